/*
 * Checks BaseActivity's hooks through TestActivity, a subclass whose launch intent extras decide
 * whether it joins EventBus and whether it has a loading target view. Each test builds fresh
 * activities with Robolectric and drives them through their lifecycle, the main looper, broadcasts
 * or EventBus. The subclass only records what the base class calls, in fields the tests read
 * afterwards.
 */
package com.belrerel.news.base.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrerel.news.R;
import com.belrerel.news.base.lifecycle.ActivityEvent;
import com.belrerel.news.base.network.NetworkUtils;
import com.belrerel.news.holder.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** Flags come from the launch intent: "bus" registers on EventBus, "target" gives a loading target. */
    public static class TestActivity extends BaseActivity {
        /**
         * Left null unless the base class calls initExtras.
         */
        Bundle extras;
        final List<EventMessage> events = new ArrayList<>();
        /**
         * Combined with AND, so a single delivery off the main thread keeps it false for good.
         */
        boolean eventsOnMainThread = true;
        /**
         * Holds the type from the last connected callback, or null if none came.
         */
        NetworkUtils.NetworkType connected;
        boolean disconnected;

        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initExtras(Bundle extras) {
            this.extras = extras;
        }

        @Override
        protected View getLoadingTargetView() {
            // With the target flag, the layout's text1 view is the view the state helpers swap
            // out. Without it there is no target.
            return getIntent().getBooleanExtra("target", false) ? findViewById(android.R.id.text1) : null;
        }

        @Override
        protected boolean isBindEventBus() {
            return getIntent().getBooleanExtra("bus", false);
        }

        @Override
        protected void onEvent(EventMessage event) {
            events.add(event);
            eventsOnMainThread &= Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        protected void onNetworkConnected(NetworkUtils.NetworkType type) {
            connected = type;
        }

        @Override
        protected void onNetworkDisconnected() {
            disconnected = true;
        }
    }

    /**
     * setup runs create, start and resume, so registrations made in those steps are active when
     * this returns.
     */
    private static ActivityController<TestActivity> start(String flag) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (flag != null)
            intent.putExtra(flag, true);
        return Robolectric.buildActivity(TestActivity.class, intent).setup();
    }

    @Test
    public void extrasHookRunsOnlyWhenTheIntentHasExtras() {
        // An intent with no extras never reaches initExtras, so the field stays null.
        assertNull(start(null).get().extras);
        assertTrue(start("target").get().extras.getBoolean("target"));
    }

    @Test
    public void eventBusDeliversToOnEventOnTheMainThreadOnlyWhenTheFlagIsOn() throws Exception {
        ActivityController<TestActivity> bound = start("bus");
        ActivityController<TestActivity> unbound = start(null);
        // Posting from a background thread checks that delivery is moved to the main thread, where
        // onEvent records the looper it ran on.
        Thread poster = new Thread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new EventMessage<>(2, true));
            }
        });
        poster.start();
        poster.join();
        // Delivery is queued on the main looper, so it only runs once the poster thread has joined
        // and the looper idles.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, bound.get().events.size());
        assertEquals(2, bound.get().events.get(0).getId());
        assertTrue(bound.get().eventsOnMainThread);
        // The activity started without the bus flag was never registered, so it receives nothing.
        assertTrue(unbound.get().events.isEmpty());
        bound.destroy();
        // Destroying the activity unregisters it from the default bus.
        assertFalse(EventBus.getDefault().isRegistered(bound.get()));
    }

    @Test
    public void bindUntilEventDisposesOnDestroy() {
        ActivityController<TestActivity> controller = start(null);
        PublishSubject<Integer> source = PublishSubject.create();
        source.compose(controller.get().<Integer>bindUntilEvent(ActivityEvent.DESTROY)).subscribe();
        // Pausing and stopping leave the subscription alive, because the binding waits for DESTROY
        // only.
        controller.pause().stop();
        assertTrue(source.hasObservers());
        controller.destroy();
        assertFalse(source.hasObservers());
    }

    @Test
    public void stateHelpersSwapTheTargetAndDoNothingWithoutOne() {
        TestActivity activity = start("target").get();
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View target = content.getChildAt(0);
        // Showing an error replaces the content's first child with an error view that holds the
        // message. Hiding it puts the same target instance back.
        activity.toggleShowError(true, "加载出错", null);
        assertEquals("加载出错", ((TextView) content.getChildAt(0).findViewById(R.id.message_info)).getText().toString());
        activity.toggleShowError(false, null, null);
        assertSame(target, content.getChildAt(0));

        TestActivity plain = start(null).get();
        content = (ViewGroup) plain.findViewById(android.R.id.content);
        target = content.getChildAt(0);
        // Without a target view, the loading and network-error helpers change nothing in the
        // content view.
        plain.toggleShowLoading(true, "加载中");
        plain.toggleNetworkError(true, null);
        assertSame(target, content.getChildAt(0));
    }

    @Test
    public void connectivityBroadcastCallsTheNetworkHooks() {
        TestActivity activity = start(null).get();
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the connectivity broadcast call the disconnected hook.
        shadowOf(manager).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.disconnected);

        // A connected Wi-Fi network reaches the connected hook as the WIFI type.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NetworkUtils.NetworkType.WIFI, activity.connected);
    }
}
