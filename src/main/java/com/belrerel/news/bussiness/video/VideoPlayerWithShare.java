/*
 * A video player view that builds on the base player in VideoPlayerUtils and decides which overlay
 * controls are visible for each playback state. The base class calls the onState callbacks; each
 * one calls a show method, and every show method funnels into setViewVisibility, which takes a
 * visibility value for each of seven control groups. Touches, clicks and seek-bar drags restart or
 * cancel a 2.5-second timer whose task hides the controls on the UI thread. Seek, volume and
 * brightness gestures show small centered dialogs that are created on first use and then reused.
 * On a connection other than Wi-Fi, a confirmation overlay appears before a remote URL starts
 * playing. init must run before any other method here, because it binds the views they use.
 */
package com.belrerel.news.bussiness.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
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

public class VideoPlayerWithShare extends VideoPlayerUtils {

    private static boolean sTipShownFlag = false;
    private static boolean sTipDismissedFlag = false;

    /**
     * Static, so every instance shares it. When any player starts or cancels its hide timer, this
     * cancels whatever timer was last scheduled, including one another player set.
     */
    protected static Timer hideTimer;

    public ImageView backButton;

    public ProgressBar bottomProgress;
    public ProgressBar loadingProgress;

    public TextView titleView;

    /**
     * Follows the bottom-container value in setViewVisibility rather than having a parameter of
     * its own.
     */
    private ImageView favoriteImage;
    public ImageView thumbImage;
    public ImageView backTinyButton;

    public ImageView pauseButton;

    private LayoutInflater layoutInflater;

    //For progress dialog
    protected Dialog progressDialog;
    /**
     * Set together with progressDialog on the first showProgressDialog call; null until then.
     */
    protected ProgressBar durationProgress;
    protected TextView currentTimeText;
    protected TextView durationText;
    protected ImageView durationImage;

    /**
     * Created lazily in showVolumeDialog along with the three fields below; null until the first
     * volume gesture.
     */
    protected Dialog volumeDialog;
    protected ProgressBar volumeProgress;
    protected TextView volumeText;
    protected ImageView volumeImage;

    /**
     * Created lazily in showBrightnessDialog; null until the first brightness gesture, which is
     * why dismissBrightnessDialog checks for null.
     */
    protected Dialog brightnessDialog;
    protected ProgressBar brightnessProgress;
    protected TextView brightnessText;
    /**
     * The task this instance last scheduled. It is cancelled on its own as well, because the
     * static timer may already have been replaced by another instance.
     */
    protected HideControlsTask hideTask;

    private PlayNextCallback playNextCallBack;

    public VideoPlayerWithShare(Context context) {
        super(context);
    }

    public VideoPlayerWithShare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        bottomProgress = (ProgressBar) findViewById(R.id.bottom_progress);
        titleView = (TextView) findViewById(R.id.title);
        backButton = (ImageView) findViewById(R.id.back);
        favoriteImage = (ImageView) findViewById(R.id.img_favorite);
        thumbImage = (ImageView) findViewById(R.id.thumb);
        loadingProgress = (ProgressBar) findViewById(R.id.loading);
        backTinyButton = (ImageView) findViewById(R.id.back_tiny);
        pauseButton = (ImageView) findViewById(R.id.pause);

