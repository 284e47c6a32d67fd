/*
 * Robolectric tests that drive the PIN screens by clicking their on-screen keys: setting a PIN
 * from the settings screen, checking it at start-up, recovering it through the security question,
 * and changing a saved one. The helpers below press keys by view tag, build PasswordActivity from
 * a given intent and read the expected toast texts from string resources. Each test puts its
 * starting PIN into FeatureFlags first, or relies on none being saved, and then reads the saved
 * PIN back from FeatureFlags. The PIN screen's mode field tells which step it is on: 1 first
 * entry, 2 confirmation, 3 checking the old PIN.
 */
package com.draterel.dayjournal.ui.pw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.draterel.dayjournal.App;
import com.draterel.dayjournal.R$id;
import com.draterel.dayjournal.R$string;
import com.draterel.dayjournal.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.drop.FeatureFlags;

@RunWith(RobolectricTestRunner.class)
public class PasswordFlowTest {

    /**
     * Each key is found by the view tag on the keyboard's children, in the order given. Digits use
     * their own text as the tag and "DEL" removes the last digit. A tag with no matching view
     * makes findViewWithTag return null, so the click throws.
     */
    static void press(PasswordActivity activity, String... keys) {
        for (String key : keys) {
            activity.keyboard.findViewWithTag(key).performClick();
        }
    }

    /**
     * setup() runs the activity through create, start and resume, so the keyboard and dot view
     * exist before press() is called.
     */
    static ActivityController<PasswordActivity> pinScreen(Intent intent) {
        return Robolectric.buildActivity(PasswordActivity.class, intent).setup();
    }

    /**
     * Resolving the resource through the App instance makes the assertions compare against the
     * exact text the activity shows.
     */
    static String toast(int res) {
        return App.instance.getString(res);
    }

