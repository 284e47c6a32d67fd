/*
 * Handles the keyboard's Done key on a tag field by clearing the field's focus and hiding the soft
 * keyboard.
 */
package com.draterel.dayjournal.customAdapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class TagEditorActionListener implements TextView.OnEditorActionListener {

    public final TagAdapter adapter;
    public final Tag2Adapter$ViewHolder holder;

    public TagEditorActionListener(TagAdapter tagAdapter, Tag2Adapter$ViewHolder holder){
        this.adapter = tagAdapter;
        this.holder = holder;
    }

    @Override
    public final boolean onEditorAction(TextView v1, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            Tag2Adapter$ViewHolder holder = this.holder;
            // Clearing focus first fires TagFocusListener, which commits or drops the typed tag
            // before the keyboard closes.
            holder.edit.clearFocus();
            Context context = adapter.context;
            View view = holder.edit;
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
            }
            // Returning true consumes Done; other actions return false and keep their default
            // handling.
            return true;
        }
        return false;
    }
}