        // All four views route their clicks to onClick in this class, which tells them apart by
        // id.
        pauseButton.setOnClickListener(this);
        thumbImage.setOnClickListener(this);
        backButton.setOnClickListener(this);
        backTinyButton.setOnClickListener(this);
        // Kept for showNoWifiTip, which inflates its overlay with it.
        layoutInflater = LayoutInflater.from(context);
    }


    public PlayNextCallback getPlayNextCallBack() {
        return playNextCallBack;
    }

    public void setPlayNextCallBack(PlayNextCallback playNextCallBack) {
        this.playNextCallBack = playNextCallBack;
    }


    @Override
    public void setUp(String url, int screen, Object... objects) {
        // With no extra objects the method returns right after super, so the title, button sizes
        // and back-button visibility keep whatever they were. Otherwise objects[0] becomes the
        // title, and a null first element would throw.
        super.setUp(url, screen, objects);
        if (objects.length == 0) return;
        titleView.setText(objects[0].toString());

        // screen 2: fullscreen, 0/1: normal, 3: tiny window
        if (currentScreen == 2) {
            fullscreenButton.setImageResource(R.drawable.jc_shrink);
            backButton.setVisibility(VISIBLE);
            backTinyButton.setVisibility(INVISIBLE);
            setButtonSize((int) getResources().getDimension(R.dimen.jc_start_button_w_h_fullscreen));
        } else if (currentScreen == 0 || currentScreen == 1) {
            fullscreenButton.setImageResource(R.drawable.jc_enlarge);
            backButton.setVisibility(GONE);
            backTinyButton.setVisibility(INVISIBLE);
            setButtonSize((int) getResources().getDimension(R.dimen.jc_start_button_w_h_normal));
        } else if (currentScreen == 3) {
            backTinyButton.setVisibility(VISIBLE);
            // The tiny window hides all seven control groups and shows only the tiny back button.
            setViewVisibility(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
        }
    }

    /**
     * Sets the play button and the loading spinner to the same square size. It edits their
     * existing layout params in place, so the new size shows when the views are next laid out.
     */
    public void setButtonSize(int sizeInPixels){
        ViewGroup.LayoutParams layoutParams = playButton.getLayoutParams();
        layoutParams.height=sizeInPixels;
        layoutParams.width=sizeInPixels;
        ViewGroup.LayoutParams layoutParams1=loadingProgress.getLayoutParams();
        layoutParams1.height=sizeInPixels;
        layoutParams1.width=sizeInPixels;

    }

    @Override
    public int getLayoutId() {
        return R.layout.jc_layout_standard_share;
    }


    @Override
    public void onStateNormal() {
        super.onStateNormal();
        showStartState();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        // Preparing and playing both start the hide timer so the controls fade on their own.
        showBottomControls();
        startHideTimer();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        showPlayingState();
        startHideTimer();
    }

    @Override
    public void onStatePause() {
        // Cancelling the timer keeps the paused controls on screen until the user acts.
        super.onStatePause();
        showPausedState();
        cancelHideTimer();
    }

    @Override
    public void onStateBuffering() {
        // Buffering leaves any running hide timer alone.
        super.onStateBuffering();
        showLoadingState();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        showEndState();
    }


    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        showNormalState();
        cancelHideTimer();
        // Fills the bottom bar so it reads complete even if the last progress report was below
        // 100.
        bottomProgress.setProgress(100);
    }

    private void clearExtraViews() {
        overlayContainer.removeAllViews();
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
                    // Lifting a finger restarts the countdown, so the controls stay for a full 2.5
                    // seconds after any touch.
                    startHideTimer();
                    if (changingPosition) {
                        int duration = getDuration();
                        // Turns the seek target into a percentage, with a duration of 0 replaced
                        // by 1 to avoid dividing by zero. For example, seekTimePosition 30000 and
                        // duration 120000 give 3000000 / 120000 = 25. The product seekTimePosition
                        // * 100 stays within int range only up to about 21,474,836.
                        int progress = seekTimePosition * 100 / (duration == 0 ? 1 : duration);
                        bottomProgress.setProgress(progress);
                    }
                    //a touch that was neither a seek nor a volume change toggles the controls
                    if (!changingPosition && !changingVolume) {
                        onEvent(102);
                        toggleControls();
                    }
                    break;
            }
        } else if (id == R.id.bottom_seek_progress) {
            switch (event.getAction()) {
                // Holds the controls while the user drags the bottom seek bar, and restarts the
                // countdown on release.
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
        // super.onClick runs before these id checks, so base handling of shared ids such as the
        // start button comes first.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.thumb) {
            // An empty or null URL only shows a toast; playback never starts.
            if (TextUtils.isEmpty(url)) {
                Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
            } else {
                if (currentState == 0) {
                    // Paths starting with "file" or "/" skip the network check. A remote URL on a
                    // connection other than Wi-Fi shows the tip until wifiTipAccepted becomes
                    // true.
                    if (!url.startsWith("file") && !url.startsWith("/") && !NetworkUtils.isWifiConnected(getContext()) && !wifiTipAccepted) {
                        showNoWifiTip(101);
                    } else {
                        onEvent(101);
                        startVideo();
                    }
                } else if (currentState == 6) {
                    // In state 6, tapping the thumbnail toggles the controls instead of starting
                    // playback.
                    toggleControls();
                }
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
        } else if (id == R.id.pause) {
            // Forwards to the play button, so both buttons go through the same base click
            // handling.
            playButton.performClick();

        }
    }

    @Override
    public void showNoWifiTip(int type) {
        super.showNoWifiTip(type);
        // Inflated again on each call and added on top of overlayContainer at full size.
        View view = layoutInflater.inflate(R.layout.layout_video_no_wifi_tip, null, false);
        // Consumes taps on the overlay so they do not reach the player beneath it.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //suppress
            }
        });
        ((TextView) view.findViewById(R.id.tv_no_wifi_tip)).setText(String.format(getContext().getResources().getText(R.string.string_4g_cost_tip).toString(), "14.15"));
        ((TextView) view.findViewById(R.id.tv_no_wifi_cancel)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel removes the overlay and also leaves fullscreen, so the user returns to
                // the normal player without starting playback.
                overlayContainer.removeAllViews();
                if (currentScreen == 2) {
                    quitFullscreen();
                }
            }
        });
        ((TextView) view.findViewById(R.id.tv_no_wifi_play)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayContainer.removeAllViews();
                onEvent(101);
                startVideo();
                // Once this is true, later thumbnail clicks start playback directly instead of
                // showing the tip.
                wifiTipAccepted = true;
            }
        });
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        overlayContainer.addView(view, layoutParams);
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        cancelHideTimer();
    }


    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        startHideTimer();
    }

    /**
     * Switches between a fuller and a reduced set of controls, using the bottom container's
     * visibility as the current setting. For example, in state 2 with the bottom visible,
     * showOnlyProgress leaves just the thin progress bar, and a second tap calls showPlayingState.
     * States not listed here leave the view unchanged.
     */
    public void toggleControls() {
        if (currentState == 1) {
            if (bottomContainer.getVisibility() == VISIBLE) {
                showBottomControlsForSeek();
            } else {
                showBottomControls();
            }
        } else if (currentState == 2) {
            if (bottomContainer.getVisibility() == VISIBLE) {
                showOnlyProgress();
            } else {
                showPlayingState();
            }
        } else if (currentState == 5) {
            if (bottomContainer.getVisibility() == VISIBLE) {
                hideAllControls();
            } else {
                showPausedState();
            }
        } else if (currentState == 6) {
            if (bottomContainer.getVisibility() == VISIBLE) {
                showSeekState();
            } else {
                showNormalState();
            }
        } else if (currentState == 3) {
            if (bottomContainer.getVisibility() == VISIBLE) {
                showCompleteState();
            } else {
                showLoadingState();
            }
        }
    }

    /**
     * Runs only the reduced half of toggleControls's table, so it can hide controls but never show
     * them. The gesture dialogs call it so the controls step back while a dialog is up.
     */
    public void hideControlsIfVisible() {
        if (currentState == 1) {
            if (bottomContainer.getVisibility() == VISIBLE) {
                showBottomControlsForSeek();
            }
        } else if (currentState == 2) {
            if (bottomContainer.getVisibility() == VISIBLE) {
                showOnlyProgress();
            }
        } else if (currentState == 5) {
            if (bottomContainer.getVisibility() == VISIBLE) {
                hideAllControls();
            }
        } else if (currentState == 6) {
            if (bottomContainer.getVisibility() == VISIBLE) {
                showSeekState();
            }
        } else if (currentState == 3) {
            if (bottomContainer.getVisibility() == VISIBLE) {
                showCompleteState();
            }
        }
    }

    @Override
    public void setProgressAndText(int progress, int currentTime, int totalTime) {
        super.setProgressAndText(progress, currentTime, totalTime);
        // A report of 0 is ignored, so the bottom bar keeps its last value; resetProgress is the
        // path that sets it back to 0.
        if (progress != 0) {
            bottomProgress.setProgress(progress);
        }
    }


    @Override
    public void setBufferProgress(int percent) {
        super.setBufferProgress(percent);
        // As with progress, a buffer percent of 0 leaves the secondary progress unchanged.
        if (percent != 0) {
            bottomProgress.setSecondaryProgress(percent);
        }
    }

    @Override
    public void resetProgress() {
        super.resetProgress();
        // Clears both the played and the buffered part of the bottom bar.
        bottomProgress.setProgress(0);
        bottomProgress.setSecondaryProgress(0);
    }


    /**
     * Shows the top, start button and thumbnail, and hides the bottom, loading spinner and bottom
     * progress. Like each show method below, it sets the same values for screens 0, 1 and 2 and
     * does nothing for any other screen, including the tiny window.
     */
    public void showStartState() {
        switch (currentScreen) {
            case 0:
            case 1:
                setViewVisibility(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE);
                updatePlayIcon();
                break;
            case 2:
                setViewVisibility(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE);
                updatePlayIcon();
                break;
        }
    }

    /**
     * Despite the name, this hides the bottom container and start button and shows the top,
     * loading spinner and thumbnail.
     */
    public void showBottomControls() {
        switch (currentScreen) {
            case 0:
            case 1:
                setViewVisibility(VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, VISIBLE, INVISIBLE);
                break;
            case 2:
                setViewVisibility(VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, VISIBLE, INVISIBLE);
                break;
        }
    }

    /**
     * Sets the same values as showBottomControls, so in state 1 both branches of toggleControls
     * look alike.
     */
    public void showBottomControlsForSeek() {
        switch (currentScreen) {
            case 0:
            case 1:
                setViewVisibility(VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, VISIBLE, INVISIBLE);
                break;
            case 2:
                setViewVisibility(VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, VISIBLE, INVISIBLE);
                break;
        }
    }


    @Override
    public void onClearControls() {
        super.onClearControls();
        setViewVisibility(VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
        startHideTimer();
    }

    /**
     * Shows the top, bottom (with the favorite icon) and start button; updatePlayIcon then picks
     * the icon from currentState.
     */
    public void showPlayingState() {
        switch (currentScreen) {
            case 0:
            case 1:
                setViewVisibility(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updatePlayIcon();
                break;
            case 2:
                setViewVisibility(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updatePlayIcon();

                break;
        }
    }

    /**
     * Leaves only the thin bottom progress bar visible.
     */
    public void showOnlyProgress() {
        switch (currentScreen) {
            case 0:
            case 1:
                setViewVisibility(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
                break;
            case 2:
                setViewVisibility(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
                break;
        }
    }

    /**
     * Sets the same values as showPlayingState; only the icon chosen from currentState differs.
     */
    public void showPausedState() {
        switch (currentScreen) {
            case 0:
            case 1:
                setViewVisibility(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updatePlayIcon();
                break;
            case 2:
                setViewVisibility(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updatePlayIcon();
                break;
        }
    }

    /**
     * Hides every group, including the bottom progress bar.
     */
    public void hideAllControls() {
        switch (currentScreen) {
            case 0:
            case 1:
                setViewVisibility(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                break;
            case 2:
                setViewVisibility(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                break;
        }
    }

    /**
     * Shows the top, bottom and loading spinner, and hides the start button so it does not cover
     * the spinner.
     */
    public void showLoadingState() {
        switch (currentScreen) {
            case 0:
            case 1:
                setViewVisibility(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                break;
            case 2:
                setViewVisibility(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                break;
        }
    }

    /**
     * Shows only the loading spinner and the bottom progress bar.
     */
    public void showCompleteState() {
        switch (currentScreen) {
            case 0:
            case 1:
                setViewVisibility(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
                updatePlayIcon();
                break;
            case 2:
                setViewVisibility(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
                updatePlayIcon();
                break;
        }
    }

    /**
     * Shows the top, bottom, start button and thumbnail.
     */
    public void showNormalState() {
        switch (currentScreen) {
            case 0:
            case 1:
                setViewVisibility(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updatePlayIcon();
                break;
            case 2:
                setViewVisibility(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updatePlayIcon();
                break;
        }
    }

    /**
     * Shows the start button, thumbnail and bottom progress bar, and hides the top and bottom.
     */
    public void showSeekState() {
        switch (currentScreen) {
            case 0:
            case 1:
                setViewVisibility(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
                updatePlayIcon();
                break;
            case 2:
                setViewVisibility(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
                updatePlayIcon();
                break;
        }
    }

    /**
     * Shows only the start button; updatePlayIcon gives it the error icon when currentState is 7.
     */
    public void showEndState() {
        switch (currentScreen) {
            case 0:
            case 1:
                setViewVisibility(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                updatePlayIcon();

                break;
            case 2:
                setViewVisibility(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                updatePlayIcon();
                break;
        }

    }

    /**
     * The seven values go, in order, to the top, bottom, start button, loading spinner, thumbnail,
     * bottom start control and bottom progress bar. The favorite icon always takes the bottom
     * value.
     */
    public void setViewVisibility(int top, int bottom, int start, int loading, int thumb, int bottomStart, int bottomProgress) {
        topContainer.setVisibility(top);
        bottomContainer.setVisibility(bottom);
        favoriteImage.setVisibility(bottom);
        playButton.setVisibility(start);
        loadingProgress.setVisibility(loading);
        thumbImage.setVisibility(thumb);
        this.bottomProgress.setVisibility(bottomProgress);
    }

    /**
     * Both buttons get the same icon: pause for state 2, error for state 7, and play for every
     * other state. Because it reads currentState, it must be called after the state has changed.
     */
    public void updatePlayIcon() {
        if (currentState == 2) {
            playButton.setImageResource(R.drawable.jc_click_pause_selector);
            pauseButton.setImageResource(R.drawable.jc_click_pause_selector);
        } else if (currentState == 7) {
            playButton.setImageResource(R.drawable.jc_click_error_selector);
            pauseButton.setImageResource(R.drawable.jc_click_error_selector);
        } else {
            playButton.setImageResource(R.drawable.jc_click_play_selector);
            pauseButton.setImageResource(R.drawable.jc_click_play_selector);
        }
    }



    @Override
    public void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
        // Built once and reused; the four views inside are bound at the same time, so they are
        // non-null whenever the dialog exists.
        if (progressDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jc_dialog_progress, null);
            durationProgress = (ProgressBar) localView.findViewById(R.id.duration_progressbar);
            currentTimeText = (TextView) localView.findViewById(R.id.tv_current);
            durationText = (TextView) localView.findViewById(R.id.tv_duration);
            durationImage = (ImageView) localView.findViewById(R.id.duration_image_tip);
            progressDialog = createDialog(localView);
        }
        if (!progressDialog.isShowing())
            progressDialog.show();

        currentTimeText.setText(seekTime);
        durationText.setText(" / " + totalTime);
        // The percentage is 0 when the total is 0 or less. For example, 45000 of 180000 gives 25.
        durationProgress.setProgress(totalTimeDuration <= 0 ? 0 : 100 * seekTimePosition / totalTimeDuration);
        // A deltaX of zero counts as backward.
        if (deltaX > 0) {
            durationImage.setBackgroundResource(R.drawable.jc_forward_icon);
        } else {
            durationImage.setBackgroundResource(R.drawable.jc_backward_icon);
        }
        hideControlsIfVisible();
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
        // The dialog exists only after the first seek gesture, so a dismiss before that does
        // nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {
        super.showVolumeDialog(deltaY, volumePercent);
        if (volumeDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jc_dialog_volume, null);
            volumeImage = (ImageView) localView.findViewById(R.id.volume_image_tip);
            volumeText = (TextView) localView.findViewById(R.id.tv_volume);
            volumeProgress = (ProgressBar) localView.findViewById(R.id.volume_progressbar);
            volumeDialog = createDialog(localView);
        }
        if (!volumeDialog.isShowing())
            volumeDialog.show();
        // The icon uses the raw value before clamping, so any value of 0 or less shows the muted
        // icon.
        if (volumePercent <= 0) {
            volumeImage.setBackgroundResource(R.drawable.jc_close_volume);
        } else {
            volumeImage.setBackgroundResource(R.drawable.jc_add_volume);
        }
        // Clamps the value to 0..100, so a gesture that reports 130 shows "100%" and a full bar.
        if (volumePercent > 100) {
            volumePercent = 100;
        } else if (volumePercent < 0) {
            volumePercent = 0;
        }
        volumeText.setText(volumePercent + "%");
        volumeProgress.setProgress(volumePercent);
        hideControlsIfVisible();
    }

    @Override
    public void dismissVolumeDialog() {
        super.dismissVolumeDialog();
        if (volumeDialog != null) {
            volumeDialog.dismiss();
        }
    }

    @Override
    public void showBrightnessDialog(int brightnessPercent) {
        super.showBrightnessDialog(brightnessPercent);

        if (brightnessDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jc_dialog_brightness, null);
            brightnessText = (TextView) localView.findViewById(R.id.tv_brightness);
            brightnessProgress = (ProgressBar) localView.findViewById(R.id.brightness_progressbar);
            brightnessDialog = createDialog(localView);
        }
        if (!brightnessDialog.isShowing())
            brightnessDialog.show();

        // Brightness is clamped to the same 0..100 range as volume before it is displayed.
        if (brightnessPercent > 100) {
            brightnessPercent = 100;
        } else if (brightnessPercent < 0) {
            brightnessPercent = 0;
        }
        brightnessText.setText(brightnessPercent + "%");
        brightnessProgress.setProgress(brightnessPercent);
        hideControlsIfVisible();
    }

    @Override
    public void dismissBrightnessDialog() {
        super.dismissBrightnessDialog();
        if (brightnessDialog != null) {
            brightnessDialog.dismiss();
        }
    }

    /**
     * The three flags make the window non-focusable and let touches pass through to the window
     * below, so the player keeps receiving the gesture while the dialog is up. The window wraps
     * its content and is centered.
     */
    public Dialog createDialog(View view) {
        Dialog localDialog = new Dialog(getContext(), R.style.jc_style_dialog_progress);
        localDialog.setContentView(view);
        Window localWindow = localDialog.getWindow();
        localWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        localWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        localWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        localWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
        localLayoutParams.gravity = Gravity.CENTER;
        localWindow.setAttributes(localLayoutParams);
        return localDialog;
    }

    public void startHideTimer() {
        // Cancels first so at most one hide is pending. A new Timer is needed each time, because a
        // cancelled java.util.Timer cannot schedule again.
        cancelHideTimer();
        hideTimer = new Timer();
        hideTask = new HideControlsTask();
        // The controls hide 2500 ms after the last restart unless cancelHideTimer runs first.
        hideTimer.schedule(hideTask, 2500);
    }

    public void cancelHideTimer() {
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        if (hideTask != null) {
            hideTask.cancel();
        }
    }

    /**
     * Runs on the timer's background thread and does nothing in states 0, 7 or 6. View changes are
     * posted with runOnUiThread, so they happen only when the context is an Activity; otherwise
     * the controls stay visible.
     */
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
                            favoriteImage.setVisibility(View.INVISIBLE);
                            // The tiny window (screen 3) does not get the bottom progress bar back
                            // when the controls hide.
                            if (currentScreen != 3) {
                                bottomProgress.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // Both completion callbacks cancel the countdown so the task does not change visibility
        // after playback ends.
        cancelHideTimer();
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        cancelHideTimer();
    }


    /**
     * The type held by setPlayNextCallBack and returned by getPlayNextCallBack.
     */
    public interface PlayNextCallback {
        void onPlayNext();
    }
}
