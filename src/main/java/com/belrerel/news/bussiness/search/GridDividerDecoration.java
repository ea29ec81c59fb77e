/*
 * Adds gaps and painted divider strips between the cells of a two-column grid of history and
 * recommended-news entries. getItemOffsets reserves space for each cell based on its span size,
 * span index and adapter view type. onDraw repeats the same branching to fill those strips with
 * one themed paint, so the two methods must change together: a gap with no matching rect shows the
 * background, and a rect with no gap lands under the neighboring cell. Only a GridLayoutManager
 * with an adapter set gets any offsets or paint, and view types not listed here get neither.
 */
package com.belrerel.news.bussiness.search;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belrerel.news.R;
import com.belrerel.news.device.DisplayUtil;
import com.belrerel.news.theme.ThemeManager;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    /**
     * Shared by every rect; its color is read from the theme once in the constructor, so a theme
     * switched later does not recolor existing decorations.
     */
    private Paint dividerPaint;

    /**
     * Raw pixels, not dp-converted like the top spacings. With 2, each column gets a half of 1 px:
     * the left cell's right offset plus the right cell's left offset make the full 2 px gap.
     */
    private int spacingSmall = 2;
    /**
     * Same value as spacingSmall today; it serves recommended-news cells and the recommended
     * title, while spacingSmall serves the history ones.
     */
    private int spacingLarge = 2;
    private int topSpacing; // 上方的灰色divider
    /**
     * Reserved above the recommended title, while topSpacing is reserved above the history title;
     * both are 5 dp converted to pixels.
     */
    private int topSpacingSmall;

    public GridDividerDecoration(Context context) {
        this.context = context;
        this.dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ThemeManager.getInstance().getTheme().getColor(R.color.history_news_item_divider));

        topSpacing = DisplayUtil.dipToPx(context, 5); // 上方的灰色divider
        topSpacingSmall = DisplayUtil.dipToPx(context, 5);
    }

    /**
     * Only delegates, so nothing is painted on top of the items; all dividers come from onDraw,
     * underneath the children.
     */
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        // Only children currently attached are walked, so strips are painted for visible cells
        // alone on each frame.
        final int childCount = parent.getChildCount();

        RecyclerView.Adapter adapter = parent.getAdapter();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager && adapter != null) {
            for (int i = 0; i < childCount; i++) {
                View view = parent.getChildAt(i);
                int viewPosition = parent.getChildAdapterPosition(view);
                // Mirrors the early return in getItemOffsets so no strip is drawn for a cell that
                // got no offsets.
                if (viewPosition == RecyclerView.NO_POSITION) continue;

                GridLayoutManager.SpanSizeLookup spanSizeLookup = ((GridLayoutManager) layoutManager).getSpanSizeLookup();
                int spanSize = spanSizeLookup.getSpanSize(viewPosition);
                int itemViewType = adapter.getItemViewType(viewPosition);

                if (spanSize == 1) {
                    // The span count is passed as a fixed 2, so the index is 0 or 1 only when the
                    // grid really has two columns; with a third column its cell would get index 2
                    // and no side strip.
                    int spanIndex = spanSizeLookup.getSpanIndex(viewPosition, 2);

                    if (itemViewType == SearchResultItem.TYPE_HISTORY_ITEM) {
                        // Left cell: paints the strip just past its right edge, exactly the width
                        // reserved by outRect.right in getItemOffsets.
                        if (spanIndex == 0) { // 左侧的
                            canvas.drawRect(
                                    view.getRight(),
                                    view.getTop(),
                                    view.getRight() + spacingSmall / 2,
                                    view.getBottom(),
                                    dividerPaint);
                        }
                        // Right cell: paints the strip just before its left edge, the other half
                        // of the same gap.
                        if (spanIndex == 1) { // 右侧的
                            canvas.drawRect(
                                    view.getLeft() - spacingSmall / 2,
                                    view.getTop(),
                                    view.getLeft(),
                                    view.getBottom(),
                                    dividerPaint);
                        }
                        // 下侧的
                        canvas.drawRect(
                                parent.getLeft(),
                                view.getBottom(),
                                parent.getRight(),
                                view.getBottom() + spacingSmall,
                                dividerPaint);
                    }

                    // Same layout as the history branch, but sized with spacingLarge to match the
                    // offsets given to recommended-news cells.
                    if (itemViewType == SearchResultItem.TYPE_REC_NEWS) {
                        if (spanIndex == 0) { // 左侧的
                            canvas.drawRect(
                                    view.getRight(),
                                    view.getTop(),
                                    view.getRight() + spacingLarge / 2,
                                    view.getBottom(),
                                    dividerPaint);
                        }
                        if (spanIndex == 1) { // 右侧的
                            canvas.drawRect(
                                    view.getLeft() - spacingLarge / 2,
                                    view.getTop(),
                                    view.getLeft(),
                                    view.getBottom(),
                                    dividerPaint);
                        }
                        // 下侧的
                        canvas.drawRect(
                                parent.getLeft(),
                                view.getBottom(),
                                parent.getRight(),
                                view.getBottom() + spacingLarge,
                                dividerPaint);
                    }
                }

                // Full-width rows are the section titles; their top strip is drawn only across the
                // view's own width, while the bottom strip spans the parent.
                if (spanSize == 2) {
                    if (itemViewType == SearchResultItem.TYPE_REC_TITLE) {
                        // 上方的灰色divider
                        canvas.drawRect(
                                view.getLeft(),
                                view.getTop() - topSpacingSmall,
                                view.getRight(), view.getTop(),
                                dividerPaint);
                        // 下方的灰色divider
                        canvas.drawRect(
                                parent.getLeft(),
                                view.getBottom(),
                                parent.getRight(),
                                view.getBottom() + spacingLarge,
                                dividerPaint);
                    }

                    // History title uses topSpacing above and spacingSmall below, the same sizes
                    // getItemOffsets reserves for it.
                    if (itemViewType == SearchResultItem.TYPE_HISTORY_TITLE) {
                        // 上方的灰色divider
                        canvas.drawRect(
                                view.getLeft(),
                                view.getTop() - topSpacing,
                                view.getRight(),
                                view.getTop(),
                                dividerPaint);
                        // 下方的灰色divider
                        canvas.drawRect(
                                parent.getLeft(),
                                view.getBottom(),
                                parent.getRight(),
                                view.getBottom() + spacingSmall,
                                dividerPaint);
                    }
                }
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // While a view is being removed its position can be NO_POSITION (-1): no offsets then.
        int viewPosition = parent.getChildAdapterPosition(view);
        if (viewPosition == RecyclerView.NO_POSITION) return;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Without a GridLayoutManager or adapter the method returns with outRect as RecyclerView
        // passed it, so no gaps appear.
        if (layoutManager instanceof GridLayoutManager && adapter != null) {
            GridLayoutManager.SpanSizeLookup spanSizeLookup = ((GridLayoutManager) layoutManager).getSpanSizeLookup();
            int spanSize = spanSizeLookup.getSpanSize(viewPosition);
            int itemViewType = adapter.getItemViewType(viewPosition);
            if (spanSize == 1) {
                // Same fixed span count of 2 as onDraw; both must change together if the column
                // count changes.
                int spanIndex = spanSizeLookup.getSpanIndex(viewPosition, 2);
                if (itemViewType == SearchResultItem.TYPE_HISTORY_ITEM) {
                    if (spanIndex == 0) { // 左侧的
                        // Example: spacingSmall 2 gives right 1 and bottom 2, so the row below
                        // starts 2 px lower and the column gap is 1 + 1 = 2 px.
                        outRect.right = spacingSmall / 2;
                        outRect.bottom = spacingSmall;
                        // Padding is set as a side effect of each offsets pass: 18 dp on the outer
                        // edge and 15 dp toward the middle, with top and bottom forced to 0,
                        // overwriting any padding from the item layout.
                        view.setPadding(DisplayUtil.dipToPx(context, 18), 0, DisplayUtil.dipToPx(context, 15), 0);
                    }
                    if (spanIndex == 1) { // 右侧的
                        outRect.left = spacingSmall / 2;
                        outRect.bottom = spacingSmall;
                        view.setPadding(DisplayUtil.dipToPx(context, 15), 0, DisplayUtil.dipToPx(context, 18), 0);
                    }
                }

                if (itemViewType == SearchResultItem.TYPE_REC_NEWS) {
                    if (spanIndex == 0) { // 左侧的
                        outRect.right = spacingLarge / 2;
                        outRect.bottom = spacingLarge;
                        view.setPadding(DisplayUtil.dipToPx(context, 18), 0, DisplayUtil.dipToPx(context, 15), 0);
                    }
                    if (spanIndex == 1) { // 右侧的
                        outRect.left = spacingLarge / 2;
                        outRect.bottom = spacingLarge;
                        view.setPadding(DisplayUtil.dipToPx(context, 15), 0, DisplayUtil.dipToPx(context, 18), 0);
                    }
                }
            }

            if (spanSize == 2) {
                if (itemViewType == SearchResultItem.TYPE_REC_TITLE) {
                    // The top offset leaves room for the strip onDraw paints from view.getTop() -
                    // topSpacingSmall up to the view's top.
                    outRect.top = topSpacingSmall;
                    outRect.bottom = spacingLarge;
                }

                if (itemViewType == SearchResultItem.TYPE_HISTORY_TITLE) {
                    outRect.top = topSpacing;
                    outRect.bottom = spacingSmall;
                }
            }
        }
    }

}
