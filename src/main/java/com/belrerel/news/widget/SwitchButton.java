package com.belrerel.news.widget;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * An on/off switch whose state can also be set without telling its change listener.
 */
public class SwitchButton extends SwitchCompat {

    private OnCheckedChangeListener mListener;

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // The listener is kept so setCheckedNoEvent can put it back after detaching it.
        mListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * Sets the state without the thumb animation and without calling the listener.
     */
    public void setCheckedImmediatelyNoEvent(boolean checked) {
        setCheckedNoEvent(checked);
        // Skips the thumb animation by jumping the drawables to the new state.
        jumpDrawablesToCurrentState();
    }

    /**
     * Sets the state without calling the listener.
     */
    public void setCheckedNoEvent(boolean checked) {
        // The listener is detached around setChecked so this change is not reported, then
        // restored. It must be set through setOnCheckedChangeListener to be restored.
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(mListener);
    }
}
