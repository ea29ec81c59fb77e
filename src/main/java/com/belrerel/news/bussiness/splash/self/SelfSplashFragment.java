/*
 * Shows a splash screen without requesting an ad. Once the view is created, it binds the views,
 * hides the skip button, and schedules a finish at least two seconds after startSplash. The
 * scheduled finish runs on a main-looper handler and goes through finishSplash. That method calls
 * the host's onSplashFinished only while resumed; otherwise it marks the finish as pending for the
 * next onResume. The skip button and the countdown end through the same finishSplash path. The
 * host activity must implement SplashFinishListener, or onAttach throws.
 */
package com.belrerel.news.bussiness.splash.self;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrerel.news.R;
import com.belrerel.news.bussiness.model.Session;
import com.belrerel.news.bussiness.splash.SplashFinishListener;

public class SelfSplashFragment extends Fragment implements SplashView {
    private static final String TAG = SelfSplashFragment.class.getSimpleName();
    private static final String SKIP_TEXT_FORMAT = "点击跳过 %d";
    private static final int MSG_COUNTDOWN = 1;

    @BindView(R.id.tv_skip)
    TextView mSkipView;
    @BindView(R.id.view_logo_bottom)
    View mViewBottom;
    @BindView(R.id.img_logo)
    ImageView mImgLogo;

    /**
     * Also works as a pending-finish flag: finishSplash sets it while paused, and onResume then
     * finishes.
     */
    public boolean resumed = false;
    private SplashFinishListener splashCallback;
    /**
     * A countdown run shows 3, 2, 1 and 0, one second apart, and finishes on the 0 tick.
     */
    private int secondsLeft = 3; // 剩余显示秒数
    private int splashDurationMs = 2000; // 最小显示时间
    private long startTime = 0;
    /**
     * Bound to the main looper explicitly, so the scheduled finish runs on the UI thread whichever
     * thread creates the fragment.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public static SelfSplashFragment newInstance() {
        SelfSplashFragment fragment = new SelfSplashFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_self_splash, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initViews, which touches mSkipView.
        ButterKnife.bind(this, view);
        initViews();
    }


    private void initViews() {
        mSkipView.setVisibility(View.INVISIBLE);
        setupLayout();
        startSplash();
    }

    private void setupLayout() {

    }


    public void startSplash() {
        startTime = System.currentTimeMillis();
        // startTime was just set, so the finish is scheduled about 2000 ms out. The null session
        // is not read by onAdLoaded.
        onAdLoaded(null);
    }

    private void onAdLoaded(Session session) {
        scheduleFinish();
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
        // Milliseconds are rounded to the nearest second. For example, 1500 gives 2.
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
     * A Handler built with no looper uses the looper of the thread that creates the fragment. Each
     * tick updates the text and reposts itself one second later until secondsLeft reaches 0.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_COUNTDOWN: {
                    mSkipView.setText(String.format(SKIP_TEXT_FORMAT, secondsLeft));
                    if (secondsLeft <= 0) {
                        // Drops any queued tick so the countdown finishes only once.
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
        long interval = System.currentTimeMillis() - startTime;
        // For example, if 300 ms have passed since startTime the delay is 1700 ms, and past 2000
        // ms it is 0.
        long delay = interval > splashDurationMs ? 0 : splashDurationMs - interval;
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Goes through finishSplash, so a finish falling due while paused waits for resume.
                finishSplash();
            }
        }, delay);
    }

    private void finishSplash() {
        if (resumed) {
            if (splashCallback != null)
                splashCallback.onSplashFinished();
        } else {
            // Remembers a finish that arrives while paused; onResume carries it out.
            resumed = true;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Cleared so that a finish during the pause is deferred instead of reaching the host.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed) {
            // Performs a finish that came due while paused.
            finishSplash();
        }
        resumed = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Both handlers are cleared, so neither the scheduled finish nor a countdown tick runs
            // after destroy.
            mainHandler.removeCallbacksAndMessages(null);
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
        // Kept until onDetach nulls it, and finishSplash checks it for null before calling it.
        splashCallback = (SplashFinishListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        splashCallback = null;
    }


}
