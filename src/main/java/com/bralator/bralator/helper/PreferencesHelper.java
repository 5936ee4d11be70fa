/*
 * Reads values from the app's private preferences file named by Constants.PREF_NAME. A missing key
 * yields false or an empty string, so callers get no null back for absent keys.
 */
package com.bralator.bralator.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.bralator.bralator.utils.Constants;

public class PreferencesHelper {

    private final SharedPreferences preferences;

    public PreferencesHelper(Context context) {
        preferences = context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }
}
