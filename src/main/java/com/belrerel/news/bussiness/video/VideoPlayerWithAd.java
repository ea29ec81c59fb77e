/*
 * Adds its own control layout and behavior on top of a base player view. init looks up the extra
 * views and sends their clicks here, and setUp sizes the controls for the screen mode. Each
 * onState callback from the base class picks a visibility pattern and passes it to
 * setLayoutVisibility. One static Timer handles auto-hiding: startHideTimer schedules a
 * HideControlsTask 2.5 seconds ahead, and touches, seeks, pauses and completion restart or cancel
 * it. The end screen and the no-Wi-Fi prompt are inflated into overlayContainer. Seek, volume and
 * brightness gestures show centered, untouchable dialogs that are built once and reused.
 */
package com.belrerel.news.bussiness.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belrerel.news.R;
import com.belrerel.news.base.network.NetworkUtils;
import com.belrerel.news.widget.videoplayer.VideoPlayerUtils;

import java.util.Timer;
import java.util.TimerTask;

public class VideoPlayerWithAd extends VideoPlayerUtils {

    /**
     * These view references are bound in init and stay null until it runs, so nothing may use them
     * earlier.
     */
    public ImageView startButton;
    public ProgressBar bottomProgressBar;

    public ImageView backButton;
    public TextView titleTextView;

    public ImageView thumbImageView;
    public ProgressBar loadingProgressBar;
    public ImageView tinyBackImageView;

    /**
     * The pending hide task is kept so cancelHideTimer can cancel it together with the timer.
     */
    protected HideControlsTask hideTask;
    /**
     * This field is static, so every instance of this class shares one timer slot, and each
     * startHideTimer call replaces it.
     */
    protected static Timer hideTimer;

    public VideoPlayerWithAd(Context context) {
        super(context);
    }

    public VideoPlayerWithAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        bottomProgressBar = (ProgressBar) findViewById(R.id.bottom_progress);
        titleTextView = (TextView) findViewById(R.id.title);
        backButton = (ImageView) findViewById(R.id.back);
        thumbImageView = (ImageView) findViewById(R.id.thumb);
        loadingProgressBar = (ProgressBar) findViewById(R.id.loading);
        tinyBackImageView = (ImageView) findViewById(R.id.back_tiny);
        startButton = (ImageView) findViewById(R.id.pause);
        // A click on startButton goes to onClick, which forwards it to playButton as a simulated
        // click.
        startButton.setOnClickListener(this);
        thumbImageView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        tinyBackImageView.setOnClickListener(this);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Lets the host supply what to play next. It is called from the play-next button on the end
     * overlay.
     */
    public interface PlayNextCallback {
        void playNext();
    }

    /**
     * This may be null; showEndLayer checks for null before calling it.
     */
    private PlayNextCallback playNextCallBack;

    public PlayNextCallback getPlayNextCallBack() {
        return playNextCallBack;
    }

    public void setPlayNextCallBack(PlayNextCallback playNextCallBack) {
        this.playNextCallBack = playNextCallBack;
    }

    /**
     * Assigned in init and reused by showEndLayer, showAd and showNoWifiTip to inflate their
     * overlays.
     */
    private LayoutInflater inflater;

    @Override
    public void setUp(String url, int screen, Object... objects) {
        super.setUp(url, screen, objects);
        if (objects.length == 0) return;
        titleTextView.setText(objects[0].toString());

        // Screens 0 and 1 share one arrangement: the enlarge icon, no back button and the normal
        // control size from resources.
        if (currentScreen == 0 || currentScreen == 1) {
            fullscreenButton.setImageResource(R.drawable.jc_enlarge);
            backButton.setVisibility(View.GONE);
            tinyBackImageView.setVisibility(View.INVISIBLE);
            setControlSize((int) getResources().getDimension(R.dimen.jc_start_button_w_h_normal));
        } else if (currentScreen == 2) {
            // Screen 2 switches to the shrink icon, shows the full back button and uses the larger
            // fullscreen dimension for the play button and spinner.
            fullscreenButton.setImageResource(R.drawable.jc_shrink);
            backButton.setVisibility(View.VISIBLE);
            tinyBackImageView.setVisibility(View.INVISIBLE);
            setControlSize((int) getResources().getDimension(R.dimen.jc_start_button_w_h_fullscreen));

        } else if (currentScreen == 3) {
            // Screen 3 shows only the tiny back button and hides the other applied views. Any
            // screen value not listed leaves the views unchanged.
            tinyBackImageView.setVisibility(View.VISIBLE);
            setLayoutVisibility(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                    View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        }


    }

    public void setControlSize(int size) {
        // Edits the LayoutParams objects that playButton and loadingProgressBar already hold,
        // setting both sides to size pixels. startButton is not resized.
        ViewGroup.LayoutParams params = playButton.getLayoutParams();
        params.height = size;
        params.width = size;
        params = loadingProgressBar.getLayoutParams();
        params.height = size;
        params.width = size;
    }

    @Override
    public int getLayoutId() {
        return R.layout.jc_layout_standard_ad;
    }


    @Override
    public void onStateNormal() {
        super.onStateNormal();
        showStartLayout();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        showPreparingLayout();
        startHideTimer();
    }


    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        showPlayingLayout();
        startHideTimer();
    }

