/*
 * Draws a themed divider under each content row of a RecyclerView. getItemOffsets reserves
 * dividerHeight pixels below each row, and onDraw paints the drawable into that space. Each
 * divider starts at the child's bottom edge plus its bottom margin and is inset by the parent's
 * and child's horizontal padding. In an XRecyclerView, rows whose wrap-adapter view type is the
 * refresh header or footer get neither space nor a divider.
 */
package com.belrerel.news.bussiness.video.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belrerel.news.theme.ThemeManager;
import com.belrerel.news.widget.refresh.XRecyclerView;

public class VideoDividerDecoration extends RecyclerView.ItemDecoration {
    public static final String TAG = VideoDividerDecoration.class.getSimpleName();

    private Context context;
    private Drawable divider;

    /**
     * The constructor overwrites this value. It is used both for the reserved gap and for the
     * drawn height, so the two always match.
     */
    private int dividerHeight = 2;

    public VideoDividerDecoration(Context context, int dividerRes, int height) {
        this.context = context;
        // The drawable is resolved once from the theme active at construction and is kept even if
        // the theme changes later.
        this.divider = ThemeManager.getInstance().getTheme().getDrawable(dividerRes);
        this.dividerHeight = height;
    }



    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Starts at the full height and drops to zero only for header and footer rows.
        int offset = dividerHeight;
        if (parent instanceof XRecyclerView) {
            XRecyclerView xRecyclerView = (XRecyclerView) parent;
            RecyclerView.Adapter adapter = xRecyclerView.getWrapAdapter();
            int position = parent.getChildAdapterPosition(view);
            if (adapter != null) {
                int viewType = adapter.getItemViewType(position);
                // view types 10000 and 10001 belong to the wrapping adapter's own rows, which get no divider
                if (viewType == XRecyclerView.TYPE_REFRESH_HEADER || XRecyclerView.TYPE_FOOTER == viewType) {
                    offset = 0;
                }
            }
        }

        // Only the bottom is offset, which leaves the space below the row that onDraw fills.
        outRect.set(0, 0, 0, offset);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int dividerLeft = parent.getPaddingLeft();
        int dividerRight = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();

        // Starts from the plain adapter, so a parent that is not an XRecyclerView still has its
        // view types compared against the header and footer constants.
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (parent instanceof XRecyclerView) {
            XRecyclerView xRecyclerView = (XRecyclerView) parent;
            adapter = xRecyclerView.getWrapAdapter();
        }


        // Only children currently attached are visited, so only on-screen rows get a divider.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (adapter != null) {
                int viewType = adapter.getItemViewType(position);
                if (viewType == XRecyclerView.TYPE_REFRESH_HEADER || XRecyclerView.TYPE_FOOTER == viewType) {
                    continue;
                }
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // For example, a child whose bottom is 500 with a 0 bottom margin and dividerHeight 2
            // gets a divider from 500 to 502, inside the gap that getItemOffsets reserved.
            int dividerTop = child.getBottom() + params.bottomMargin;
            int dividerBottom = dividerTop + dividerHeight;
            // The horizontal bounds are the parent's inner width, narrowed further by the child's
            // own left and right padding.
            divider.setBounds(dividerLeft + child.getPaddingLeft(), dividerTop, dividerRight - child.getPaddingRight(), dividerBottom);

            divider.draw(c);

        }
    }
}
