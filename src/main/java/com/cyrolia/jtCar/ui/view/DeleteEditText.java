package com.cyrolia.jtCar.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText with a clear icon on the right, shown while it has focus and text; a tap on the icon
 * empties the field.
 */
public class DeleteEditText extends EditText {

    private Drawable clearIcon;

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_delete);
        // setCompoundDrawables draws with the bounds set on the drawable itself, so they are set
        // once here.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a release within the icon's width from the right padding counts; e.g. width 500,
        // padding 20 and icon 48 give x >= 432.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            // Emptying the text runs onTextChanged, which hides the icon again.
            setText("");
        }
        // The event still reaches the EditText, so cursor and focus handling keep working.
        return super.onTouchEvent(event);
    }

    private void updateClearIcon() {
        // Called from the TextView constructor too, before clearIcon is set; it stays off then.
        setCompoundDrawables(null, null, isFocused() && length() > 0 ? clearIcon : null, null);
    }
}
