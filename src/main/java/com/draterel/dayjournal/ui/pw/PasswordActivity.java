/*
 * One lock screen handles verifying, creating, confirming and reset-verifying the password, chosen
 * by the "mode_set" extra, which defaults to 0. updateUiForMode sets the title, the
 * forget-password button and the dot/keypad state for the mode. Key presses go to
 * NumberPressListener (code 14) and the forget button to QuestionClickListener (code 9); both get
 * this activity and can read mode, firstPassword and password. When launched with "show_pw_ad", an
 * interstitial is shown if allowed. In every case the PwCallback continuation runs afterwards. On
 * close, a launch tagged as a switch change posts PwSwitchEvent, which PwSetActivity uses to
 * refresh its checkbox.
 */
package com.draterel.dayjournal.ui.pw;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.draterel.dayjournal.R$id;
import com.draterel.dayjournal.R$layout;
import com.draterel.dayjournal.R$string;
import com.draterel.dayjournal.mybean.myevent.PwSwitchEvent;
import com.draterel.dayjournal.mycustom.CustomNumberKeyboardView;
import com.draterel.dayjournal.mycustom.CustomPwDot;
import com.draterel.dayjournal.ui.base.ParentActivity;

import pw.listener.QuestionClickListener;

import org.greenrobot.eventbus.EventBus;

import keypad.NumberPressListener;

import callbacks.PwCallback;

import app.drop.AdHolder;
import app.drop.InterstitialAdManager;

/**
 *  Description: Activity for password setup, entry, confirmation, and reset (handles UI for all modes)
 */
public class PasswordActivity extends ParentActivity {
    public CustomNumberKeyboardView keyboard;
    public CustomPwDot dotView;

    public TextView titleText, forgetButton;

    /**
     * Both strings start empty and are public for the listeners that receive this activity.
     */
    public String firstPassword = "", password = "";

    // Mode: 0-verify, 1-create first, 2-confirm, 3-reset verify
    public int mode = 0;

    @Override
    public final int getLayoutResId() {
        return R$layout.ac_pw;
    }

    @Override
    public final void initViews() {
        // Get mode from intent
        mode = getIntent().getIntExtra("mode_set", 0);

        boolean needPwAd = getIntent().getBooleanExtra("show_pw_ad", false);

        dotView = findViewById(R$id.pw_custompwdot);
        keyboard = findViewById(R$id.pw_number_view);
        forgetButton = findViewById(R$id.pw_forget_pw);

        titleText = findViewById(R$id.pw_title);
        // Configure UI for current mode
        updateUiForMode();

        if (needPwAd) {
            InterstitialAdManager adManager = AdHolder.instance;
            PwCallback callback = new PwCallback(this, 8);
            // Show the ad when possible, otherwise continue directly
            if (InterstitialAdManager.canShow()) {
                adManager.show(this, callback);
            } else {
                callback.onFinish();
            }
        }

        keyboard.setOnNumberPressListener(new NumberPressListener(this, 14));

        forgetButton.setOnClickListener(new QuestionClickListener(this, 9));
    }

    /**
     * Updates the UI elements based on current mode (verify, create, confirm, reset).
     */
    public final void updateUiForMode() {
        // The modes are tested with separate ifs. A value outside 0–3 changes nothing and leaves
        // the layout defaults. Only modes 1 and 2 clear the dots and disable delete.
        if (mode == 0) {
            titleText.setText(R$string.ss_enter_pw_hint);
            forgetButton.setVisibility(View.VISIBLE);
        }

        if (mode == 1) {
            titleText.setText(R$string.ss_set_pw_hint1);
            forgetButton.setVisibility(View.GONE);
            dotView.setDotNum(0);
            keyboard.disableDeleteKey();
        }

        if (mode == 2) {
            titleText.setText(R$string.ss_set_pw_hint2);
            forgetButton.setVisibility(View.GONE);
            dotView.setDotNum(0);
            keyboard.disableDeleteKey();
        }

        if (mode == 3) {
            titleText.setText(R$string.ss_enter_pw_hint);
            forgetButton.setVisibility(View.VISIBLE);
        }
    }

    // Notify if the activity was launched for switch change
    @Override
    public final void onDestroy() {
        super.onDestroy();

        // TextUtils.equals treats a missing extra (null) as not equal, so no event is posted for
        // other launches.
        if (TextUtils.equals(getIntent().getStringExtra("pw_auth_from_key"), "pw_auth_from_switch_change")) {
            EventBus.getDefault().post(new PwSwitchEvent());
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Back is blocked while verifying the password
                    if (mode == 0) {
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
