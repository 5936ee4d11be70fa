/*
 * Binds each Release in the given list to a row inflated from recyclerview_row. The title, release
 * date and price become texts, the image is loaded through Picasso, and the favourite button's
 * background is chosen by isFavourite. Clicks go to two listeners set from outside; each receives
 * the clicked view, whose tag holds the row's position. withReleases makes an adapter for another
 * list that keeps the same listeners.
 */
package com.bralator.bralator.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bralator.bralator.R;
import com.bralator.bralator.model.Release;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * A row per release. The row and its favourite button carry the row's position as their tag.
 */
public class ReleasesRecyclerViewAdapter extends RecyclerView.Adapter<ReleasesRecyclerViewAdapter.ViewHolder> {

    private final Activity activity;
    private final Context context;
    private final ArrayList<Release> releases;
    /**
     * One listener of each kind is shared by every row; until it is set, binding passes null and
     * the row gets no click handler.
     */
    private View.OnClickListener clickListener;
    private View.OnClickListener clickListenerFav;

    public ReleasesRecyclerViewAdapter(Activity activity, Context context, ArrayList<Release> releases) {
        this.activity = activity;
        this.context = context;
        this.releases = releases;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // parent still supplies the layout params.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.recyclerview_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Release release = releases.get(position);
        holder.heading.setText(release.getTitle());
        holder.date.setText(release.getReleaseDate());
        holder.amount.setText(release.getPrice());
        Picasso.get().load(release.getImage())
                .placeholder(R.drawable.release_placeholder)
                .error(R.drawable.release_placeholder)
                .into(holder.image);
        // A favourited release shows the dustbin drawable and any other release the favorite
        // drawable; both cases are set so a reused row never keeps the other's icon.
        holder.fav.setBackground(ContextCompat.getDrawable(context,
                release.isFavourite() ? R.drawable.dustbin : R.drawable.favorite));

        // The tag is set again on each bind because holders are reused; without it, a reused row
        // would report the position it had before.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(clickListener);
        holder.fav.setTag(position);
        holder.fav.setOnClickListener(clickListenerFav);
    }

    @Override
    public int getItemCount() {
        return releases.size();
    }

    /**
     * An adapter over another list, with this one's listeners.
     */
    public ReleasesRecyclerViewAdapter withReleases(ArrayList<Release> releases) {
        // The new adapter keeps the passed list itself rather than a copy, and listeners set on
        // either adapter later do not reach the other.
        ReleasesRecyclerViewAdapter adapter = new ReleasesRecyclerViewAdapter(activity, context, releases);
        adapter.clickListener = clickListener;
        adapter.clickListenerFav = clickListenerFav;
        return adapter;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setClickListenerFav(View.OnClickListener clickListenerFav) {
        this.clickListenerFav = clickListenerFav;
    }

    /**
     * Looks up each row's views once per holder, so binding does not search the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView image;
        final TextView heading, date, amount;
        final View fav;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.recycler_image);
            heading = view.findViewById(R.id.recycler_heading);
            date = view.findViewById(R.id.recycler_date);
            amount = view.findViewById(R.id.recycler_amount);
            fav = view.findViewById(R.id.fav);
        }
    }
}
