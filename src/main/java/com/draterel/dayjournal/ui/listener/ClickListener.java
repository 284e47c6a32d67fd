package com.draterel.dayjournal.ui.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.draterel.dayjournal.ui.WelActivity;
import com.draterel.dayjournal.ui.diary.WriteDiaryActivity;

/**
 * Clicks of the simple buttons, by kind: 3, 5 and 6 close the search, picture and tag screens,
 * 4 opens the diary editor from the main screen, 7 is the welcome screen's start button.
 */
public final class ClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 3, 5, 6 and any other number fall to default and finish the activity.
        switch (kind) {
            case 4:
                activity.startActivity(new Intent(activity, WriteDiaryActivity.class));
                return;
            case 7:
                // The cast holds only when kind 7 is built with a WelActivity; otherwise it throws
                // ClassCastException.
                WelActivity.openMainActivity((WelActivity) activity);
                return;
            default:
                activity.finish();
        }
    }
}
