/*
 * Runs the shared lifecycle for every screen: onCreate passes on the extras, sets the layout,
 * binds views with ButterKnife, wraps the loading target, registers a connectivity receiver and
 * optionally EventBus, then calls initViews last, and onDestroy undoes those registrations. Each
 * lifecycle callback is pushed into a BehaviorSubject that bindUntilEvent uses to end Rx streams
 * at a chosen event. Subclasses override the hook methods to opt in to features, and the toggle
 * methods switch the state views only when a loading target exists.
 */
package com.belrerel.news.base.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.belrerel.news.R;
import com.belrerel.news.base.fragment.PresenterFactory;
import com.belrerel.news.base.lifecycle.ActivityEvent;
import com.belrerel.news.base.network.NetworkUtils;
import com.belrerel.news.common.mvp.BaseContract;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.view.LoadingHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of every screen: sets the layout, binds the views, hands over the launch extras, reports
 * connectivity changes and EventBus messages to its hooks, and shows loading/empty/error states
 * over the view getLoadingTargetView() returns.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Enter and exit animations of each PresenterFactory.Presenter mode, by ordinal. */
    private static final int[][] TRANSITIONS = {
            {R.anim.transition_left_in, R.anim.transition_left_out},
            {R.anim.transition_right_in, R.anim.transition_right_out},
            {R.anim.transition_top_in, R.anim.transition_top_out},
            {R.anim.transition_bottom_in, R.anim.transition_bottom_out},
            {R.anim.transition_scale_in, R.anim.transition_scale_out},
            {R.anim.transition_fade_in, R.anim.transition_fade_out}};

    /**
     * TAG is the concrete subclass's simple name, e.g. "LoginActivity".
     */
    protected String TAG = getClass().getSimpleName();
    protected Context mContext;

    /**
     * A BehaviorSubject replays its latest event to new subscribers, so a stream bound with
     * DESTROY after DESTROY has been emitted ends at once.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private Unbinder unbinder;
    private LoadingHelper mLoadingHelper;
    private BroadcastReceiver networkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CREATE is pushed after super.onCreate, as are START and RESUME below, while PAUSE, STOP
        // and DESTROY are pushed before the super call.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        mContext = this;
        Bundle extras = getIntent().getExtras();
        // initExtras runs before setContentView, so an override can only store values; the views
        // do not exist yet.
        if (extras != null)
            initExtras(extras);
        // Called before setContentView with enter set to true; overrideTransition calls
        // createPresenter() to pick the animation.
        overrideTransition(true);
        if (isTranslucentStatusBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(getLayoutId());
        // Binding needs the content view in place, so it must follow setContentView.
        unbinder = ButterKnife.bind(this);
        // getLoadingTargetView runs after binding, so an override may return a bound field.
        View target = getLoadingTargetView();
        if (target != null)
            mLoadingHelper = new LoadingHelper(target);
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each connectivity broadcast is mapped to one hook: connected with the current
                // network type, or disconnected.
                if (NetworkUtils.isNetworkAvailable(context))
                    onNetworkConnected(NetworkUtils.getNetworkType(context));
                else
                    onNetworkDisconnected();
            }
        };
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Only subclasses returning true from isBindEventBus are registered; onDestroy checks
        // isRegistered, so both cases unwind.
        if (isBindEventBus())
            EventBus.getDefault().register(this);
        // initViews runs last, once the layout, bindings, state helper and registrations are
        // ready.
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // DESTROY is emitted first so bound streams are cut before receivers and bindings are
        // released.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        if (networkReceiver != null)
            unregisterReceiver(networkReceiver);
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition takes effect only right after finish or startActivity, so it
        // follows super.finish(); on exit only the outgoing animation is set.
        overrideTransition(false);
    }

    private void overrideTransition(boolean enter) {
        if (!isOverrideTransition())
            return;
        // Only a PresenterFactory.Presenter value has a row in TRANSITIONS; anything else returned
        // by createPresenter, including the default null, leaves the system animation.
        BaseContract.Presenter mode = createPresenter();
        if (!(mode instanceof PresenterFactory.Presenter))
            return;
        // Rows are taken by ordinal, so the enum's constant order must match the table: ordinal 0
        // uses the left pair, 5 the fade pair.
        int[] anims = TRANSITIONS[((PresenterFactory.Presenter) mode).ordinal()];
        if (enter)
            overridePendingTransition(anims[0], 0);
        else
            overridePendingTransition(0, anims[1]);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage event) {
        // EventBus delivers here on the main thread, and the message is forwarded to onEvent,
        // which subclasses override instead of subscribing themselves.
        onEvent(event);
    }

    protected abstract int getLayoutId();

    /** Called with the launch extras, only when the intent has some. */
    protected void initExtras(Bundle extras) {
    }

    /** The view the loading/empty/error states replace; null means no state views. */
    protected View getLoadingTargetView() {
        return null;
    }

    protected void initViews() {
    }

    protected void onNetworkConnected(NetworkUtils.NetworkType type) {
    }

    protected void onNetworkDisconnected() {
    }

    protected boolean isTranslucentStatusBar() {
        return false;
    }

    /** True registers this activity on EventBus; messages then reach onEvent on the main thread. */
    protected boolean isBindEventBus() {
        return false;
    }

    /** True plays the transition of createPresenter()'s mode when opening and finishing. */
    protected boolean isOverrideTransition() {
        return false;
    }

    protected BaseContract.Presenter createPresenter() {
        return null;
    }

    protected void onEvent(EventMessage event) {
    }

    protected <T> ObservableTransformer<T, T> bindUntilEvent(final ActivityEvent event) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // takeUntil completes the stream at the first lifecycle event equal to the given
                // one; e.g. bindUntilEvent(DESTROY) lets PAUSE and STOP pass and stops on DESTROY,
                // disposing the upstream request.
                return upstream.takeUntil(lifecycleSubject.filter(new Predicate<ActivityEvent>() {
                    @Override
                    public boolean test(ActivityEvent current) {
                        return current == event;
                    }
                }));
            }
        };
    }

    protected void openActivity(Class<?> clazz) {
        openActivity(clazz, null);
    }

    protected void openActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // With a null bundle the activity starts without extras, so its initExtras is not called.
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void openActivityForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }

    /** Opens the activity and finishes this one. */
    protected void navigateTo(Class<?> clazz) {
        openActivity(clazz);
        finish();
    }

    protected void toggleShowLoading(boolean toggle, String msg) {
        // Each toggle method does nothing without a loading target; passing false always returns
        // to the content view, whatever state is showing.
        if (mLoadingHelper == null)
            return;
        if (toggle)
            mLoadingHelper.showLoading(msg);
        else
            mLoadingHelper.showContent();
    }

    protected void toggleShowEmpty(boolean toggle, String msg, View.OnClickListener onClick) {
        if (mLoadingHelper == null)
            return;
        if (toggle)
            mLoadingHelper.showEmpty(msg, onClick);
        else
            mLoadingHelper.showContent();
    }

    protected void toggleShowError(boolean toggle, String msg, View.OnClickListener onClick) {
        if (mLoadingHelper == null)
            return;
        if (toggle)
            mLoadingHelper.showError(msg, onClick);
        else
            mLoadingHelper.showContent();
    }

    protected void toggleNetworkError(boolean toggle, View.OnClickListener onClick) {
        if (mLoadingHelper == null)
            return;
        if (toggle)
            mLoadingHelper.showNetworkError(onClick);
        else
            mLoadingHelper.showContent();
    }

    protected void toggleShowView(boolean toggle, View view, View.OnClickListener onClick) {
        if (mLoadingHelper == null)
            return;
        if (toggle)
            mLoadingHelper.showView(view, onClick);
        else
            mLoadingHelper.showContent();
    }
}