    @Test
    public void settingPinTwiceSavesItAndTurnsTheSwitchOn() {
        // No PIN is saved at this point, so the switch starts unchecked.
        ActivityController<PwSetActivity> set = Robolectric.buildActivity(PwSetActivity.class).setup();
        PwSetActivity settings = set.get();
        assertFalse(settings.passwordSwitch.isChecked());

        settings.passwordRow.performClick();
        // With no PIN saved, the row opens the PIN screen in mode 1 (set). The default of -1 makes
        // a missing extra fail the assertion.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("mode_set", -1));
        ActivityController<PasswordActivity> pin = pinScreen(next);
        PasswordActivity activity = pin.get();
        assertEquals(android.view.View.GONE, activity.forgetButton.getVisibility());

        // One digit in: one dot in the select colour, the others in the normal one.
        press(activity, "1");
        List<Integer> colors = new ArrayList<>();
        // The canvas records the paint colour of every circle or rounded rect the dot view draws,
        // in draw order. Three colours mean three dots, so a PIN here is three digits long.
        activity.dotView.onDraw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                colors.add(paint.getColor());
            }

            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                colors.add(paint.getColor());
            }
        });
        assertEquals(Arrays.asList(Color.WHITE, Color.GRAY, Color.GRAY), colors);
        // The third digit completes the first entry, and the screen moves to mode 2 to ask for it
        // again.
        press(activity, "2", "3");
        assertEquals(2, activity.mode);
        // "124" does not match "123", so the screen toasts, drops back to mode 1 and clears the
        // dots. Nothing is saved.
        press(activity, "1", "2", "4");
        assertEquals(toast(R$string.pw_set_error_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.mode);
        assertEquals(0, activity.dotView.selectedCount);
        assertFalse(FeatureFlags.isPasswordEnabled());

        // A fresh entry followed by an identical confirmation stores the PIN and finishes the
        // screen.
        press(activity, "1", "2", "3", "1", "2", "3");
        assertEquals("123", FeatureFlags.getPassword());
        assertTrue(activity.isFinishing());

        // Closing the PIN screen posts PwSwitchEvent, which checks the switch.
        pin.pause().stop().destroy();
        // Running the main looper's queued work lets the posted event reach the settings screen
        // before the switch is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.passwordSwitch.isChecked());
        assertFalse(settings.passwordRow.isSelected());

        // Unchecking by hand does not last. On resume the switch is set again from the saved PIN,
        // so it follows FeatureFlags rather than its last UI state.
        settings.passwordSwitch.setChecked(false);
        set.pause().resume();
        assertTrue(settings.passwordSwitch.isChecked());
    }

    @Test
    public void verifyRefusesWrongPinBlocksBackAndOpensMainWithExtras() {
        FeatureFlags.setPassword("123");
        // The "from" extra is expected to be passed on to MainActivity once the PIN is accepted.
        PasswordActivity activity = pinScreen(new Intent(App.instance, PasswordActivity.class).putExtra("from", "start")).get();
        // Returning true means the back key is consumed, so the user cannot leave the check with
        // back.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        press(activity, "1", "2", "4");
        assertEquals(toast(R$string.pw_error_hint), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // The failed attempt cleared the entry, so "1", "2" and then DEL leave "1" and a single
        // dot.
        press(activity, "1", "2", "DEL");
        assertEquals("1", activity.password);
        assertEquals(1, activity.dotView.selectedCount);
        // "1" plus "2", "3" makes "123", which matches the saved PIN.
        press(activity, "2", "3");
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("start", main.getStringExtra("from"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void forgotAsksTheSavedQuestionAndTheRightAnswerLeadsToANewPin() {
        PwQuestionSelectActivity select = Robolectric.buildActivity(PwQuestionSelectActivity.class).setup().get();
        TextView confirm = select.findViewById(R$id.pw_question_select_confirm);
        // Confirming with an empty answer only toasts and keeps the screen open.
        confirm.performClick();
        assertEquals(toast(R$string.ss_enter_your_answer), ShadowToast.getTextOfLatestToast());
        assertFalse(select.isFinishing());

        select.questionSpinner.setSelection(1);
        // Idling delivers the spinner's selection callback before the answer is typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) select.findViewById(R$id.pw_question_select_answer_edit)).setText(" Paris ");
        confirm.performClick();
        assertTrue(select.isFinishing());
        SharedPreferences sp = App.instance.getSharedPreferences("ddsp", Context.MODE_PRIVATE);
        // The saved value is the question's text, not its spinner index.
        assertEquals(toast(R$string.question2), sp.getString("ss_pw_question", ""));

        FeatureFlags.setPassword("123");
        PasswordActivity pin = pinScreen(new Intent(App.instance, PasswordActivity.class)).get();
        pin.forgetButton.performClick();
        // The question screen is built from the intent that the forget button started.
        PwQuestionActivity question = Robolectric.buildActivity(PwQuestionActivity.class,
                shadowOf(pin).getNextStartedActivity()).setup().get();
        assertEquals(toast(R$string.question2),
                ((TextView) question.findViewById(R$id.pw_question_tv1)).getText().toString());

        TextView check = question.findViewById(R$id.pw_question_confirm);
        // A wrong answer toasts and starts nothing.
        question.answerEdit.setText("Rome");
        check.performClick();
        assertEquals(toast(R$string.ss_answer_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(question).getNextStartedActivity());

        // The right answer sends the user to set a new PIN (mode_set 1) and closes the question
        // screen.
        question.answerEdit.setText("Paris");
        check.performClick();
        Intent next = shadowOf(question).getNextStartedActivity();
        assertEquals(PasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("mode_set", -1));
        assertTrue(question.isFinishing());
    }

    @Test
    public void changingThePinAsksForTheOldOneFirst() {
        FeatureFlags.setPassword("123");
        PwSetActivity settings = Robolectric.buildActivity(PwSetActivity.class).setup().get();
        settings.passwordRow.performClick();
        // With a PIN already saved, the row opens the PIN screen in mode 3, which checks the old
        // PIN first.
        PasswordActivity activity = pinScreen(shadowOf(settings).getNextStartedActivity()).get();
        assertEquals(3, activity.mode);

        // A wrong old PIN toasts and keeps the screen in mode 3.
        press(activity, "4", "5", "6");
        assertEquals(toast(R$string.pw_error_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(3, activity.mode);

        // The correct old PIN moves the screen to mode 1, and the new PIN then needs the usual two
        // matching entries.
        press(activity, "1", "2", "3");
        assertEquals(1, activity.mode);
        press(activity, "4", "5", "6", "4", "5", "6");
        assertEquals("456", FeatureFlags.getPassword());
    }
}
