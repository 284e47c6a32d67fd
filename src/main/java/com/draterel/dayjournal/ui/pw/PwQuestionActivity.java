/*
 * Shows the security question saved under "ss_pw_question" in the "ddsp" preferences, along with
 * an answer field. The confirm button's QuestionClickListener (code 10) gets this activity and so
 * can read question and answerEdit.
 */
package com.draterel.dayjournal.ui.pw;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.draterel.dayjournal.App;
import com.draterel.dayjournal.R$id;
import com.draterel.dayjournal.R$layout;
import com.draterel.dayjournal.ui.base.ParentActivity;

import pw.listener.QuestionClickListener;

public class PwQuestionActivity extends ParentActivity {
    public String question;
    public EditText answerEdit;

    @Override
    public final int getLayoutResId() {
        return R$layout.ac_pw_question;
    }

    @Override
    public final void initViews() {
        // The question from the intent is kept apart from the displayed text, which always comes
        // from preferences and is blank when nothing is stored.
        question = getIntent().getStringExtra("pw_question_from_key");

        TextView questionText = findViewById(R$id.pw_question_tv1);
        SharedPreferences sp = App.instance.getSharedPreferences("ddsp", Context.MODE_PRIVATE);
        String strQuestion = sp.getString("ss_pw_question", "");
        questionText.setText(strQuestion);

        answerEdit = findViewById(R$id.pw_question_answer_edit);

        TextView confirm = findViewById(R$id.pw_question_confirm);
        confirm.setOnClickListener(new QuestionClickListener(this, 10));
    }
}
