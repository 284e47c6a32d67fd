/*
 * Base screen for the app's activities: the final onCreate locks portrait orientation on newer
 * Android versions, sets the layout the subclass names in getLayoutResId, hides the navigation bar
 * and then calls initViews. Because initViews runs only after setContentView, subclasses can look
 * up their views there. On every resume it calls Tenjin connect when the stored timestamp is not
 * from today, and it requests attribution info once more than 7000 ms have passed since that
 * timestamp.
 */
package com.draterel.dayjournal.ui.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.draterel.dayjournal.App;
import com.tenjin.android.TenjinSDK;

import app.drop.AttributionCallback;

public abstract class ParentActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Portrait is requested only when SDK_INT is above O_MR1 (API 27), so from API 28 on;
        // older devices keep the manifest or default orientation.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(getLayoutResId());
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        initViews();
    }

    public abstract int getLayoutResId();

    public abstract void initViews();

    @Override
    public void onResume() {
        super.onResume();

        TenjinSDK tenjin = TenjinSDK.getInstance(this, "YOUR_TENJIN_API_KEY");
        SharedPreferences sp = App.instance.getSharedPreferences("ddsp", Context.MODE_PRIVATE);

        // A missing key reads as 0, the epoch, which is not today, so the first resume always
        // connects.
        boolean hasUpload = DateUtils.isToday(sp.getLong("dd_drop_k2", 0));

        if (!hasUpload) {
            // Connect at most once a day
            tenjin.connect();
            long currentTimeMillis = System.currentTimeMillis();
            App.instance.getSharedPreferences("ddsp", Context.MODE_PRIVATE).edit().putLong("dd_drop_k2", currentTimeMillis).apply();
        }

        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences sp1 = App.instance.getSharedPreferences("ddsp", Context.MODE_PRIVATE);
        // Right after a connect the stored time is about now, so the difference is near 0 and this
        // is skipped. A resume 5 s later gives 5000 and is still skipped; one 8 s later gives 8000
        // > 7000 and requests attribution.
        if (currentTimeMillis - sp1.getLong("dd_drop_k2", 0) > 7000) {
            tenjin.getAttributionInfo(new AttributionCallback());
        }
    }
}
