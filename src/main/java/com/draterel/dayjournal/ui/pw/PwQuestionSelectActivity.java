/*
 * Lets the user pick one of two security questions and type an answer. SpinnerSelectListener gets
 * the same array shown in the spinner and keeps selectedQuestion in step with the choice. The
 * confirm button's ButtonClickListener gets this activity and the answer field.
 */
package com.draterel.dayjournal.ui.pw;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import pw.listener.SpinnerSelectListener;
import pw.listener.ButtonClickListener;

import com.draterel.dayjournal.R$id;
import com.draterel.dayjournal.R$layout;
import com.draterel.dayjournal.R$string;
import com.draterel.dayjournal.customAdapter.QuestionSpinnerAdapter;
import com.draterel.dayjournal.ui.base.ParentActivity;

import java.util.Arrays;
import java.util.List;

public class PwQuestionSelectActivity extends ParentActivity {
    public String selectedQuestion;
    public Spinner questionSpinner;

    @Override
    public final int getLayoutResId() {
        return R$layout.ac_pw_question_select;
    }

    @Override
    public final void initViews() {
        TextView confirm = findViewById(R$id.pw_question_select_confirm);
        EditText edit = findViewById(R$id.pw_question_select_answer_edit);
        questionSpinner = findViewById(R$id.pw_question_select_spinner);

        String[] questions = new String[]{getString(R$string.question1), getString(R$string.question2)};
        // Starts as the first question, so a value exists even before any selection callback
        // fires.
        selectedQuestion = questions[0];

        List<String> titles = Arrays.asList(questions);

        // The adapter's items and inflater are set directly before the adapter is attached, so it
        // has both when the spinner first draws.
        QuestionSpinnerAdapter adapter = new QuestionSpinnerAdapter();
        adapter.items = titles;
        adapter.inflater = LayoutInflater.from(this);
        questionSpinner.setAdapter(adapter);
        questionSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, questions));

        confirm.setOnClickListener(new ButtonClickListener(this, edit));
    }
}
