package diary.listener;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.draterel.dayjournal.R$string;
import com.draterel.dayjournal.R$style;
import com.draterel.dayjournal.mybean.DiaryBean;
import com.draterel.dayjournal.mybean.ImageBean;
import com.draterel.dayjournal.mybean.TagBean;
import com.draterel.dayjournal.mybean.myevent.DiaryUpdateEv;
import com.draterel.dayjournal.ui.PicSelectActivity;
import com.draterel.dayjournal.ui.diary.WriteDiaryActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import callbacks.PwCallback;

import dialogs.DateDialog;

import org.greenrobot.eventbus.EventBus;

import handlers.DelayHandler;

import utils.AppUtils;

/**
 * One listener shared by several buttons; action selects which behaviour runs.
 */
public final class WriteDiaryClickListener implements View.OnClickListener {
    public final int action;
    public final WriteDiaryActivity activity;

    public WriteDiaryClickListener(WriteDiaryActivity writeDiaryActivity, int i) {
        this.action = i;
        this.activity = writeDiaryActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        WriteDiaryActivity writeDiaryActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = WriteDiaryActivity.DEFAULT_VALUE;
                writeDiaryActivity.getClass();
                PwCallback pwCallback = new PwCallback(writeDiaryActivity, 7);
                int i3 = R$style.CustomDialogStyle;
                DateDialog dateDialog = new DateDialog(writeDiaryActivity, i3);
                dateDialog.callback = pwCallback;
                dateDialog.timeMillis = System.currentTimeMillis();
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(dateDialog.timeMillis);
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH.
                dateDialog.year = instance.get(1);
                Calendar instance2 = Calendar.getInstance();
                instance2.setTimeInMillis(dateDialog.timeMillis);
                // MONTH is zero-based, so March (2) becomes 3.
                dateDialog.month = instance2.get(2) + 1;
                Calendar instance3 = Calendar.getInstance();
                instance3.setTimeInMillis(dateDialog.timeMillis);
                dateDialog.day = instance3.get(5);
                dateDialog.show();
                return;
            // Saving needs a non-empty title and content. If either is missing, a toast is shown
            // and nothing is saved.
            case 1:
                if (TextUtils.isEmpty(writeDiaryActivity.titleEdit.getText().toString())) {
                    Toast.makeText(writeDiaryActivity, writeDiaryActivity.getString(R$string.diary_no_title_hint), 0).show();
                    return;
                } else if (TextUtils.isEmpty(writeDiaryActivity.contentEditor.getHtml())) {
                    Toast.makeText(writeDiaryActivity, writeDiaryActivity.getString(R$string.diary_no_content_hint), 0).show();
                    return;
                } else {
                    if (writeDiaryActivity.diaryBean == null) {
                        writeDiaryActivity.diaryBean = new DiaryBean();
                    }
                    writeDiaryActivity.diaryBean.setTitle(writeDiaryActivity.titleEdit.getText().toString());
                    writeDiaryActivity.diaryBean.setContent(writeDiaryActivity.contentEditor.getHtml());
                    writeDiaryActivity.diaryBean.setDiaryTime(writeDiaryActivity.diaryTime);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                    // Dates are stored as yyyyMMdd strings. The diary date comes from the chosen
                    // diaryTime, and a new diary's create date from now; an edit keeps its own.
                    writeDiaryActivity.diaryBean.setDiaryDate(simpleDateFormat.format(Long.valueOf(writeDiaryActivity.diaryTime)));
                    if (!writeDiaryActivity.isEditMode) {
                        long currentTimeMillis = System.currentTimeMillis();
                        writeDiaryActivity.diaryBean.setCreateDate(new SimpleDateFormat("yyyyMMdd").format(Long.valueOf(currentTimeMillis)));
                        writeDiaryActivity.diaryBean.setCreateTime(currentTimeMillis);
                    }
                    ArrayList arrayList = new ArrayList();
                    // Tags with blank names are dropped before serializing and before saveTags.
                    for (int i4 = 0; i4 < writeDiaryActivity.tagList.size(); i4++) {
                        if (!TextUtils.isEmpty(((TagBean) writeDiaryActivity.tagList.get(i4)).getTagName())) {
                            arrayList.add((TagBean) writeDiaryActivity.tagList.get(i4));
                        }
                    }
                    writeDiaryActivity.diaryBean.setTagListJson(new Gson().toJson(arrayList));
                    // keep only the images still referenced in the content
                    ArrayList arrayList2 = new ArrayList();
                    for (int i5 = 0; i5 < writeDiaryActivity.imageList.size(); i5++) {
                        // An image is kept if its tag appears anywhere in the content HTML as a
                        // substring.
                        if (writeDiaryActivity.contentEditor.getHtml().contains(((ImageBean) writeDiaryActivity.imageList.get(i5)).getImageTag())) {
                            arrayList2.add((ImageBean) writeDiaryActivity.imageList.get(i5));
                        }
                    }
                    writeDiaryActivity.diaryBean.setImageListJson(new Gson().toJson(arrayList2));
                    // Edit mode updates the existing row by id; otherwise a new row is inserted.
                    if (writeDiaryActivity.isEditMode) {
                        writeDiaryActivity.diaryBean.update(writeDiaryActivity.diaryBean.getId());
                    } else {
                        writeDiaryActivity.diaryBean.save();
                    }
                    AppUtils.saveTags(arrayList);
                    EventBus.getDefault().post(new DiaryUpdateEv());
                    writeDiaryActivity.adOverlay.setVisibility(0);
                    writeDiaryActivity.delayHandler = new DelayHandler(writeDiaryActivity, Looper.getMainLooper(), 4);
                    // Message 9067 is posted after 1300 ms (1200 + 100).
                    writeDiaryActivity.delayHandler.sendEmptyMessageDelayed(9067, 1200 + 100);
                    return;
                }
            case 2:
                return;
            case 3:
                writeDiaryActivity.contentEditor.requestFocusFromTouch();
                return;
            case 4:
                ((InputMethodManager) writeDiaryActivity.getSystemService("input_method")).toggleSoftInput(2, 1);
                return;
            case 5:
                writeDiaryActivity.contentEditor.requestFocusFromTouch();
                // 0 means the permission is granted. Request codes 108 and 7798 identify these
                // results when they return to the activity.
                if (ContextCompat.checkSelfPermission(writeDiaryActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    writeDiaryActivity.startActivityForResult(new Intent(writeDiaryActivity, PicSelectActivity.class), 108);
                    return;
                } else {
                    writeDiaryActivity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 7798);
                    return;
                }
            case 6:
                int i6 = WriteDiaryActivity.DEFAULT_VALUE;
                writeDiaryActivity.handleExit();
                return;
            case 7:
                View tagPanel = writeDiaryActivity.tagPanel;
                InputMethodManager inputMethodManager = (InputMethodManager) writeDiaryActivity.getSystemService("input_method");
                // A null manager just skips hiding the keyboard.
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(tagPanel.getWindowToken(), 0);
                }
                return;
            default:
                // add a new editable tag unless the last one is still being edited
                if (writeDiaryActivity.tagList.size() <= 0 || writeDiaryActivity.tagList.get(writeDiaryActivity.tagList.size() - 1).getIsEdit() != 1) {
                    TagBean tagBean = new TagBean("");
                    tagBean.setCreateTime(System.currentTimeMillis());
                    tagBean.setIsEdit(1);
                    writeDiaryActivity.tagList.add(tagBean);
                    writeDiaryActivity.tagAdapter.notifyDataSetChanged();
                    ((InputMethodManager) writeDiaryActivity.getSystemService("input_method")).toggleSoftInput(2, 1);
                    return;
                }
                return;
        }
    }
}
