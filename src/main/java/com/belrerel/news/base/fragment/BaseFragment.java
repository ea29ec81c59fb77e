/*
 * Gives fragments a shared lifecycle frame. Each lifecycle callback pushes a FragmentEvent into a
 * BehaviorSubject, and bindUntilEvent turns that into a stop signal for RxJava streams.
 * onViewCreated binds views and builds the LoadingHelper when a target view exists, then calls
 * initViews, so subclasses can use bound fields and state views there. EventBus registration
 * follows isBindEventBus in onCreate and is undone in onDestroy, with messages reaching onEvent
 * through onEventMainThread. The toggle methods switch the LoadingHelper between a state view and
 * the content.
 */
package com.belrerel.news.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belrerel.news.base.lifecycle.FragmentEvent;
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
 * Base of every fragment: inflates the layout, binds the views, delivers EventBus messages to
 * onEvent on the main thread when isBindEventBus() says so, and shows loading/empty/error states
 * over the view getLoadingTargetView() returns.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Resolved at runtime on each instance, so it holds the concrete subclass name rather than
     * BaseFragment.
     */
    protected String TAG = getClass().getSimpleName();
    /**
     * Set in onAttach and not cleared afterwards; openActivity builds its Intent from it, so it
     * relies on the fragment having been attached.
     */
    protected Context mContext;

    /**
     * A BehaviorSubject replays its latest event to each new subscriber. So bindUntilEvent with
     * the event the fragment is in now (say RESUME while resumed) completes the stream at once,
     * while older events are not replayed and wait for their next occurrence.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private Unbinder unbinder;
    private LoadingHelper mLoadingHelper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        // EventBus rejects registering an object with no @Subscribe method; the inherited
        // onEventMainThread below gives every subclass one.
        if (isBindEventBus())
            EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // Binding comes before initViews so subclass view fields are set when it runs; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // The helper is built before initViews so initViews may already show a loading or error
        // state.
        View target = getLoadingTargetView();
        if (target != null)
            mLoadingHelper = new LoadingHelper(target);
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Emitted before super so streams bound to PAUSE stop while the fragment is still
        // paused-in-progress; every teardown callback below keeps this order, whereas the setup
        // callbacks emit after super.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // The null check covers an onDestroyView that was not preceded by the bind in
        // onViewCreated.
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        // Unregisters only when onCreate actually registered, matching the isBindEventBus
        // condition there.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    /**
     * ThreadMode.MAIN delivers each posted EventMessage on the UI thread, whatever thread posted
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage event) {
        onEvent(event);
    }

    protected abstract int getLayoutId();

    /** The view the loading/empty/error states replace; null means no state views. */
    protected View getLoadingTargetView() {
        return null;
    }

    protected void initViews() {
    }

    protected void onEvent(EventMessage event) {
    }

    /** True registers this fragment on EventBus; messages then reach onEvent on the main thread. */
    protected boolean isBindEventBus() {
        return false;
    }

    protected <T> ObservableTransformer<T, T> bindUntilEvent(final FragmentEvent event) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // takeUntil ends the upstream the first time the filtered subject emits the chosen
                // event; every other lifecycle event is filtered out and has no effect.
                return upstream.takeUntil(lifecycleSubject.filter(new Predicate<FragmentEvent>() {
                    @Override
                    public boolean test(FragmentEvent current) {
                        return current == event;
                    }
                }));
            }
        };
    }

    protected void openActivity(Class<?> clazz) {
        // A null bundle means the Intent gets no extras.
        openActivity(clazz, null);
    }

    protected void openActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * With toggle false each of these methods returns to the content, whichever state view is
     * showing; with no target view they all return without doing anything.
     */
    protected void toggleShowLoading(boolean toggle, String msg) {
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

    /**
     * Shows a caller-supplied view in place of the built-in state views.
     */
    protected void toggleShowView(boolean toggle, View view, View.OnClickListener onClick) {
        if (mLoadingHelper == null)
            return;
        if (toggle)
            mLoadingHelper.showView(view, onClick);
        else
            mLoadingHelper.showContent();
    }
}
