package com.github.pwittchen.infinitescroll.library;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the infinitescroll library, which no registry reached here serves: the members that
 * ReleaseActivity calls. onScrolledToEnd is called when a scroll down brings the last item into
 * view.
 */
public abstract class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;

    /**
     * maxItemsPerRequest is taken for the library's signature; the end is the last item shown.
     */
    public InfiniteScrollListener(int maxItemsPerRequest, LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onScrolledToEnd(int firstVisibleItemPosition);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            onScrolledToEnd(layoutManager.findFirstVisibleItemPosition());
        }
    }

    /**
     * Shows the adapter in the view, scrolled to position.
     */
    public void refreshView(RecyclerView view, RecyclerView.Adapter adapter, int position) {
        view.setAdapter(adapter);
        view.scrollToPosition(position);
    }
}