    @Override
    public void onStatePause() {
        // Pausing cancels the countdown, so the pause controls stay on screen until the user acts.
        super.onStatePause();
        showPauseLayout();
        cancelHideTimer();
    }

    @Override
    public void onStateBuffering() {
        // Buffering and error leave any running countdown as it is.
        super.onStateBuffering();
        showBufferingLayout();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        showErrorLayout();
    }

    @Override
    public void onStateAutoComplete() {
        // The countdown is cancelled so nothing hides the complete layout. The bottom bar is then
        // filled to 100, and the end overlay is placed over the player.
        super.onStateAutoComplete();
        showCompleteLayout();
        cancelHideTimer();
        bottomProgressBar.setProgress(100);
        showEndLayer();
    }

    private void showAd(){
        // Hides the playing controls and puts the ad layout in overlayContainer in place of its
        // contents. The close button removes it through hideAd, and a tap on the ad image only
        // writes a log line.
        hidePlayingLayout();
        View v = inflater.inflate(R.layout.layout_video_ad,null,false);
        ImageView imgClose = (ImageView) v.findViewById(R.id.img_close);
        imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAd();
            }
        });

        ImageView imgAd = (ImageView) v.findViewById(R.id.img_ad);
        imgAd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("JieCaoVideoPlayer","imgAd Click");
            }
        });

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

        // Clearing before adding replaces any overlay already showing instead of stacking a second
        // one on it.
        overlayContainer.removeAllViews();
        overlayContainer.addView(v,params);

    }

    private void hideAd(){
        // Removes every child of overlayContainer, not only the ad, so it also clears the end
        // layer and the no-Wi-Fi prompt.
        overlayContainer.removeAllViews();
    }

    private void showEndLayer(){
        // Puts the end layer in overlayContainer in place of its contents. Replay removes the
        // overlay and simulates a tap on playButton, leaving restart handling to the base click
        // logic. Play-next calls the host callback when one is set and otherwise only logs.
        View v = inflater.inflate(R.layout.layout_video_end,null,false);
        TextView tvReplay = (TextView) v.findViewById(R.id.tv_replay);
        tvReplay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAd();
                playButton.performClick();
            }
        });

        TextView tvPlayNext = (TextView) v.findViewById(R.id.tv_play_next);
        tvPlayNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("JieCaoVideoPlayer", "tvPlayNext Click");
                if (playNextCallBack != null)
                    playNextCallBack.playNext();
            }
        });

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        overlayContainer.removeAllViews();
        overlayContainer.addView(v,params);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        if (id == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    startHideTimer();
                    if (changingPosition) {
                        int duration = getDuration();
                        // Gives the seek target as a percent of the duration, using 1 in place of
                        // a zero duration so nothing divides by zero. Example: 45000 of 180000
                        // gives 4500000 / 180000 = 25. The multiply runs first, so positions above
                        // about 21.47 million overflow int.
                        int progress = seekTimePosition * 100 / (duration == 0 ? 1 : duration);
                        bottomProgressBar.setProgress(progress);
                    }
                    if (!changingPosition && !changingVolume) {
                        onEvent(102);
                        toggleControls();
                    }
                    break;
            }
        } else if (id == R.id.bottom_seek_progress) {
            // While the bottom seek bar is pressed the countdown is cancelled, and on release it
            // starts again from the full 2.5 seconds.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    cancelHideTimer();
                    break;
                case MotionEvent.ACTION_UP:
                    startHideTimer();
                    break;
            }
        }
        return super.onTouch(v, event);
    }

    @Override
    public void onClick(View v) {
        // The base handling runs first for every click, then this method adds behavior per view
        // id.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.thumb) {
            // An empty or null url shows a toast and returns before any state check.
            if (TextUtils.isEmpty(url)) {
                Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                return;
            }
            if (currentState == 0) {
                // In state 0, a url starting with "file" or "/" plays at once. Any other url needs
                // Wi-Fi or an earlier acceptance of the prompt; otherwise the prompt with type 101
                // is shown and playback does not start.
                if (!url.startsWith("file") && !url.startsWith("/") &&
                        !NetworkUtils.isWifiConnected(getContext()) && !wifiTipAccepted) {
                    showNoWifiTip(101);
                    return;
                }
                onEvent(101);
                startVideo();
            } else if (currentState == 6) {
                // In state 6, a tap on the thumbnail only toggles the controls.
                toggleControls();
            }
        } else if (id == R.id.surface_container) {
            startHideTimer();
        } else if (id == R.id.back) {
            backPress();
        } else if (id == R.id.back_tiny) {
            backPress();
        } else if (id == R.id.start) {
            if (currentState == 5) {

            }
        }else if(id == R.id.pause){
            // The pause view mirrors playButton by simulating a click on it, so both go through
            // the same base handling.
            playButton.performClick();
        }
    }

    @Override
    public void showNoWifiTip(int type) {
        super.showNoWifiTip(type);
        View v = inflater.inflate(R.layout.layout_video_no_wifi_tip,null,false);
        v.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // consume clicks so they do not reach the player below
            }
        });
        TextView tvTip = (TextView) v.findViewById(R.id.tv_no_wifi_tip);
        // The tip resource is a format pattern, and a fixed text value fills its placeholder.
        String tip = String.format(getContext().getResources().getText(R.string.string_4g_cost_tip).toString(),"14.15");
        tvTip.setText(tip);

        TextView tvNoWifiCancel = (TextView) v.findViewById(R.id.tv_no_wifi_cancel);
        tvNoWifiCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayContainer.removeAllViews();
                if (currentScreen == 2)
                    quitFullscreen();
            }
        });

        TextView tvNoWifiPlay = (TextView) v.findViewById(R.id.tv_no_wifi_play);
        tvNoWifiPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayContainer.removeAllViews();
                onEvent(101);
                startVideo();
                wifiTipAccepted = true;
            }
        });

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        overlayContainer.addView(v,params);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Dragging the seek bar cancels the countdown; onStopTrackingTouch starts a fresh
        // 2.5-second countdown once the drag ends.
        super.onStartTrackingTouch(seekBar);
        cancelHideTimer();

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        startHideTimer();
    }

    /**
     * The visibility of bottomContainer is the only test of whether the controls are showing; the
     * matching hide or show layout for the current state is then applied. States 1, 2, 3, 5 and 6
     * are handled, and any other state is left alone. Example: in state 2 with bottomContainer
     * visible, hidePlayingLayout leaves only the thin bottom bar visible.
     */
    public void toggleControls() {
        if (currentState == 1) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                hidePreparingLayout();
            } else {
                showPreparingLayout();
            }
        } else if (currentState == 2) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                hidePlayingLayout();
            } else {
                showPlayingLayout();
            }
        } else if (currentState == 5) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                hideAllLayout();
            } else {
                showPauseLayout();
            }
        } else if (currentState == 6) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                hideCompleteLayout();
            } else {
                showCompleteLayout();
            }
        } else if (currentState == 3) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                hideBufferingLayout();
            } else {
                showBufferingLayout();
            }
        }
    }

    /**
     * Uses the same state table as toggleControls but only hides, and only when bottomContainer is
     * visible. The three gesture dialogs call it so the controls do not stay up beneath them.
     */
    public void hideControls() {
        if (currentState == 1) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                hidePreparingLayout();
            }
        } else if (currentState == 2) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                hidePlayingLayout();
            }
        } else if (currentState == 5) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                hideAllLayout();
            }
        } else if (currentState == 6) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                hideCompleteLayout();
            }
        } else if (currentState == 3) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                hideBufferingLayout();
            }
        }
    }

    @Override
    public void setProgressAndText(int progress, int currentTime, int totalTime) {
        // A progress of 0 is not copied to the bottom bar, so the bar keeps its last value until
        // resetProgress sets it directly.
        super.setProgressAndText(progress, currentTime, totalTime);
        if (progress != 0) bottomProgressBar.setProgress(progress);
    }

    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
        // A zero buffer value likewise leaves the bar's secondary progress unchanged.
        if (bufferProgress != 0) bottomProgressBar.setSecondaryProgress(bufferProgress);
    }

    @Override
    public void resetProgress() {
        // Sets both bottom-bar values to 0 directly, bypassing the non-zero checks in the two
        // setters above.
        super.resetProgress();
        bottomProgressBar.setProgress(0);
        bottomProgressBar.setSecondaryProgress(0);
    }


    /**
     * Shows the top bar, play button and thumbnail, and hides the bottom bar, spinner and thin
     * progress bar. Screens 0, 1 and 2 get the same pattern; screen 3 is left untouched.
     */
    public void showStartLayout() {
        switch (currentScreen) {
            case 0:
            case 1:
                setLayoutVisibility(View.VISIBLE, View.INVISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE);

                updatePlayButton();
                break;
            case 2:
                setLayoutVisibility(View.VISIBLE, View.INVISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE);

                updatePlayButton();
                break;
        }
    }

    /**
     * Shows the top bar, loading spinner and thumbnail; the play button, bottom container and thin
     * bar stay hidden.
     */
    public void showPreparingLayout() {
        switch (currentScreen) {
            case 0:
            case 1:
                setLayoutVisibility(View.VISIBLE, View.INVISIBLE, View.INVISIBLE,
                        View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE);
                break;
            case 2:
                setLayoutVisibility(View.VISIBLE, View.INVISIBLE, View.INVISIBLE,
                        View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE);

                break;
        }
    }

    public void hidePreparingLayout() {
        switch (currentScreen) {
            case 0:
            case 1:
                setLayoutVisibility(View.VISIBLE, View.INVISIBLE, View.INVISIBLE,
                        View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE);
                break;
            case 2:
                setLayoutVisibility(View.VISIBLE, View.INVISIBLE, View.INVISIBLE,
                        View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE);

                break;
        }
    }

    @Override
    public void onClearControls() {
        super.onClearControls();
        setLayoutVisibility(View.VISIBLE, View.INVISIBLE, View.INVISIBLE,
                View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        startHideTimer();
    }

    /**
     * Shows the top bar, bottom container and play button, hides the spinner, thumbnail and thin
     * bar, then refreshes the button icon for the current state.
     */
    public void showPlayingLayout() {
        switch (currentScreen) {
            case 0:
            case 1:

                setLayoutVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                updatePlayButton();
                break;
            case 2:
                setLayoutVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                updatePlayButton();
                break;

        }
    }

    /**
     * Hides everything but the thin bottom progress bar, which is the same end state
     * HideControlsTask gives the two bars and the play button.
     */
    public void hidePlayingLayout() {
        switch (currentScreen) {
            case 0:
            case 1:
                setLayoutVisibility(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                        View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);

                break;
            case 2:
                setLayoutVisibility(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                        View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
                break;

        }
    }

    /**
     * Uses the same visibility pattern as the playing layout; only the icon chosen by
     * updatePlayButton tells the two apart.
     */
    public void showPauseLayout() {
        switch (currentScreen) {
            case 0:
            case 1:
                setLayoutVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);

                updatePlayButton();
                break;
            case 2:
                setLayoutVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);

                updatePlayButton();
                break;

        }
    }

    /**
     * Hides all six applied views, including the thin bottom progress bar.
     */
    public void hideAllLayout() {
        switch (currentScreen) {
            case 0:
            case 1:
                setLayoutVisibility(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                        View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                break;
            case 2:
                setLayoutVisibility(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                        View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                break;
        }
    }

    /**
     * Shows the top and bottom bars and the spinner, with the play button, thumbnail and thin bar
     * hidden.
     */
    public void showBufferingLayout() {
        switch (currentScreen) {
            case 0:
            case 1:
                setLayoutVisibility(View.VISIBLE, View.VISIBLE, View.INVISIBLE,
                        View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);

                break;
            case 2:
                setLayoutVisibility(View.VISIBLE, View.VISIBLE, View.INVISIBLE,
                        View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                break;

        }
    }

    /**
     * Hides both bars but keeps the spinner visible, and shows the thin progress bar so some
     * progress stays on screen.
     */
    public void hideBufferingLayout() {
        switch (currentScreen) {
            case 0:
            case 1:
                setLayoutVisibility(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                        View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
                updatePlayButton();
                break;
            case 2:
                setLayoutVisibility(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                        View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
                updatePlayButton();
                break;
        }
    }

    /**
     * Shows both bars, the play button and the thumbnail, with the spinner and thin bar hidden.
     */
    public void showCompleteLayout() {
        switch (currentScreen) {
            case 0:
            case 1:
                setLayoutVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
                updatePlayButton();
                break;
            case 2:
                setLayoutVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
                updatePlayButton();
                break;
        }
    }


    /**
     * Hides the bars but keeps the play button and thumbnail, and shows the thin progress bar.
     */
    public void hideCompleteLayout() {

        switch (currentScreen) {
            case 0:
            case 1:
                setLayoutVisibility(View.INVISIBLE, View.INVISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.VISIBLE);
                updatePlayButton();
                break;
            case 2:
                setLayoutVisibility(View.INVISIBLE, View.INVISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.VISIBLE);
                updatePlayButton();
                break;
        }
    }

    /**
     * Of the applied views, only the play button is shown; updatePlayButton gives it the error
     * icon in state 7.
     */
    public void showErrorLayout() {
        switch (currentScreen) {
            case 0:
            case 1:
                setLayoutVisibility(View.INVISIBLE, View.INVISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
                updatePlayButton();
                break;
            case 2:
                setLayoutVisibility(View.INVISIBLE, View.INVISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
                updatePlayButton();
                break;
        }
    }

    // the sixth value is not applied to any view
    public void setLayoutVisibility(
            int topCon,
            int bottomCon,
            int startBtn,
            int loadingPro,
            int thumbImg,
            int retryLayout,
            int bottomPro
    ) {
        // The arguments are, in order: top bar, bottom bar, play button, loading spinner,
        // thumbnail, retry and thin bottom bar. Every layout method above passes all seven in that
        // order.
        topContainer.setVisibility(topCon);
        bottomContainer.setVisibility(bottomCon);
        playButton.setVisibility(startBtn);
        loadingProgressBar.setVisibility(loadingPro);
        thumbImageView.setVisibility(thumbImg);
        bottomProgressBar.setVisibility(bottomPro);
    }

    /**
     * Keeps playButton and startButton on the same icon: pause in state 2, error in state 7 and
     * play in every other state.
     */
    public void updatePlayButton() {

        if (currentState == 2) {
            playButton.setImageResource(R.drawable.jc_click_pause_selector);
            startButton.setImageResource(R.drawable.jc_click_pause_selector);
        } else if (currentState == 7) {
            playButton.setImageResource(R.drawable.jc_click_error_selector);
            startButton.setImageResource(R.drawable.jc_click_error_selector);
        } else {
            playButton.setImageResource(R.drawable.jc_click_play_selector);
            startButton.setImageResource(R.drawable.jc_click_play_selector);
        }
    }

    /**
     * These are built on the first seek gesture and reused afterward. The view fields are only
     * valid once progressDialog is non-null.
     */
    protected Dialog progressDialog;
    protected ProgressBar durationProgressBar;
    protected TextView currentTimeText;
    protected TextView durationText;
    protected ImageView durationTipImage;

    @Override
    public void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
        if (progressDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jc_dialog_progress, null);
            durationProgressBar = ((ProgressBar) localView.findViewById(R.id.duration_progressbar));
            currentTimeText = ((TextView) localView.findViewById(R.id.tv_current));
            durationText = ((TextView) localView.findViewById(R.id.tv_duration));
            durationTipImage = ((ImageView) localView.findViewById(R.id.duration_image_tip));
            progressDialog = createDialog(localView);
        }
        if (!progressDialog.isShowing()) progressDialog.show();
        currentTimeText.setText(seekTime);
        durationText.setText(" / " + totalTime);
        durationProgressBar.setProgress(totalTimeDuration <= 0 ? 0 : seekTimePosition * 100 / totalTimeDuration);
        if (deltaX > 0) {
            durationTipImage.setBackgroundResource(R.drawable.jc_forward_icon);
        } else {
            durationTipImage.setBackgroundResource(R.drawable.jc_backward_icon);
        }
        hideControls();
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
        // The dialog is null until the first seek gesture, so dismiss is skipped before then.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Created lazily by showVolumeDialog and reused for every later volume gesture.
     */
    protected Dialog volumeDialog;
    protected ProgressBar volumeProgressBar;
    protected TextView volumeText;
    protected ImageView volumeTipImage;

    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {
        super.showVolumeDialog(deltaY, volumePercent);
        if (volumeDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jc_dialog_volume, null);
            volumeTipImage = ((ImageView) localView.findViewById(R.id.volume_image_tip));
            volumeText = ((TextView) localView.findViewById(R.id.tv_volume));
            volumeProgressBar = ((ProgressBar) localView.findViewById(R.id.volume_progressbar));
            volumeDialog = createDialog(localView);
        }
        if (!volumeDialog.isShowing()) volumeDialog.show();
        if (volumePercent <= 0) {
            volumeTipImage.setBackgroundResource(R.drawable.jc_close_volume);
        } else {
            volumeTipImage.setBackgroundResource(R.drawable.jc_add_volume);
        }
        if (volumePercent > 100) {
            volumePercent = 100;
        } else if (volumePercent < 0) {
            volumePercent = 0;
        }
        volumeText.setText(volumePercent + "%");
        volumeProgressBar.setProgress(volumePercent);
        hideControls();
    }

    @Override
    public void dismissVolumeDialog() {
        super.dismissVolumeDialog();
        if (volumeDialog != null) volumeDialog.dismiss();
    }

    protected Dialog brightnessDialog;
    protected ProgressBar brightnessProgressBar;
    protected TextView brightnessText;

    @Override
    public void showBrightnessDialog(int percent) {
        // Builds the dialog once, then clamps the percent to 0..100 before showing it, so -5
        // appears as 0%.
        super.showBrightnessDialog(percent);
        if (brightnessDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jc_dialog_brightness, null);
            brightnessText = ((TextView) localView.findViewById(R.id.tv_brightness));
            brightnessProgressBar = ((ProgressBar) localView.findViewById(R.id.brightness_progressbar));
            brightnessDialog = createDialog(localView);
        }

        if (!brightnessDialog.isShowing()) {
            brightnessDialog.show();
        }

        if (percent > 100) {
            percent = 100;
        } else if (percent < 0) {
            percent = 0;
        }
        brightnessText.setText(percent + "%");
        brightnessProgressBar.setProgress(percent);
        hideControls();
    }

    @Override
    public void dismissBrightnessDialog() {
        super.dismissBrightnessDialog();
        if (brightnessDialog != null) {
            brightnessDialog.dismiss();
        }
    }

    public Dialog createDialog(View paramView) {
        // The window flags make the dialog unfocusable and untouchable and let outside touches
        // through, so the gesture on the player keeps receiving events. The dialog is sized to its
        // content and centered.
        Dialog dialog = new Dialog(getContext(), R.style.jc_style_dialog_progress);
        dialog.setContentView(paramView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        return dialog;
    }


    public void startHideTimer() {
        // Cancels any pending timer first, then creates a new Timer and task set to fire after
        // 2500 ms. A cancelled java.util.Timer cannot schedule again, so a new one is needed each
        // time. Because hideTimer is static, the latest call from any instance owns it.
        cancelHideTimer();
        hideTimer = new Timer();
        hideTask = new HideControlsTask();
        hideTimer.schedule(hideTask, 2500L);
    }


    public void cancelHideTimer() {
        // Cancelling the Timer drops its scheduled tasks and ends its thread, and the task is
        // cancelled as well. Nothing happens when neither has been created yet.
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        if (hideTask != null) {
            hideTask.cancel();
        }
    }

    @Override
    public void onCompletion() {
        // Playback completion stops the countdown so no hide runs afterward.
        super.onCompletion();
        cancelHideTimer();
    }

    @Override
    public void onAutoCompletion() {
        // Auto-completion also cancels the countdown, matching what onStateAutoComplete does.
        super.onAutoCompletion();
        cancelHideTimer();
    }

    // Hides the control bars on the UI thread once the timer fires
    public class HideControlsTask extends TimerTask {
        @Override
        public void run() {
            if (currentState != 0
                    && currentState != 7
                    && currentState != 6) {
                if (getContext() != null && getContext() instanceof Activity) {
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bottomContainer.setVisibility(View.INVISIBLE);
                            topContainer.setVisibility(View.INVISIBLE);
                            playButton.setVisibility(View.INVISIBLE);

                            // On screen 3 the thin progress bar keeps its current visibility.
                            if (currentScreen != 3) {
                                bottomProgressBar.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                }
            }
        }
    }
}
