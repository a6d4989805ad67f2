/*
 * Watches a RecyclerView's scrolling to start loading more items near the end of the list, and
 * also serves as the swipe-to-refresh callback. onScrolled records the highest visible adapter
 * position, and onScrollStateChanged compares it with the item count to decide whether to call
 * loadMore. One loading flag blocks repeated requests: it is set here before each listener call
 * and cleared by the caller through setLoading. moreEnabled lets the caller stop paging once data
 * runs out, and every refresh sets it back to true.
 */
package com.mirarel.p2papp.widget.recyclerefresh;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

public class LoadDataScrollController extends RecyclerView.OnScrollListener
        implements SwipeRefreshLayout.OnRefreshListener {
    private LoadListener listener;
    /**
     * Reused buffer with one slot per span, used only for staggered grids and allocated on the
     * first scroll.
     */
    private int[] lastVisiblePositions;
    /**
     * Highest visible adapter position, updated on every scroll and read when the scroll state
     * changes.
     */
    private int lastVisiblePosition;
    /**
     * Worked out from the first layout manager seen and then kept, so swapping the manager later
     * is not picked up.
     */
    private LayoutType layoutType;
    private boolean loading = false;
    private boolean moreEnabled = true; //控制是否加载更多

    public LoadDataScrollController(LoadListener listener) {
        this.listener = listener;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutType == null) {
            if (layoutManager instanceof LinearLayoutManager) {
                layoutType = LayoutType.LINEAR_LAYOUT;
            } else if (layoutManager instanceof GridLayoutManager) {
                layoutType = LayoutType.GRID_LAYOUT;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                layoutType = LayoutType.STAGGERED_GRID_LAYOUT;
            } else {
                // No other layout manager has a last-visible lookup here, so any other kind is
                // rejected with an exception.
                throw new RuntimeException("LayoutManager should be LinearLayoutManager,"
                        + "GridLayoutManager,StaggeredGridLayoutManager");
            }
        }
        switch (layoutType) {
            case LINEAR_LAYOUT:
                lastVisiblePosition
                        = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                break;
            case GRID_LAYOUT:
                lastVisiblePosition = ((GridLayoutManager) layoutManager)
                        .findLastVisibleItemPosition();
                break;
            case STAGGERED_GRID_LAYOUT:
                StaggeredGridLayoutManager manager =
                        (StaggeredGridLayoutManager) layoutManager;
                // Sized from the span count at the first scroll and reused after that.
                if (lastVisiblePositions == null) {
                    lastVisiblePositions = new int[manager.getSpanCount()];
                }
                manager.findLastVisibleItemPositions(lastVisiblePositions);
                // Each span reports its own last visible item, and the largest one is the bottom
                // edge; spans reporting {17, 19} give 19.
                lastVisiblePosition = getMaxPosition(lastVisiblePositions);
                break;
            default:
                break;
        }
    }


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int childCount = layoutManager.getChildCount();
        int totalCount = layoutManager.getItemCount();
        // With 30 items and 8 on screen the threshold is 30-8-1=21, so loading starts once
        // position 21 or later is visible. The childCount check skips an empty list.
        if (childCount > 0 && lastVisiblePosition >= totalCount - childCount - 1) {
            // Nothing is requested while a load is running, when there is no listener, or after
            // paging has been switched off.
            if (loading || listener == null || !moreEnabled) {
                return;
            } else {
                // Set before loadMore so that later scroll state changes are ignored until the
                // caller calls setLoading(false).
                loading = true;
                listener.loadMore();
            }
        }
    }

    /**
     * Returns the largest entry and expects at least one element.
     */
    private int getMaxPosition(int[] positions) {
        int maxPosition = positions[0];
        for (int position : positions) {
            maxPosition = position > maxPosition ? position : maxPosition;
        }
        return maxPosition;
    }

    /**
     * The caller must clear this when a refresh or load finishes, or no further loadMore fires.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void onRefresh() {
        // A refresh starts again from the top, so paging is switched back on even if it had been
        // turned off.
        moreEnabled = true;
        if (listener != null) {
            // A refresh also sets loading, which blocks loadMore until the caller clears it.
            this.loading = true;
            listener.refresh();
        }
    }

    public void setMoreEnabled(boolean moreEnabled) {
        this.moreEnabled = moreEnabled;
    }

    private enum LayoutType {
        LINEAR_LAYOUT, GRID_LAYOUT, STAGGERED_GRID_LAYOUT
    }

    /**
     * The owner does the actual fetching for both calls and then calls setLoading(false).
     */
    public interface LoadListener {

        void refresh();

        void loadMore();
    }
}
