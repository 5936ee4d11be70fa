/*
 * Supplies ViewPager pages built on demand. For each position it makes a centre-cropped ImageView,
 * has Picasso load that entry's image into it, and adds the view to the container. The release
 * placeholder shows while the image loads and if loading fails. The view itself is the page key,
 * so isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.bralator.bralator.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bralator.bralator.R;
import com.bralator.bralator.model.Details;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * One page per image of the release.
 */
public class ImageSliderReleaseDetailAdapter extends PagerAdapter {

    private final Context context;
    private final ArrayList<Details.Data.ReleaseDetail> images;

    public ImageSliderReleaseDetailAdapter(Context context, ArrayList<Details.Data.ReleaseDetail> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // One page per list entry; an empty list gives a pager with no pages.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Picasso.get().load(images.get(position).getImage())
                .placeholder(R.drawable.release_placeholder)
                .error(R.drawable.release_placeholder)
                .into(imageView);
        container.addView(imageView);
        // Returning the view makes it the key that isViewFromObject and destroyItem later receive.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
