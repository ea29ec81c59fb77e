/*
 * Shows a splash screen that requests a splash ad in the background. If an ad arrives, it displays
 * it with a skip button and a three-second countdown; otherwise it finishes once at least two
 * seconds have passed since the request. initViews hides the skip button and calls
 * requestSplashAd, which records startTime. Its result goes through onAdReceived to either
 * showSplashAd or scheduleFinish. The countdown and the skip button end through finishSplash,
 * which calls the host's onSplashFinished only while resumed, so a finish during a pause waits for
 * the next onResume. The host activity must implement SplashFinishListener, or onAttach throws.
 */
package com.belrerel.news.bussiness.splash.lion;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belrerel.news.R;
import com.belrerel.news.bussiness.ad.AdInfo;
import com.belrerel.news.bussiness.ad.AdInsertionRules;
import com.belrerel.news.bussiness.ad.AdTracker;
import com.belrerel.news.bussiness.splash.SplashFinishListener;
import com.belrerel.news.bussiness.splash.self.SplashView;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.base.lifecycle.FragmentEvent;
import com.belrerel.news.base.fragment.BaseFragment;
import com.belrerel.news.web.WebLauncher;

public class LionSplashFragment extends BaseFragment implements SplashView {
    private static final String TAG = LionSplashFragment.class.getSimpleName();
    /**
     * The %d is filled with whole seconds left.
     */
    private static final String SKIP_TEXT_FORMAT = "点击跳过 %d";
    private static final int MSG_COUNTDOWN = 1;

    @BindView(R.id.tv_skip)
    TextView mSkipView;
    @BindView(R.id.view_logo_bottom)
    View mViewBottom;
    @BindView(R.id.img_logo)
    ImageView mImgLogo;

    /**
     * Also works as a pending-finish flag. onPause clears it, finishSplash sets it when called
     * while paused, and onResume then sees it set and finishes.
     */
    public boolean resumed = false;
    private SplashFinishListener splashCallback;
    /**
     * Ticks run at 3, 2, 1 and 0, one second apart. The tick at 0 finishes, about three seconds
     * after the first tick.
     */
    private int secondsLeft = 3; // 剩余显示秒数
    /**
     * Measured from startTime. For example, a failure after 500 ms waits 1500 ms more before
     * finishing.
     */
    private int splashDurationMs = 2000; // 最小显示时间

    public static LionSplashFragment newInstance() {
        LionSplashFragment fragment = new LionSplashFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lion_splash, container, false);
    }


    /**
     * Set when the ad request starts; scheduleFinish measures the minimum display time from it.
     */
    private long startTime = 0;

    public void requestSplashAd() {
        startTime = System.currentTimeMillis();
        // The request runs on the io scheduler, and results come back on the main thread because
        // onAdReceived touches views.
        AdInsertionRules.requestSplashAd().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Object value) {
                        // Each emitted value is cast to AdInfo.
                        onAdReceived((AdInfo) value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request still ends the splash, after the minimum display time.
                        scheduleFinish();
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void onAdReceived(AdInfo adInfo) {
                        // Only a splash ad with status 0 is shown; null or anything else falls
                        // back to the timed finish.
                        if (adInfo != null && adInfo.getStatus() == 0 && adInfo.getAdt() == AdInfo.ADT_TYPE_SPLASH) {
                            showSplashAd(adInfo);
                        } else {
                            // Returning here without showing an ad means no skip button and no
                            // countdown, only the timed finish.
                            scheduleFinish();
                        }
                    }

                });
    }


    private void showSplashAd(final AdInfo adInfo) {
        // The skip button appears only once the bitmap is set, so if the image never loads the
        // countdown still ends the splash, but no skip button is shown.
        Glide.with(this).load(adInfo.getImgUrl()).asBitmap().into(new com.bumptech.glide.request.target.BitmapImageViewTarget(mImgLogo) {
            protected void setResource(Bitmap bitmap) {
                super.setResource(bitmap);
                showSkipButton();
            }
        });
        // The countdown starts at once and does not wait for the image to load.
        countdownHandler.sendEmptyMessage(MSG_COUNTDOWN);
        // The impression is reported as soon as display begins, before the image has loaded.
        AdTracker.sendImpressions(adInfo);
        mImgLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdTracker.sendClicks(adInfo);
                // The page title is null when the ad has no native part.
                WebLauncher.openAdPage(getContext(), adInfo.getLdpUrl(),
                        adInfo.getNativeAd() != null ? adInfo.getNativeAd().getTitle() : null);
            }
        });
    }

    @Override
    public void showSkipButton() {
        mSkipView.setVisibility(View.VISIBLE);
        mSkipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skip();
            }
        });
    }

    @Override
    public void onShown() {

    }

    @Override
    public void updateCountdown(long l) {
        // Milliseconds are rounded to the nearest second. For example, 2500 gives 3 and 2400 gives
        // 2.
        mSkipView.setText(String.format(SKIP_TEXT_FORMAT, Math.round(l / 1000f)));
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void skip() {
        finishSplash();
    }

    /**
     * A Handler built with no looper uses the looper of the thread that creates the fragment. The
     * same handler carries the countdown ticks and the scheduleFinish runnable.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_COUNTDOWN: {
                    mSkipView.setText(String.format(SKIP_TEXT_FORMAT, secondsLeft));
                    if (secondsLeft <= 0) {
                        // Drops any tick still queued, so the countdown cannot finish twice.
                        countdownHandler.removeMessages(MSG_COUNTDOWN);
                        finishSplash();
                    } else {
                        secondsLeft--;
                        countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void scheduleFinish() {
        // For example, a result 500 ms after startTime gives a 1500 ms delay, and a result 2500 ms
        // after gives 0.
        long interval = System.currentTimeMillis() - startTime;
        long delay = interval > splashDurationMs ? 0 : splashDurationMs - interval;
        countdownHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Unlike the countdown and skip paths, this calls the host directly without
                // checking resumed.
                if (splashCallback != null)
                    splashCallback.onSplashFinished();
            }
        }, delay);
    }

    private void finishSplash() {
        if (resumed) {
            if (splashCallback != null)
                splashCallback.onSplashFinished();
        } else {
            // A finish requested while paused is remembered here and carried out by the next
            // onResume.
            resumed = true;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Cleared so that a finish arriving during the pause is deferred.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed) {
            // Runs a finish that came due while paused.
            finishSplash();
        }
        resumed = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Clearing the shared handler stops both pending ticks and a scheduled finish from
            // running after destroy.
            countdownHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof SplashFinishListener)) {
            throw new RuntimeException(context.toString() + " must implement SplashCallBack");
        }
        // Stored for the whole attachment and nulled in onDetach. Every call site checks it for
        // null.
        splashCallback = (SplashFinishListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        splashCallback = null;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage eventMessage) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViews() {
        // INVISIBLE rather than GONE keeps the button's layout space, so showing it later does not
        // shift the layout.
        mSkipView.setVisibility(View.INVISIBLE);
        requestSplashAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lion_splash;
    }
}
