#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes), then links
# src/main/res with their resources through Debian's aapt2 into target/resources.ap_, the resource
# APK that Robolectric loads. The ids that the kept R.java files name are pinned with --stable-ids,
# and R classes are generated for the library packages only.
set -e
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/res $T/r $T/generated-sources/r
mkdir -p $T/aar $T/res $T/r $T/generated-sources/r $T/classes $T/test-classes/com/android/tools

packages=()
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o $T/res/$name.zip
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

# A library's R.txt lists its dependencies' symbols too, so the smaller one comes first.
libs=()
for txt in $(ls -rS $T/aar/*/R.txt); do
    name=$(basename "$(dirname "$txt")")
    [ -f $T/res/$name.zip ] && libs+=(-R $T/res/$name.zip)
done

# The kept R.java files give every id as "type/name = value", styleable arrays aside.
kept=$(find src/main/java -name R.java)
awk '/class [a-z]+ \{/ { type = $5 }
     type != "styleable" && /static final int [A-Za-z_0-9]+ = [0-9]+;/ {
         sub(";", "", $7); printf "com.bralator.bralator:%s/%s = 0x%08x\n", type, $5, $7 }' $kept \
    | sort -u > $T/stable-ids.txt

aapt2 compile --dir src/main/res -o $T/res/app.zip
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay \
    "${libs[@]}" -R $T/res/app.zip --java $T/r --stable-ids $T/stable-ids.txt \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -o $T/resources.ap_

# The kept R classes stay; every other package gets the generated one.
for r in $(cd $T/r && find . -name R.java); do
    if [ ! -f "src/main/java/$r" ]; then
        mkdir -p "$T/generated-sources/r/$(dirname "$r")" && cp "$T/r/$r" "$T/generated-sources/r/$r"
    fi
done

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.bralator.bralator
EOF
