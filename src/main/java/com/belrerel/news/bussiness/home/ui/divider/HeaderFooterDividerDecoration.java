/*
 * Draws a themed divider strip under each RecyclerView item and reserves matching space below it.
 * Items whose view type is 10000 or 10001 get neither. getItemOffsets sets the bottom gap for each
 * item, and onDraw paints the drawable into it. When the list is an XRecyclerView, both methods
 * look up the view type through its wrap adapter. The strip is inset on each side by the parent's
 * padding plus the child's own padding.
 */
package com.belrerel.news.bussiness.home.ui.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belrerel.news.theme.ThemeManager;
import com.belrerel.news.widget.refresh.XRecyclerView;

/**
 * 每个item底部间距、底部分割线，类型为10000和10001的item除外
 */
public class HeaderFooterDividerDecoration extends RecyclerView.ItemDecoration {
    public static final String TAG = HeaderFooterDividerDecoration.class.getSimpleName();
    private Context context;
    private Drawable divider;
    private int dividerHeight = 2;

    public HeaderFooterDividerDecoration(Context context, int dividerResId, int dividerHeight) {
        super();
        this.context = context;
        // The drawable is resolved from the current theme only once, here, so a later theme change
        // does not reach it unless the decoration is built again.
        divider = ThemeManager.getInstance().getTheme().getDrawable(dividerResId);
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int h = dividerHeight;
        // With a plain RecyclerView no type check is done here, so every item gets the full
        // dividerHeight gap.
        if (parent instanceof XRecyclerView) {
            XRecyclerView xrecycler = (XRecyclerView) parent;
            RecyclerView.Adapter adapter = xrecycler.getWrapAdapter();
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            if (null != adapter) {
                int viewType = adapter.getItemViewType(childAdapterPosition);
                if (viewType == 10000 || 10001 == viewType) {
                    h = 0;
                }
            }
        }
        outRect.set(0, 0, 0, h);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        int dividerLeft = parent.getPaddingLeft();
        int dividerRight = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        // For a plain RecyclerView, onDraw still filters by view type through getAdapter, unlike
        // getItemOffsets.
        if (parent instanceof XRecyclerView) {
            XRecyclerView xrecycler = (XRecyclerView) parent;
            adapter = xrecycler.getWrapAdapter();
        }
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int viewType = parent.getChildAdapterPosition(child);
            if (null != adapter) {
                viewType = adapter.getItemViewType(viewType);
                if (viewType == 10000 || 10001 == viewType) {
                    continue;
                }
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int dividerTop = child.getBottom() + params.bottomMargin;
            final int dividerBottom = dividerTop + dividerHeight;
            // Example: parent width 1080 with padding 16 on each side, child padding 24 on each
            // side, child bottom 300, bottomMargin 8 and height 2 give bounds (40, 308, 1040,
            // 310). The single drawable is re-bounded and drawn for each child in turn.
            divider.setBounds(
                    dividerLeft + child.getPaddingLeft(),
                    dividerTop,
                    dividerRight - child.getPaddingRight(),
                    dividerBottom);
            divider.draw(canvas);
        }
    }
}
