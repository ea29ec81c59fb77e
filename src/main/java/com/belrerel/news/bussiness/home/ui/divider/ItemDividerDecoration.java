/*
 * Reserves a bottom gap under each RecyclerView item and paints a themed divider drawable into it,
 * spanning the parent's width inside its padding. Items whose view type is 10001 get neither the
 * gap nor the line. When the list is an XRecyclerView, the type is read through its wrap adapter.
 * Otherwise onDraw uses the plain adapter, while getItemOffsets checks nothing.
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
 * 每个item底部间距、底部分割线，类型为10001的item除外
 */
public class ItemDividerDecoration extends RecyclerView.ItemDecoration {
    public static final String TAG = ItemDividerDecoration.class.getSimpleName();
    private Context context;
    private Drawable divider;
    private int dividerHeight = 2;

    public ItemDividerDecoration(Context context, int dividerResId, int dividerHeight) {
        super();
        this.context = context;
        // Resolved once, from the theme that is current at construction time.
        divider = ThemeManager.getInstance().getTheme().getDrawable(dividerResId);
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int h = dividerHeight;
        if (parent instanceof XRecyclerView) {
            XRecyclerView xrecycler = (XRecyclerView) parent;
            RecyclerView.Adapter adapter = xrecycler.getWrapAdapter();
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            // The short-circuit keeps getItemViewType from being called when there is no adapter.
            if (null != adapter && 10001 == adapter.getItemViewType(childAdapterPosition)) {
                h = 0;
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
        if (parent instanceof XRecyclerView) {
            XRecyclerView xrecycler = (XRecyclerView) parent;
            adapter = xrecycler.getWrapAdapter();
        }
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int childAdapterPosition = parent.getChildAdapterPosition(child);
            if (null != adapter && 10001 == adapter.getItemViewType(childAdapterPosition)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip starts below the child's bottom margin and is exactly dividerHeight pixels
            // tall.
            final int dividerTop = child.getBottom() + params.bottomMargin;
            final int dividerBottom = dividerTop + dividerHeight;
            // Unlike the padded variants, the child's padding is ignored. With parent width 1080
            // and padding 16, child bottom 300, bottomMargin 0 and height 2, the bounds are (16,
            // 300, 1064, 302).
            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
            divider.draw(canvas);
        }
    }
}
