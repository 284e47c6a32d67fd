/*
 * Opens the diary editor for one diary, putting the diary under the extra "diary_bean" and
 * starting the activity from the home adapter's context.
 */
package com.draterel.dayjournal.customAdapter;

import android.content.Intent;
import android.view.View;

import com.draterel.dayjournal.mybean.DiaryBean;
import com.draterel.dayjournal.ui.diary.WriteDiaryActivity;

public final class DiaryClickListener implements View.OnClickListener {

    public final DiaryBean bean;
    public final int type;
    public final HomeDairyAdapter adapter;

    public DiaryClickListener(HomeDairyAdapter adapter, DiaryBean diaryBean, int type){
        this.type = type;
        this.adapter = adapter;
        this.bean = diaryBean;
    }

    @Override
    public final void onClick(View v) {
        // The row uses type 0 and the image grid uses type 1, but every type value starts
        // WriteDiaryActivity with the same bean.
        switch (type){
            case 0:{
                Intent intent = new Intent(adapter.context, WriteDiaryActivity.class);
                intent.putExtra("diary_bean", bean);
                adapter.context.startActivity(intent);
                break;
            }
            default:{
                Intent intent = new Intent(adapter.context, WriteDiaryActivity.class);
                intent.putExtra("diary_bean", bean);
                adapter.context.startActivity(intent);
                break;
            }
        }
    }
}
