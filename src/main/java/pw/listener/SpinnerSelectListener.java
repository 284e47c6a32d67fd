/*
 * Writes the spinner's chosen entry into PwQuestionSelectActivity.selectedQuestion, which the save
 * button's listener stores.
 */
package pw.listener;

import android.view.View;
import android.widget.AdapterView;

import com.draterel.dayjournal.ui.pw.PwQuestionSelectActivity;

/**
 * Keeps the question picked in the spinner.
 */
public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final PwQuestionSelectActivity activity;
    public final String[] questions;

    public SpinnerSelectListener(PwQuestionSelectActivity activity, String[] questions) {
        this.activity = activity;
        this.questions = questions;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes questions directly, so the array must match the spinner's entries in
        // order and length.
        activity.selectedQuestion = questions[position];
    }

    /**
     * Leaves the previously chosen question in place.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
