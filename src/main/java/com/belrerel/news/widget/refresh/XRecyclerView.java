/*
 * Wraps the caller's adapter so that a header can take row 0 and a footer the last row, and passes
 * the inner adapter's change notifications on shifted past the header. A downward pull released at
 * the top of the list expands the header and starts a refresh. A scroll that stops with the last
 * row visible marks a load in progress and starts loading more. isRefreshing and isLoadingData
 * block a second call until the caller ends the round with refreshComplete, loadMoreComplete or
 * setNoMore, and a running refresh also blocks loading more.
 */
package com.belrerel.news.widget.refresh;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrerel.news.R;

import java.util.List;

/**
 * A RecyclerView whose adapter is wrapped with a refresh header (view type 10000, the first row
 * while pull-to-refresh is enabled) and a load-more footer (view type 10001, the last row while
 * loading more is enabled). A pull down at the top calls LoadingListener.onRefresh; coming to
 * rest with the footer in view calls LoadingListener.onLoadMore, once until loadMoreComplete().
 */
public class XRecyclerView extends RecyclerView {

    /**
     * Reserved view types for the two extra rows; if the inner adapter returned either one, its
     * rows would be created as header or footer.
     */
    public static final int TYPE_REFRESH_HEADER = 10000;
    public static final int TYPE_FOOTER = 10001;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * One view of each kind is reused for every bind; the header is collapsed to height 0 instead
     * of being removed, so the row count does not change between refreshes.
     */
    private final TextView mRefreshHeader;
    private final TextView mFooterView;
    /**
     * Registered on the inner adapter, not on the wrapper, so that data changes can be forwarded
     * with shifted positions.
     */
    private final AdapterDataObserver mDataObserver = new DataObserver();
    private WrapAdapter mWrapAdapter;
    private LoadingListener mLoadingListener;
    /**
     * WrapAdapter reads these flags on every call, so changing one needs a full refresh, which the
     * setters trigger.
     */
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isRefreshing;
    private boolean isLoadingData;
    private boolean isNoMore;
    /**
     * Raw screen y of the last ACTION_DOWN; raw coordinates do not move when the list itself
     * scrolls.
     */
    private float mDownY;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The header starts at height 0 and stays hidden until a refresh begins.
        mRefreshHeader = createRowView(context, R.string.xrecycler_refreshing);
        mRefreshHeader.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        mFooterView = createRowView(context, R.string.xrecycler_load_more);
        mFooterView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView createRowView(Context context, int textId) {
        TextView view = new TextView(context);
        // 12dp converted to pixels: density 2 gives 24 px top and bottom. The footer's top padding
        // also sets the pull distance in dispatchTouchEvent.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(textId);
        return view;
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
        if (mWrapAdapter != null)
            mWrapAdapter.notifyDataSetChanged();
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (mWrapAdapter != null)
            mWrapAdapter.notifyDataSetChanged();
    }

    /** Ends a load-more round: the next time the footer comes into view loads more again. */
    public void loadMoreComplete() {
        isLoadingData = false;
        updateFooter();
    }

    /** True stops load-more calls and shows "no more" in the footer; false allows them again. */
    public void setNoMore(boolean noMore) {
        // The loading flag is cleared here as well, so a load that ends with no more data needs no
        // separate loadMoreComplete call.
        isLoadingData = false;
        isNoMore = noMore;
        updateFooter();
    }

    /** Ends a pull-to-refresh round and collapses the header. */
    public void refreshComplete() {
        isRefreshing = false;
        // Height 0 hides the header row while it stays in the adapter.
        mRefreshHeader.getLayoutParams().height = 0;
        mRefreshHeader.requestLayout();
    }

    public RecyclerView.Adapter getWrapAdapter() {
        return mWrapAdapter;
    }

