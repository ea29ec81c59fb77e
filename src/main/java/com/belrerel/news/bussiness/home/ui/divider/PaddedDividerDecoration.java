/*
 * Adds a bottom gap below each RecyclerView item and paints a themed divider into it, shortened at
 * both ends by the parent's and the child's horizontal padding. Items with view type 10000 or
 * 10001 are left without gap or line. The type comes from the XRecyclerView wrap adapter when the
 * list is one. For other lists getItemOffsets skips the check, while onDraw falls back to the
 * plain adapter.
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
 * 每个item底部分割线，左右按item的内边距缩进，类型为10000和10001的item除外
 */
public class PaddedDividerDecoration extends RecyclerView.ItemDecoration {
    public static final String TAG = PaddedDividerDecoration.class.getSimpleName();
    private Context context;
    private Drawable divider;
    private int dividerHeight = 2;

    public PaddedDividerDecoration(Context context, int dividerResId, int dividerHeight) {
        super();
        this.context = context;
        // The drawable is fetched from the theme once. After a theme switch, a new decoration
        // instance is needed to pick up the new drawable.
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
            // Without an adapter the item keeps the full dividerHeight gap.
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
        if (parent instanceof XRecyclerView) {
            XRecyclerView xrecycler = (XRecyclerView) parent;
            adapter = xrecycler.getWrapAdapter();
        }
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int viewType = parent.getChildAdapterPosition(child);
            // A null adapter means no type filtering, so every child gets a line.
            if (null != adapter) {
                viewType = adapter.getItemViewType(viewType);
                if (viewType == 10000 || 10001 == viewType) {
                    continue;
                }
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int dividerTop = child.getBottom() + params.bottomMargin;
            final int dividerBottom = dividerTop + dividerHeight;
            // Horizontal bounds combine both paddings. For example, parent width 720 with padding
            // 0/0 and child padding 32/32 give left 32 and right 688. Vertically the strip runs
            // from the child's bottom plus bottomMargin for dividerHeight pixels.
            divider.setBounds(
                    dividerLeft + child.getPaddingLeft(),
                    dividerTop,
                    dividerRight - child.getPaddingRight(),
                    dividerBottom);
            divider.draw(canvas);
        }
    }
}
