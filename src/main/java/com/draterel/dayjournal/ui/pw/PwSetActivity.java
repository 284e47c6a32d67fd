/*
 * Password settings screen. The checkbox shows FeatureFlags.isPasswordEnabled() and is disabled,
 * so its state changes only in code. Clicks on the back button and the password, hint and question
 * rows go to PwSetClickListener with codes 0–3. The activity registers on EventBus in initViews
 * and unregisters in onDestroy. PwSwitchEvent, posted by PasswordActivity after a switch-change
 * check, and each onResume both re-read the flags, so the screen reflects changes made in other
 * screens.
 */
package com.draterel.dayjournal.ui.pw;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pw.listener.PwSetClickListener;
import pw.listener.CheckChangeListener;

import com.airbnb.lottie.LottieAnimationView;
import com.draterel.dayjournal.App;
import com.draterel.dayjournal.R$id;
import com.draterel.dayjournal.R$layout;
import com.draterel.dayjournal.R$string;
import com.draterel.dayjournal.mybean.myevent.PwSwitchEvent;
import com.draterel.dayjournal.ui.base.ParentActivity;

import handlers.DelayHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.drop.FeatureFlags;

/**
 *  Description: Activity for setting, editing, or removing the app password, hint, and security question
 */
public class PwSetActivity extends ParentActivity {
    public View backButton;

    public CheckBox passwordSwitch;

    public RelativeLayout hintRow, passwordRow, questionRow;

    public LottieAnimationView lottieView;

    public DelayHandler handler;

    @Override
    public final int getLayoutResId() {
        return R$layout.ac_pw_set;
    }

    @Override
    public final void initViews() {
        // onCreate is final and calls initViews once per instance, so this registration pairs with
        // the single unregister in onDestroy.
        EventBus.getDefault().register(this);

        backButton = findViewById(R$id.title_the_back);
        TextView title = findViewById(R$id.title_the_title);
        title.setText(R$string.ss_password);

        lottieView = findViewById(R$id.pw_set_lottie);

        passwordSwitch = findViewById(R$id.pw_set_password_switch_cb);
        passwordSwitch.setEnabled(false);
        // The checked state is set before the listener is attached, so this first assignment does
        // not fire CheckChangeListener. Later setChecked calls in onMessage and onResume do fire
        // it when the value changes.
        passwordSwitch.setChecked(FeatureFlags.isPasswordEnabled());

        hintRow = findViewById(R$id.pw_set_rl2);
        passwordRow = findViewById(R$id.pw_set_rl3);
        questionRow = findViewById(R$id.pw_set_rl4);

        // The handler's pending messages are cleared in onDestroy.
        handler = new DelayHandler(this, getMainLooper(), 5);

        backButton.setOnClickListener(new PwSetClickListener(this, 0));
        passwordRow.setOnClickListener(new PwSetClickListener(this, 1));
        hintRow.setOnClickListener(new PwSetClickListener(this, 2));
        questionRow.setOnClickListener(new PwSetClickListener(this, 3));
        passwordSwitch.setOnCheckedChangeListener(new CheckChangeListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (lottieView != null) {
            lottieView.cancelAnimation();
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Events are delivered on the main thread, where the checkbox may be updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PwSwitchEvent event) {
        passwordSwitch.setChecked(FeatureFlags.isPasswordEnabled());
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The selected flags mean different things per row: the password row is selected when the
        // password is off, the hint row when no hint is set, and the question row when a question
        // is stored.
        passwordRow.setSelected(!FeatureFlags.isPasswordEnabled());
        hintRow.setSelected(TextUtils.isEmpty(FeatureFlags.getPasswordHint()));
        SharedPreferences sp = App.instance.getSharedPreferences("ddsp", Context.MODE_PRIVATE);

        questionRow.setSelected(!TextUtils.isEmpty(sp.getString("ss_pw_question", "")));

        passwordSwitch.setChecked(FeatureFlags.isPasswordEnabled());
    }
}