    private void updateFooter() {
        // No-more takes precedence over loading, and loading over the plain prompt; for example,
        // setNoMore(true) during a load shows no more.
        mFooterView.setText(isNoMore ? R.string.xrecycler_no_more
                : isLoadingData ? R.string.xrecycler_loading : R.string.xrecycler_load_more);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The observer is removed from the previous inner adapter, so its later changes no longer
        // reach the new wrapper.
        if (mWrapAdapter != null)
            mWrapAdapter.adapter.unregisterAdapterDataObserver(mDataObserver);
        mWrapAdapter = new WrapAdapter(adapter);
        // RecyclerView only sees the wrapper, which getWrapAdapter returns; the caller keeps its
        // own adapter, and its changes arrive through mDataObserver.
        super.setAdapter(mWrapAdapter);
        adapter.registerAdapterDataObserver(mDataObserver);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Handled in dispatchTouchEvent, so the gesture is seen even when a row consumes the
        // touch. A refresh fires on release when the list cannot scroll further up and the finger
        // moved down more than five times the footer's top padding: at density 3 that is 5 × 36 =
        // 180 px. The event is passed on to super in every case.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getRawY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && pullRefreshEnabled
                && !isRefreshing && mLoadingListener != null && !canScrollVertically(-1)
                && event.getRawY() - mDownY > mFooterView.getPaddingTop() * 5) {
            isRefreshing = true;
            // The header is expanded and the list jumps to row 0, so the refreshing text stays
            // visible until refreshComplete.
            mRefreshHeader.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
            mRefreshHeader.requestLayout();
            scrollToPosition(0);
            mLoadingListener.onRefresh();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Loading more is checked only when scrolling comes to rest, and never while a load or
        // refresh runs, after no-more, or with a layout manager that is not a LinearLayoutManager
        // or a subclass of it.
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || !loadingMoreEnabled
                || isLoadingData || isNoMore || isRefreshing || mWrapAdapter == null
                || !(getLayoutManager() instanceof LinearLayoutManager))
            return;
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        // Fires when the last visible row is the last wrapped row, which is the footer while it is
        // enabled: a header, 10 items and a footer make 12 rows, so position 11 triggers.
        if (last >= mWrapAdapter.getItemCount() - 1) {
            isLoadingData = true;
            updateFooter();
            mLoadingListener.onLoadMore();
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {

        private final Adapter<ViewHolder> adapter;

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        /**
         * Every position shift between wrapper and inner adapter uses this count, so it follows
         * pullRefreshEnabled.
         */
        int headerCount() {
            return pullRefreshEnabled ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            // With the header and footer enabled, 10 inner items give 12 rows; with both disabled
            // they give 10.
            return headerCount() + adapter.getItemCount() + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            // Example with the header and 3 inner items: position 0 is the header, positions 1 to
            // 3 map to inner 0 to 2, and position 4 is the footer.
            if (position < headerCount())
                return TYPE_REFRESH_HEADER;
            int inner = position - headerCount();
            if (inner >= adapter.getItemCount())
                return TYPE_FOOTER;
            return adapter.getItemViewType(inner);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER || viewType == TYPE_FOOTER) {
                // A view can have only one parent, so the shared row view is taken off any earlier
                // parent before a new holder wraps it.
                View view = viewType == TYPE_FOOTER ? mFooterView : mRefreshHeader;
                if (view.getParent() != null)
                    ((ViewGroup) view.getParent()).removeView(view);
                return new RowHolder(view);
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Header and footer holders are never bound; their content is set directly by
            // updateFooter and the refresh methods.
            if (!(holder instanceof RowHolder))
                adapter.onBindViewHolder(holder, position - headerCount());
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (!(holder instanceof RowHolder))
                adapter.onBindViewHolder(holder, position - headerCount(), payloads);
        }

        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            // Only inner holders are passed on; the inner adapter never created the header or
            // footer holders.
            if (!(holder instanceof RowHolder))
                adapter.onViewDetachedFromWindow(holder);
        }
    }

    /**
     * Marks the holders of the header and footer, so bind and detach calls can tell them apart
     * from inner rows.
     */
    private static class RowHolder extends ViewHolder {
        RowHolder(View itemView) {
            super(itemView);
        }
    }

    /** Hands the inner adapter's changes on to the wrap adapter, shifted past the header. */
    private class DataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            // A full change is forwarded as it is; the range changes below are shifted by the
            // header count.
            mWrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + mWrapAdapter.headerCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + mWrapAdapter.headerCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Example: with the header enabled, an insert at inner position 0 becomes an insert at
            // wrapper position 1.
            mWrapAdapter.notifyItemRangeInserted(positionStart + mWrapAdapter.headerCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeRemoved(positionStart + mWrapAdapter.headerCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // A move is reported as a full refresh, not as a shifted move.
            mWrapAdapter.notifyDataSetChanged();
        }
    }
}
