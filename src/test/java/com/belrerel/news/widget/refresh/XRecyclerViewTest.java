/*
 * Tests the load-more rule of XRecyclerView. The list wraps a 50-row adapter with a refresh header
 * at position 0, rows at 1 to 50 and a footer at 51. When the scroll goes idle, onLoadMore fires
 * only while the footer is on screen. It fires once until loadMoreComplete and never after
 * setNoMore(true). onScrollStateChanged is called directly to stand for the end of a fling.
 */
package com.belrerel.news.widget.refresh;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class XRecyclerViewTest {

    /**
     * This counts onLoadMore calls. It is an instance field, so every test method starts from 0.
     */
    private int loads;

    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // Each row is 40 px high. The 800 px list holds at most 20 of them, so at the top the
            // footer at 51 is far off screen.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("row " + position);
        }

        @Override
        public int getItemCount() {
            return 50;
        }
    }

    /**
     * The list is never attached to a window, so it must be measured and laid out by hand.
     * scrollToPosition only takes effect at the next layout.
     */
    private static void layout(XRecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    @Test
    public void restingOnTheFooterLoadsMoreOnceUntilCompleteAndNeverAfterNoMore() {
        XRecyclerView list = new XRecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(new Rows());
        list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loads++;
            }
        });
        layout(list);
        // Going idle at the top must not load, because the footer is not visible.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(0, loads);

        assertEquals(XRecyclerView.TYPE_REFRESH_HEADER, list.getWrapAdapter().getItemViewType(0));
        assertEquals(XRecyclerView.TYPE_FOOTER, list.getWrapAdapter().getItemViewType(51));
        list.scrollToPosition(51);
        layout(list);
        // The second idle call comes while the first load is still running, so it must be ignored
        // and the count stays 1.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, loads);
        // loadMoreComplete clears the loading state. The footer is still on screen, so the next
        // idle loads again.
        list.loadMoreComplete();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(2, loads);
        // After setNoMore(true), going idle with the footer showing triggers nothing.
        list.setNoMore(true);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(2, loads);
    }
}
