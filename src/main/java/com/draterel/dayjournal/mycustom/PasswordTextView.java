/*
 * Keeps the real entered text in textContent and leaves what is shown to a DelayHandler built
 * around this view. Non-empty text sends message 0 to that handler, while empty or null text
 * clears the display at once.
 */
package com.draterel.dayjournal.mycustom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import handlers.DelayHandler;

import widget.OnPasswordTextChangedListener;

public class PasswordTextView extends AppCompatTextView {
    
    public final DelayHandler handler;
    public String textContent = "";
    private static final int defaultValue = 0;
    
    public PasswordTextView(@NonNull Context context,
        @Nullable AttributeSet attrs) {
        super(context, attrs);
        handler = new DelayHandler(this);
    }
    
    
    public String getTextContent() {
        return textContent;
    }
    
    public void setOnTextChangedListener(OnPasswordTextChangedListener onPasswordTextChanged) {
    
    }
    
    
    public void setTextContent(String textContent) {
        this.textContent = textContent;
        // TextUtils.isEmpty treats null like empty, so both clear the shown text while textContent
        // still keeps the value passed in.
        if (!TextUtils.isEmpty(textContent)) {
            handler.sendEmptyMessage(defaultValue);
        } else {
            setText("");
        }
    }
}
