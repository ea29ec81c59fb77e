/*
 * Adds a title, cover image, back buttons, a loading spinner and a thin bottom progress bar to the
 * base player, and picks which of them show after each state hook runs. Every onState* override
 * calls super first, so currentState already holds the new state when showViews reads it. The
 * cover also works as a play button before playback and after the end, and the mobile-data prompt
 * is drawn into the overlay container.
 */
package com.belrerel.news.widget.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belrerel.news.R;

/**
 * The list player: title, cover, play button and loading spinner over the base player.
 */
public class JCVideoPlayerStandard extends VideoPlayerUtils {

    /**
     * These fields are assigned in init, which the base constructor calls; they have no
     * initializers, because an initializer would run after init and wipe what it set.
     */
    public TextView titleTextView;
    public ImageView thumbImageView;
    public ImageView backButton;
    public ImageView tinyBackImageView;
    public ProgressBar loadingProgressBar;
    public ProgressBar bottomProgressBar;

    public JCVideoPlayerStandard(Context context) {
        super(context);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jc_layout_standard;
    }

    @Override
    public void init(Context context) {
        // super.init inflates the layout from getLayoutId, so the views looked up below exist only
        // after that call.
        super.init(context);
        titleTextView = (TextView) findViewById(R.id.title);
        thumbImageView = (ImageView) findViewById(R.id.thumb);
        backButton = (ImageView) findViewById(R.id.back);
        tinyBackImageView = (ImageView) findViewById(R.id.back_tiny);
        loadingProgressBar = (ProgressBar) findViewById(R.id.loading);
        bottomProgressBar = (ProgressBar) findViewById(R.id.bottom_progress);
        // All three send their clicks to onClick, next to the base player's own buttons.
        thumbImageView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        tinyBackImageView.setOnClickListener(this);
    }

    @Override
    public void setUp(String url, int screen, Object... objects) {
        super.setUp(url, screen, objects);
        // The title comes from the first extra argument when one is given; otherwise the previous
        // text stays.
        if (objects.length > 0 && objects[0] != null) titleTextView.setText(objects[0].toString());
        // super.setUp has already set currentScreen: fullscreen gets the shrink icon and a back
        // button, inline gets the enlarge icon. The small back button shows only in SCREEN_TINY
        // and keeps its space when hidden.
        boolean fullscreen = currentScreen == SCREEN_FULLSCREEN;
        fullscreenButton.setImageResource(fullscreen ? R.drawable.jc_shrink : R.drawable.jc_enlarge);
        backButton.setVisibility(fullscreen ? VISIBLE : GONE);
        tinyBackImageView.setVisibility(currentScreen == SCREEN_TINY ? VISIBLE : INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // super handles the start, fullscreen and video-area clicks first; this method adds only
        // the cover and back buttons.
        super.onClick(v);
        int id = v.getId();
        // Tapping the cover before playback or after the end clicks the play button, so it goes
        // through the same url and network checks.
        if (id == R.id.thumb && (currentState == STATE_NORMAL || currentState == STATE_AUTO_COMPLETE)) {
            playButton.performClick();
        } else if (id == R.id.back || id == R.id.back_tiny) {
            // The static backPress leaves fullscreen when a fullscreen copy exists and otherwise
            // does nothing.
            backPress();
        }
    }

    @Override
    public void showNoWifiTip(int action) {
        View tip = LayoutInflater.from(getContext()).inflate(R.layout.layout_video_no_wifi_tip, overlayContainer, false);
        ((TextView) tip.findViewById(R.id.tv_no_wifi_tip)).setText(
                String.format(getResources().getString(R.string.string_4g_cost_tip), "14.15"));
        // removeAllViews clears the whole overlay, not only this tip.
        tip.findViewById(R.id.tv_no_wifi_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayContainer.removeAllViews();
            }
        });
        tip.findViewById(R.id.tv_no_wifi_play).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayContainer.removeAllViews();
                // The static flag is shared by all players, so later starts on any player skip
                // this prompt.
                wifiTipAccepted = true;
                startVideo();
            }
        });
        overlayContainer.addView(tip);
    }

    @Override
    public void onStateNormal() {
        // The arguments are the visibility of the play button, the spinner and the cover; an idle
        // player shows the play button and the cover.
        super.onStateNormal();
        showViews(true, false, true);
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        // While preparing, the spinner and cover show and the play button is hidden.
        showViews(false, true, true);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // Playing and paused show only the play button, which showViews draws as pause or play.
        showViews(true, false, false);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        showViews(true, false, false);
    }

    @Override
    public void onStateBuffering() {
        super.onStateBuffering();
        // Buffering hides the cover and shows the spinner.
        showViews(false, true, false);
    }

    @Override
    public void onStateError() {
        super.onStateError();
        // After an error the play button shows, drawn with the error image.
        showViews(true, false, false);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // After the end the cover returns and the thin bar is filled, like the base seek bar.
        showViews(true, false, true);
        bottomProgressBar.setProgress(100);
    }

    @Override
    public void setProgressAndText(int progress, int currentTime, int totalTime) {
        super.setProgressAndText(progress, currentTime, totalTime);
        // Zero is skipped here as in the base player, so the thin bar does not jump back.
        if (progress != 0) bottomProgressBar.setProgress(progress);
    }

    @Override
    public void resetProgress() {
        super.resetProgress();
        // Cleared along with the seek bar when a new preparation starts.
        bottomProgressBar.setProgress(0);
    }

    /** The play button shows pause while playing and the error mark after an error. */
    private void showViews(boolean start, boolean loading, boolean thumb) {
        playButton.setVisibility(start ? VISIBLE : INVISIBLE);
        loadingProgressBar.setVisibility(loading ? VISIBLE : INVISIBLE);
        thumbImageView.setVisibility(thumb ? VISIBLE : INVISIBLE);
        // The bottom controls are hidden only in NORMAL.
        bottomContainer.setVisibility(currentState == STATE_NORMAL ? INVISIBLE : VISIBLE);
        playButton.setImageResource(currentState == STATE_PLAYING ? R.drawable.jc_click_pause_selector
                : currentState == STATE_ERROR ? R.drawable.jc_click_error_selector : R.drawable.jc_click_play_selector);
    }
}
