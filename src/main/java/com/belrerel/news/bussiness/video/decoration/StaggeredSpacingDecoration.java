/*
 * Spaces the cells of a two-column staggered grid in an XRecyclerView by setting each item's
 * margins rather than the offset rectangle. Refresh-header and footer rows of the wrapping adapter
 * are skipped. The left column gets a gap on its right, the right column gets a gap on its left,
 * and both get twice the spacing below.
 */
package com.belrerel.news.bussiness.video.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.belrerel.news.device.DisplayUtil;
import com.belrerel.news.widget.refresh.XRecyclerView;

public class StaggeredSpacingDecoration extends RecyclerView.ItemDecoration {
    public static final String TAG = StaggeredSpacingDecoration.class.getSimpleName();

    private Context context;
    /**
     * Spacing in dp; it is converted to pixels on each use.
     */
    private int spacing;

    public StaggeredSpacingDecoration(Context context, int spacing) {
        this.context = context;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // outRect keeps what the base class sets, because the spacing is applied through the
        // layout margins instead.
        super.getItemOffsets(outRect, view, parent, state);

        // A parent that is not an XRecyclerView gets no spacing at all.
        if (parent instanceof XRecyclerView) {
            XRecyclerView xRecyclerView = (XRecyclerView) parent;
            RecyclerView.Adapter adapter = xRecyclerView.getWrapAdapter();
            int position = parent.getChildAdapterPosition(view);
            // With no wrap adapter the view type cannot be checked, so the item is left unchanged.
            if (adapter == null) {
                return;
            }
            int viewType = adapter.getItemViewType(position);
            if (viewType == XRecyclerView.TYPE_REFRESH_HEADER || XRecyclerView.TYPE_FOOTER == viewType) {
                return;
            }


            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                int index = ((StaggeredGridLayoutManager.LayoutParams) layoutParams).getSpanIndex();
                // For example, spacing 5 gives column 0 a 5 dp right margin and a 10 dp bottom
                // margin, and column 1 a 5 dp left margin. The gap between the columns is
                // therefore 10 dp.
                if (index == 0) {
                    ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setMargins(0, 0, DisplayUtil.dipToPx(context, spacing), DisplayUtil.dipToPx(context, spacing * 2));
                    // The params object is changed in place and then set again on the view.
                    view.setLayoutParams(layoutParams);
                }

                // Span indexes other than 0 and 1 are left unchanged, so a grid with more columns
                // would get no spacing beyond the first two.
                if (index == 1) {
                    ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setMargins(DisplayUtil.dipToPx(context, spacing), 0, 0, DisplayUtil.dipToPx(context, spacing * 2));
                    view.setLayoutParams(layoutParams);
                }
            }


        }

    }
}
