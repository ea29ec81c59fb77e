/*
 * Every player shares one static MediaPlayer, TextureView and saved SurfaceTexture, so only one
 * video plays at a time. VideoPlayerManager records the inline player that owns playback and any
 * fullscreen copy, and the static media, surface and audio-focus listeners send their events to
 * whichever of the two is current. setUp must run before a play click; it stores url, screen and
 * extras and enters STATE_NORMAL. startVideo builds the media player and enters PREPARING, then
 * prepare, buffering, completion and error callbacks drive setState, which calls the onState*
 * hooks that subclasses extend. Fullscreen adds a new instance of the same class over the
 * activity's content and moves the shared texture view into it; quitFullscreen hands its state
 * back.
 */
package com.belrerel.news.widget.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belrerel.news.R;
import com.belrerel.news.base.network.NetworkUtils;

import java.util.Locale;

/**
 * Base player view: states, screens, one shared MediaPlayer drawn on a TextureView, the progress
 * timer, seek/volume/brightness gestures and the fullscreen copy. Subclasses give the layout and
 * draw each state through the onState* hooks.
 */
public abstract class VideoPlayerUtils extends FrameLayout implements View.OnClickListener,
        View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    /**
     * State codes kept in currentState; setState maps each one to its onState* hook and ignores
     * any other value.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_BUFFERING = 3;
    public static final int STATE_PAUSE = 5;
    public static final int STATE_AUTO_COMPLETE = 6;
    public static final int STATE_ERROR = 7;

    /**
     * Screen modes kept in currentScreen; in this class only SCREEN_FULLSCREEN changes behaviour,
     * enabling gestures and changing what the fullscreen button, completion and end of media do.
     */
    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_LIST = 1;
    public static final int SCREEN_FULLSCREEN = 2;
    public static final int SCREEN_TINY = 3;

    /**
     * Id given to the fullscreen copy, so startWindowFullscreen can find and remove an earlier
     * copy in the content view.
     */
    public static final int FULLSCREEN_ID = 33797;
    /**
     * Pixels a finger must move on the video before a seek, volume or brightness gesture is
     * chosen.
     */
    private static final int THRESHOLD = 80;
    /**
     * Milliseconds between progress updates while the timer runs.
     */
    private static final int PROGRESS_INTERVAL = 300;

    /** Mobile-data playback accepted once for all players. */
    public static boolean wifiTipAccepted = false;

    /**
     * Shared by all players; startVideo releases the previous media player before creating the
     * next, so at most one exists.
     */
    static MediaPlayer mediaPlayer;
    /**
     * The texture view is moved between the inline and fullscreen containers rather than
     * recreated, so the picture follows whichever player is current.
     */
    static TextureView textureView;
    /**
     * The first surface texture the current texture view produced; kept across detach and reattach
     * so the same picture buffer returns, and cleared when a new video starts.
     */
    static SurfaceTexture savedSurfaceTexture;
    /**
     * Progress updates are posted to the main thread so that they can touch views.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * -1 until setUp runs, then one of the STATE_* codes.
     */
    public int currentState = -1;
    public int currentScreen = -1;
    /**
     * Empty until setUp, so a start click before it only shows a toast.
     */
    public String url = "";
    public Object[] objects = null;
    /** The inline player this fullscreen copy was made from. */
    protected VideoPlayerUtils origin;

    public ImageView playButton;
    public ImageView fullscreenButton;
    public SeekBar progressBar;
    public TextView currentTimeTextView, totalTimeTextView;
    public ViewGroup textureViewContainer;
    public FrameLayout overlayContainer;
    public ViewGroup topContainer, bottomContainer;

    protected AudioManager audioManager;
    protected int screenWidth, screenHeight;
    /**
     * At most one of the three gesture flags is set per touch, because a gesture is chosen only
     * while none is set; each ACTION_DOWN clears them.
     */
    protected boolean touchingProgressBar, changingPosition, changingVolume, changingBrightness;
    protected float downX, downY;
    /**
     * Values taken when a gesture is chosen; later moves are measured from them.
     */
    protected int gestureDownPosition, gestureDownVolume;
    protected float gestureDownBrightness;
    protected int seekTimePosition;
    /**
     * State saved when buffering starts, so it can be restored when buffering ends; -1 means
     * nothing is saved.
     */
    private int stateBeforeBuffering = -1;

    /**
     * Reposts itself every PROGRESS_INTERVAL until cancelProgressTimer removes it, but updates
     * views only while playing, paused or buffering. Example: position 30000 ms of 120000 ms gives
     * 25 percent; a zero duration is divided as 1, which avoids dividing by zero.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (currentState == STATE_PLAYING || currentState == STATE_PAUSE || currentState == STATE_BUFFERING) {
                int position = getCurrentPositionWhenPlaying();
                int duration = getDuration();
                setProgressAndText(position * 100 / (duration == 0 ? 1 : duration), position, duration);
            }
            mainHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public VideoPlayerUtils(Context context) {
        super(context);
        // init runs inside this constructor, before subclass field initializers, so fields that a
        // subclass sets in an overriding init must not have initializers.
        init(context);
    }

    public VideoPlayerUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    /**
     * The subclass layout must contain every id looked up here, or the listener calls below fail
     * on null. The play button, fullscreen button, bottom bar and video area send clicks to
     * onClick; the seek bar and video area also send touches to onTouch.
     */
    public void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        playButton = (ImageView) findViewById(R.id.start);
        fullscreenButton = (ImageView) findViewById(R.id.fullscreen);
        progressBar = (SeekBar) findViewById(R.id.bottom_seek_progress);
        currentTimeTextView = (TextView) findViewById(R.id.current);
        totalTimeTextView = (TextView) findViewById(R.id.total);
        topContainer = (ViewGroup) findViewById(R.id.layout_top);
        bottomContainer = (ViewGroup) findViewById(R.id.layout_bottom);
        textureViewContainer = (ViewGroup) findViewById(R.id.surface_container);
        overlayContainer = (FrameLayout) findViewById(R.id.overlay_container);

        playButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(this);
        progressBar.setOnTouchListener(this);
        bottomContainer.setOnClickListener(this);
        textureViewContainer.setOnClickListener(this);
        textureViewContainer.setOnTouchListener(this);

        // Screen size is read once here and scales drag distances in onTouch.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** objects[0] is the title. */
    public void setUp(String url, int screen, Object... objects) {
        // Only the fields are stored and the state reset to NORMAL, which stops the timer; the
        // shared media player is left as it is.
        this.url = url;
        this.currentScreen = screen;
        this.objects = objects;
        setState(STATE_NORMAL);
    }

    /**
     * Only the mapping from code to hook lives here; each hook sets currentState itself, so an
     * overriding hook must call super before reading it.
     */
    public void setState(int state) {
        switch (state) {
            case STATE_NORMAL: onStateNormal(); break;
            case STATE_PREPARING: onStatePreparing(); break;
            case STATE_PLAYING: onStatePlaying(); break;
            case STATE_BUFFERING: onStateBuffering(); break;
            case STATE_PAUSE: onStatePause(); break;
            case STATE_AUTO_COMPLETE: onStateAutoComplete(); break;
            case STATE_ERROR: onStateError(); break;
        }
    }

    public void onStateNormal() {
        currentState = STATE_NORMAL;
        cancelProgressTimer();
    }

    public void onStatePreparing() {
        currentState = STATE_PREPARING;
        // Progress starts from zero for each new preparation.
        resetProgress();
    }

    public void onStatePlaying() {
        currentState = STATE_PLAYING;
        startProgressTimer();
    }

    public void onStatePause() {
        currentState = STATE_PAUSE;
        // The timer keeps running while paused and while buffering, so a seek still updates the
        // shown position.
        startProgressTimer();
    }

    public void onStateBuffering() {
        currentState = STATE_BUFFERING;
        startProgressTimer();
    }

    public void onStateError() {
        currentState = STATE_ERROR;
        cancelProgressTimer();
    }

    public void onStateAutoComplete() {
        currentState = STATE_AUTO_COMPLETE;
        cancelProgressTimer();
        // The bar is forced to full and the current time copied from the total, since the last
        // timer tick can stop short of the end.
        progressBar.setProgress(100);
        currentTimeTextView.setText(totalTimeTextView.getText());
    }

    /** User-event hook (101 start from thumb, 102 blank tap); nothing listens in the base. */
    public void onEvent(int type) {
    }

    /** Shows the mobile-data prompt; the base draws nothing. */
    public void showNoWifiTip(int action) {
    }

    @Override
    public void onClick(View v) {
        // The start button steps through the states: NORMAL or ERROR starts, PLAYING pauses, PAUSE
        // resumes and AUTO_COMPLETE replays; a click while preparing or buffering does nothing.
        int id = v.getId();
        if (id == R.id.start) {
            if (TextUtils.isEmpty(url)) {
                Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                return;
            }
            if (currentState == STATE_NORMAL || currentState == STATE_ERROR) {
                // Urls starting with "file" or "/" skip the network check; a network url off Wi-Fi
                // shows the tip until wifiTipAccepted is set.
                if (!url.startsWith("file") && !url.startsWith("/")
                        && !NetworkUtils.isWifiConnected(getContext()) && !wifiTipAccepted) {
                    showNoWifiTip(101);
                    return;
                }
                startVideo();
            } else if (currentState == STATE_PLAYING) {
                mediaPlayer.pause();
                setState(STATE_PAUSE);
            } else if (currentState == STATE_PAUSE) {
                mediaPlayer.start();
                setState(STATE_PLAYING);
            } else if (currentState == STATE_AUTO_COMPLETE) {
                startVideo();
            }
        } else if (id == R.id.fullscreen) {
            // The fullscreen button does nothing after the video has ended; in fullscreen it
            // leaves fullscreen, otherwise it enters it.
            if (currentState == STATE_AUTO_COMPLETE) return;
            if (currentScreen == SCREEN_FULLSCREEN) {
                backPress();
            } else {
                startWindowFullscreen();
            }
        } else if (id == R.id.surface_container && currentState == STATE_ERROR) {
            // A tap on the video area after an error retries the same url.
            startVideo();
        }
    }

    /** Releases any other player, then prepares this url on the shared MediaPlayer. */
    public void startVideo() {
        // A fullscreen copy plays on behalf of its inline origin, so the first floor always
        // records the inline player.
        VideoPlayerUtils owner = origin != null ? origin : this;
        VideoPlayerUtils first = VideoPlayerManager.getFirstFloor();
        // Any other inline player is reset to NORMAL and loses the texture view before the media
        // player is replaced.
        if (first != null && first != owner) {
            first.onCompletion();
        }
        releaseMediaPlayer();
        VideoPlayerManager.setFirstFloor(owner);
        // A new texture view, with no saved texture, makes its first available surface the one
        // handed to the new media player.
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(surfaceListener);
        savedSurfaceTexture = null;
        // addTextureView places it at index 0, beneath this player's other children in the
        // container.
        addTextureView();
        // Transient focus is requested; focusListener pauses on a transient loss and releases
        // every video on a permanent one.
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        Activity activity = scanForActivity(getContext());
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // PREPARING is entered before the media player exists, which resets the bar and the times.
        setState(STATE_PREPARING);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // One static listener serves every media player and ignores events from one that has since
        // been replaced.
        mediaPlayer.setOnPreparedListener(mediaListener);
        mediaPlayer.setOnCompletionListener(mediaListener);
        mediaPlayer.setOnBufferingUpdateListener(mediaListener);
        mediaPlayer.setOnInfoListener(mediaListener);
        mediaPlayer.setOnErrorListener(mediaListener);
        try {
            // prepareAsync returns at once and onPrepared later calls onClearControls; a data
            // source that throws ends in STATE_ERROR with the player released.
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            setState(STATE_ERROR);
            releaseMediaPlayer();
        }
    }

    public void addTextureView() {
        // Does nothing before the first startVideo; otherwise the view is first detached from its
        // current parent, since a view can have only one parent.
        if (textureView == null) return;
        if (textureView.getParent() != null) {
            ((ViewGroup) textureView.getParent()).removeView(textureView);
        }
        textureViewContainer.addView(textureView, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Prepared: playback starts. */
    public void onClearControls() {
        // Called by the shared listener on the current player, which may be the fullscreen copy
        // rather than the player whose startVideo created the media player.
        if (mediaPlayer != null) mediaPlayer.start();
        setState(STATE_PLAYING);
    }

    /** Stopped or released: back to normal and the screen and orientation restored. */
    public void onCompletion() {
        // Resets this player's view, audio focus and window; startVideo and releaseAllVideos
        // release the media player right after calling it.
        cancelProgressTimer();
        setState(STATE_NORMAL);
        if (textureView != null) textureViewContainer.removeView(textureView);
        audioManager.abandonAudioFocus(focusListener);
        Activity activity = scanForActivity(getContext());
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // A fullscreen player removes itself from the content view and restores the window.
            if (currentScreen == SCREEN_FULLSCREEN) {
                ((ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT)).removeView(this);
                leaveFullscreenWindow(activity);
            }
        }
    }

    /** Reached the end of the media; a fullscreen copy hands the end state back inline. */
    public void onAutoCompletion() {
        cancelProgressTimer();
        // Gesture dialogs are closed in case the media ends during a drag. In fullscreen,
        // backPress passes AUTO_COMPLETE back to the inline origin.
        dismissProgressDialog();
        dismissVolumeDialog();
        dismissBrightnessDialog();
        setState(STATE_AUTO_COMPLETE);
        if (currentScreen == SCREEN_FULLSCREEN) {
            backPress();
        }
    }

    /**
     * Changes the window to full screen in landscape, then adds a new instance of this same class
     * over the whole content view; that needs a public constructor taking only a Context, and any
     * reflection failure is only printed.
     */
    public void startWindowFullscreen() {
        Activity activity = scanForActivity(getContext());
        if (activity == null) return;
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) actionBar.hide();
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        ViewGroup content = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        // An earlier copy with FULLSCREEN_ID is removed first, so at most one copy sits in the
        // content view.
        View old = content.findViewById(FULLSCREEN_ID);
        if (old != null) content.removeView(old);
        // The shared texture view leaves the inline container so that copy.addTextureView can take
        // it.
        if (textureView != null) textureViewContainer.removeView(textureView);
        try {
            VideoPlayerUtils copy = getClass().getConstructor(Context.class).newInstance(getContext());
            copy.setId(FULLSCREEN_ID);
            copy.origin = this;
            content.addView(copy, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // setUp puts the copy in NORMAL; the next call copies the inline state so that its
            // controls match. Example: a player that is playing inline gives a copy in PLAYING
            // with its timer running.
            copy.setUp(url, SCREEN_FULLSCREEN, objects);
            copy.setState(currentState);
            copy.addTextureView();
            // Once registered as the second floor, the copy is what getCurrentPlayer returns, so
            // media events now reach it.
            VideoPlayerManager.setSecondFloor(copy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Removes the fullscreen copy and gives its state and picture back to the inline player. */
    public void quitFullscreen() {
        // Works on the registered copy, whichever player this is called on.
        VideoPlayerUtils copy = VideoPlayerManager.getSecondFloor();
        if (copy == null) return;
        // Cleared first, so media events go back to the inline player.
        VideoPlayerManager.setSecondFloor(null);
        copy.cancelProgressTimer();
        Activity activity = scanForActivity(copy.getContext());
        if (activity != null) {
            ((ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT)).removeView(copy);
            leaveFullscreenWindow(activity);
        }
        // The texture view is taken from the copy and returned to the origin only when the state
        // is not NORMAL; a NORMAL origin gets none.
        if (textureView != null) copy.textureViewContainer.removeView(textureView);
        if (copy.origin != null) {
            // The origin's state is set to the copy's, so a playing copy restarts the origin's
            // timer and AUTO_COMPLETE fills its bar.
            copy.origin.setState(copy.currentState);
            if (copy.currentState != STATE_NORMAL) copy.origin.addTextureView();
        }
    }

    /**
     * Undoes the window changes of startWindowFullscreen; the orientation is set to portrait, not
     * to what it was before.
     */
    private static void leaveFullscreenWindow(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) actionBar.show();
        }
    }

    /** Leaves fullscreen if a player is fullscreen; true when back was consumed. */
    public static boolean backPress() {
        VideoPlayerUtils copy = VideoPlayerManager.getSecondFloor();
        if (copy != null) {
            copy.quitFullscreen();
            return true;
        }
        return false;
    }

    public static void releaseAllVideos() {
        // The fullscreen copy is reset before the inline player, then the shared media player is
        // freed; focusListener calls this when audio focus is lost for good.
        VideoPlayerManager.completeAll();
        releaseMediaPlayer();
    }

    /**
     * Leaves mediaPlayer null, so the null checks in other methods skip it until the next
     * startVideo.
     */
    static void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public int getDuration() {
        // 0 without a player; MediaPlayer.getDuration can throw IllegalStateException in some
        // states or report a negative value, and both become 0.
        if (mediaPlayer == null) return 0;
        try {
            return Math.max(mediaPlayer.getDuration(), 0);
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public int getCurrentPositionWhenPlaying() {
        // A position is read only while playing, paused or buffering; in any other state the
        // result is 0.
        if (mediaPlayer == null || (currentState != STATE_PLAYING && currentState != STATE_PAUSE
                && currentState != STATE_BUFFERING)) return 0;
        try {
            return mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public void startProgressTimer() {
        // Cancelling first means repeated calls never queue the task twice.
        cancelProgressTimer();
        mainHandler.postDelayed(progressTask, PROGRESS_INTERVAL);
    }

    public void cancelProgressTimer() {
        mainHandler.removeCallbacks(progressTask);
    }

    public void setProgressAndText(int progress, int currentTime, int totalTime) {
        // A zero progress or time is skipped so the bar does not jump back to the start; the bar
        // is also left alone while a finger is on the video area.
        if (!touchingProgressBar && progress != 0) progressBar.setProgress(progress);
        if (currentTime != 0) currentTimeTextView.setText(stringForTime(currentTime));
        totalTimeTextView.setText(stringForTime(totalTime));
    }

    public void setBufferProgress(int bufferProgress) {
        // Percent from onBufferingUpdate, shown as the bar's secondary progress; 0 is ignored.
        if (bufferProgress != 0) progressBar.setSecondaryProgress(bufferProgress);
    }

    public void resetProgress() {
        progressBar.setProgress(0);
        progressBar.setSecondaryProgress(0);
        currentTimeTextView.setText(stringForTime(0));
        totalTimeTextView.setText(stringForTime(0));
    }

    public static String stringForTime(int timeMs) {
        // Example: 3725000 ms is 3725 s, one hour, so "1:02:05"; 125000 ms has no hours and gives
        // "02:05".
        int totalSeconds = timeMs / 1000;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, totalSeconds / 60 % 60, totalSeconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60 % 60, totalSeconds % 60);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the video area is handled here; the seek bar also sends its touches to this method
        // but returns at once and is left to the SeekBar callbacks.
        if (v.getId() != R.id.surface_container) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Set for the whole touch, so timer ticks do not overwrite the bar during a seek
                // drag.
                touchingProgressBar = true;
                downX = x;
                downY = y;
                changingPosition = false;
                changingVolume = false;
                changingBrightness = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - downX;
                float deltaY = y - downY;
                // A gesture is chosen once per touch, only in fullscreen, when either axis first
                // passes THRESHOLD: horizontal wins and seeks, except in ERROR; otherwise a
                // vertical drag on the left half sets brightness and on the right half sets
                // volume.
                if (currentScreen == SCREEN_FULLSCREEN && !changingPosition && !changingVolume && !changingBrightness
                        && (Math.abs(deltaX) > THRESHOLD || Math.abs(deltaY) > THRESHOLD)) {
                    cancelProgressTimer();
                    if (Math.abs(deltaX) >= THRESHOLD) {
                        if (currentState != STATE_ERROR) {
                            changingPosition = true;
                            gestureDownPosition = getCurrentPositionWhenPlaying();
                        }
                    } else if (downX < screenWidth * 0.5f) {
                        changingBrightness = true;
                        Activity activity = scanForActivity(getContext());
                        float brightness = activity == null ? -1 : activity.getWindow().getAttributes().screenBrightness;
                        // A negative window brightness means the window has no value of its own,
                        // so 0.5 is used as the starting point.
                        gestureDownBrightness = brightness < 0 ? 0.5f : brightness;
                    } else {
                        changingVolume = true;
                        gestureDownVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    }
                }
                if (changingPosition) {
                    int totalTimeDuration = getDuration();
                    // A drag across the full screen width spans the whole duration: width 1080,
                    // duration 100000 ms and 540 px to the right add 50000 ms, and the result is
                    // kept between 0 and the duration.
                    seekTimePosition = (int) (gestureDownPosition + deltaX * totalTimeDuration / screenWidth);
                    seekTimePosition = Math.max(0, Math.min(seekTimePosition, totalTimeDuration));
                    showProgressDialog(deltaX, stringForTime(seekTimePosition), seekTimePosition,
                            stringForTime(totalTimeDuration), totalTimeDuration);
                }
                if (changingVolume) {
                    // Screen y grows downward, so the sign is flipped to make an upward drag raise
                    // the volume. A third of the screen height spans the full range: max 15,
                    // height 1920 and 640 px up give 15*640*3/1920 = 15 steps.
                    deltaY = -deltaY;
                    int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    int deltaV = (int) (max * deltaY * 3 / screenHeight);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, gestureDownVolume + deltaV, 0);
                    // Percent shown in the dialog: the starting volume as a share of max plus the
                    // same drag scaling; max is kept at 1 or more to avoid dividing by zero.
                    int volumePercent = (int) (gestureDownVolume * 100 / Math.max(max, 1) + deltaY * 3 * 100 / screenHeight);
                    showVolumeDialog(-deltaY, volumePercent);
                }
                if (changingBrightness) {
                    // An upward drag brightens, and a third of the screen height spans the full
                    // range before clamping to 0.01 to 1: from 0.5, 320 px up on a 1920 px screen
                    // gives 0.5 + 0.5 = 1.0.
                    float brightness = gestureDownBrightness - deltaY * 3 / screenHeight;
                    brightness = Math.max(0.01f, Math.min(brightness, 1f));
                    Activity activity = scanForActivity(getContext());
                    if (activity != null) {
                        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                        lp.screenBrightness = brightness;
                        activity.getWindow().setAttributes(lp);
                    }
                    showBrightnessDialog((int) (brightness * 100));
                }
                break;
            case MotionEvent.ACTION_UP:
                touchingProgressBar = false;
                dismissProgressDialog();
                dismissVolumeDialog();
                dismissBrightnessDialog();
                // The seek is applied once, on release, and the bar is set right away instead of
                // waiting for the next tick.
                if (changingPosition && mediaPlayer != null) {
                    mediaPlayer.seekTo(seekTimePosition);
                    int duration = getDuration();
                    progressBar.setProgress(seekTimePosition * 100 / (duration == 0 ? 1 : duration));
                }
                // Restarted on every release, because choosing a gesture cancels the timer.
                startProgressTimer();
                break;
        }
        // Returning false lets the container's own touch handling still run, so its click listener
        // sees taps.
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Only the shown time follows the drag: progress 40 of a 200000 ms video shows
            // "01:20"; the seek waits for onStopTrackingTouch.
            currentTimeTextView.setText(stringForTime(progress * getDuration() / 100));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        cancelProgressTimer();
        // Stops a scrolling parent from taking over the drag.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        startProgressTimer();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
        // The seek happens only while playing or paused; in other states the drag only moves the
        // bar.
        if ((currentState == STATE_PLAYING || currentState == STATE_PAUSE) && mediaPlayer != null) {
            mediaPlayer.seekTo(seekBar.getProgress() * getDuration() / 100);
        }
    }

    /**
     * Gesture feedback hooks; the base draws nothing, and subclasses may override them to show
     * dialogs.
     */
    public void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
    }

    public void dismissProgressDialog() {
    }

    public void showVolumeDialog(float deltaY, int volumePercent) {
    }

    public void dismissVolumeDialog() {
    }

    public void showBrightnessDialog(int brightnessPercent) {
    }

    public void dismissBrightnessDialog() {
    }

    public static Activity scanForActivity(Context context) {
        // Follows ContextWrapper base contexts until an Activity is found, returning null when the
        // chain ends without one.
        if (context instanceof Activity) return (Activity) context;
        if (context instanceof ContextWrapper) return scanForActivity(((ContextWrapper) context).getBaseContext());
        return null;
    }

    /**
     * The first surface is saved and handed to the media player; when the same texture view gets a
     * surface again after a move, the saved texture is put back so the picture continues.
     */
    private static final TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            if (savedSurfaceTexture == null) {
                savedSurfaceTexture = surface;
                if (mediaPlayer != null) mediaPlayer.setSurface(new Surface(surface));
            } else {
                textureView.setSurfaceTexture(savedSurfaceTexture);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning false keeps the saved texture alive while the view is detached; only when
            // nothing is saved does the texture view release it.
            return savedSurfaceTexture == null;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    /**
     * Acts on the current player: a permanent loss releases every video, and a transient loss
     * while playing clicks the play button, which pauses.
     */
    private static final AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            VideoPlayerUtils player = VideoPlayerManager.getCurrentPlayer();
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                releaseAllVideos();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT && player != null
                    && player.currentState == STATE_PLAYING) {
                player.playButton.performClick();
            }
        }
    };

    /**
     * One instance serves every media player; each callback compares mp with mediaPlayer, so late
     * events from a released player are dropped, then forwards to the current player.
     */
    private static final MediaListener mediaListener = new MediaListener();

    /** Hands the shared MediaPlayer's events to the player that shows it. */
    private static class MediaListener implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
            MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnInfoListener, MediaPlayer.OnErrorListener {
        @Override
        public void onPrepared(MediaPlayer mp) {
            VideoPlayerUtils player = VideoPlayerManager.getCurrentPlayer();
            if (player != null && mp == mediaPlayer) player.onClearControls();
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            VideoPlayerUtils player = VideoPlayerManager.getCurrentPlayer();
            if (player != null && mp == mediaPlayer) player.onAutoCompletion();
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            VideoPlayerUtils player = VideoPlayerManager.getCurrentPlayer();
            if (player != null && mp == mediaPlayer) player.setBufferProgress(percent);
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            VideoPlayerUtils player = VideoPlayerManager.getCurrentPlayer();
            if (player == null || mp != mediaPlayer) return false;
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                // Example: buffering that starts while paused goes from PAUSE to BUFFERING and
                // back to PAUSE when it ends.
                player.stateBeforeBuffering = player.currentState;
                player.setState(STATE_BUFFERING);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && player.stateBeforeBuffering != -1) {
                player.setState(player.stateBeforeBuffering);
                player.stateBeforeBuffering = -1;
            }
            return false;
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            VideoPlayerUtils player = VideoPlayerManager.getCurrentPlayer();
            // Two what codes are ignored and leave the state as it is; any other shows the error
            // state and frees the media player.
            if (what != 38 && what != -38 && player != null && mp == mediaPlayer) {
                player.setState(STATE_ERROR);
                releaseMediaPlayer();
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call
            // onCompletion.
            return true;
        }
    }
}
