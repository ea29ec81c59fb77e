package com.belrerel.news.bussiness.home;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belrerel.news.R;
import com.belrerel.news.widget.refresh.XRecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Hosts home-tab fragments in an activity against the stand-in server and waits for their Rx work.
 */
public final class HomeTestSupport {

    /**
     * The server is started on every call, since each test shows its fragment through here.
     * commitNow makes the fragment's view exist on return.
     */
    public static <F extends Fragment> F show(F fragment) {
        StandInServer.startForTests();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Runs the main looper (one frame at a time) until the condition holds; fails after 10 s. */
    public static void await(Callable<Boolean> condition) throws Exception {
        // The deadline is wall-clock time. Each round advances the looper by one 16 ms frame, then
        // sleeps 20 ms so background Rx threads can make progress.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    public static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app treats the device as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /**
     * Rows of the list's own adapter (the wrapper adds the load-more footer); -1 while a list looked
     * up in the view is not there (a state view stands in its place).
     */
    public static int rows(XRecyclerView list) {
        // For example, a wrapper count of 6 means 5 rows.
        return list == null ? -1 : list.getWrapAdapter().getItemCount() - 1;
    }

    public static Callable<Boolean> rowsAre(final XRecyclerView list, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(list) == count;
            }
        };
    }

    /** The refresh tip shows "成功为您推荐count条新内容". */
    public static Callable<Boolean> tipShows(final TextView tip, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return tip.getVisibility() == View.VISIBLE
                        && ("成功为您推荐" + count + "条新内容").contentEquals(tip.getText());
            }
        };
    }

    /** The state view that stands in for the fragment's list shows the text. */
    public static Callable<Boolean> messageShows(final Fragment fragment, final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TextView message = (TextView) fragment.getView().findViewById(R.id.message_info);
                return message != null && text.contentEquals(message.getText());
            }
        };
    }

    /** The load-more footer (the wrapper's last row, scrolled into view) says there is no more. */
    public static Callable<Boolean> footerSaysNoMore(final XRecyclerView list) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                int last = list.getWrapAdapter().getItemCount() - 1;
                // The footer has no view holder until it is laid out, so the callable scrolls
                // first and returns false until the footer appears.
                list.scrollToPosition(last);
                RecyclerView.ViewHolder footer = list.findViewHolderForAdapterPosition(last);
                return footer != null && "没有更多了".contentEquals(((TextView) footer.itemView).getText());
            }
        };
    }

    /** The text of a view in the list's row at the adapter position (the list has no header). */
    public static String rowText(XRecyclerView list, int position, int viewId) {
        // Throws if the row at that position has not been laid out.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId)).getText().toString();
    }
}
