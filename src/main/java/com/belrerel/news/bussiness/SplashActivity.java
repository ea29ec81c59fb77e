/*
 * Shows the splash screen, starts a background config request, and then either runs a short
 * countdown or adds a Lion splash fragment, depending on SplashConfig's ad source. The countdown,
 * a tap on the image and the SplashFinishListener callback all converge on jumpToMain. That
 * method's jumped flag makes MainActivity open at most once, whichever of them fires first.
 */
package com.belrerel.news.bussiness;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrerel.news.R;
import com.belrerel.news.api.ApiClient;
import com.belrerel.news.api.parser.ConfigParser;
import com.belrerel.news.base.activity.BaseActivity;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.base.fragment.PresenterFactory;
import com.belrerel.news.common.log.Logger;
import com.belrerel.news.base.network.NetworkUtils;
import com.belrerel.news.bussiness.splash.SplashConfig;
import com.belrerel.news.bussiness.splash.lion.LionSplashFragment;
import com.belrerel.news.channel.ChannelUtil;
import com.belrerel.news.device.AppInfo;
import com.belrerel.news.base.lifecycle.ActivityEvent;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity implements com.belrerel.news.bussiness.splash.SplashFinishListener {

    @BindView(R.id.img_splash)
    ImageView mImgSplash;

    /**
     * Set once by jumpToMain; every later call sees it and does nothing.
     */
    private boolean jumped = false;
    /**
     * Decremented on each timer tick; reaching exactly 0 ends the splash.
     */
    private long countdown = 2L;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initExtras(Bundle extras) {}

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onEvent(EventMessage message) {}

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViews() {
        initConfig();
        // Read right after initConfig starts its request, without waiting for it, so it reflects
        // whatever SplashConfig held at this moment.
        int adSource = SplashConfig.getAdSource();
        if(adSource == SplashConfig.SOURCE_DEFAULT){
            // interval(0, 1 s) emits at once and then every second on RxJava's computation
            // scheduler; observeOn moves each tick to the main thread, where countdown and
            // navigation are touched. With countdown at 2, the first tick (at 0 ms) leaves 1 and
            // the second (about 1 s) leaves 0 and jumps. Later ticks drive it negative and never
            // match 0 again, until the DESTROY event ends the stream.
            countdownTimer().compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept (@NonNull Long aLong) throws Exception {
                            countdown--;
                            Logger.debug(TAG, "当前倒计时：" + countdown + "  " + aLong);
                            if (countdown ==0) {
                                jumpToMain();
                            }
                        }
            });


        }
        // A source matching neither constant starts neither timer nor fragment, leaving a tap or
        // onSplashFinished as the only ways on.
        if(adSource == SplashConfig.SOURCE_LION){
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_splash_container, LionSplashFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }

    private  void initConfig(){
          // Requests the config for this channel and version on the io scheduler;
          // ConfigParser.parse runs in doOnNext on that thread, before onNext receives the same
          // string. Nothing here observes the result on the main thread or delays the splash for
          // it.
          ApiClient.getApiService().fetchConfig(ChannelUtil.getChannel(), AppInfo.getVersionName())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        ConfigParser.parse(result);
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        handleConfig(data);
                    }

                    private void handleConfig(String data) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete(){

                    }
                });
    }


    @Override
    protected void onNetworkConnected(NetworkUtils.NetworkType type) {}

    @Override
    protected void onNetworkDisconnected() {}

    @Override
    protected boolean isTranslucentStatusBar() {
        // Adds the full-screen window flag as a side effect before reporting a translucent status
        // bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isOverrideTransition() {
        return false;
    }

    @Override
    protected PresenterFactory.Presenter createPresenter() {
        return PresenterFactory.Presenter.RIGHT;
    }

    private Observable<Long> countdownTimer(){
        return Observable.interval(0L,1L,TimeUnit.SECONDS);
    }

    @OnClick(R.id.img_splash)
    public void onSplashClicked(){
        // A tap skips whatever remains of the countdown or the splash fragment.
        jumpToMain();

    }

    @Override
    public void onSplashFinished() {
        jumpToMain();

    }

    /**
     * The countdown, a tap and the splash fragment may each end the splash; only the first one
     * opens MainActivity.
     */
    private void jumpToMain() {
        if (!jumped) {
            jumped = true;
            navigateTo(MainActivity.class);
        }
    }
}
