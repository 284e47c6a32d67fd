/*
 * Handles clicks on the diary-writing activity, with the action number given at construction
 * choosing the effect: pick a date, save the diary, focus the editor, toggle or hide the soft
 * keyboard, pick an image, exit, or add a tag. It reads and changes the activity's fields
 * directly, so the activity's views, lists and adapter must exist before a click arrives. Saving
 * validates the input, fills the DiaryBean, serializes tags and images with Gson, persists the
 * bean, then posts an EventBus event and queues a delayed handler message.
 */
package diary.listener;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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

public final class WriteDiaryClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 each have a case, 2 doing nothing; any other value adds a tag.
     */
    public final int action;
    public final WriteDiaryActivity activity;

    public WriteDiaryClickListener(WriteDiaryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WriteDiaryActivity writeDiaryActivity = this.activity;
        switch (this.action) {
            case 0:
                PwCallback pwCallback = new PwCallback(writeDiaryActivity, 7);
                DateDialog dateDialog = new DateDialog(writeDiaryActivity, R$style.CustomDialogStyle);
                dateDialog.callback = pwCallback;
                // The dialog opens on the current day. Calendar.MONTH counts from 0, so 1 is
                // added: a time in March gives 2 + 1 = 3.
                dateDialog.timeMillis = System.currentTimeMillis();
                Calendar yearCalendar = Calendar.getInstance();
                yearCalendar.setTimeInMillis(dateDialog.timeMillis);
                dateDialog.year = yearCalendar.get(Calendar.YEAR);
                Calendar monthCalendar = Calendar.getInstance();
                monthCalendar.setTimeInMillis(dateDialog.timeMillis);
                dateDialog.month = monthCalendar.get(Calendar.MONTH) + 1;
                Calendar dayCalendar = Calendar.getInstance();
                dayCalendar.setTimeInMillis(dateDialog.timeMillis);
                dateDialog.day = dayCalendar.get(Calendar.DAY_OF_MONTH);
                dateDialog.show();
                return;
            case 1:
                // Title is checked before content; if either is blank, a toast is shown and the
                // method returns before diaryBean is touched.
                if (TextUtils.isEmpty(writeDiaryActivity.titleEdit.getText().toString())) {
                    Toast.makeText(writeDiaryActivity, writeDiaryActivity.getString(R$string.diary_no_title_hint), Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(writeDiaryActivity.contentEditor.getHtml())) {
                    Toast.makeText(writeDiaryActivity, writeDiaryActivity.getString(R$string.diary_no_content_hint), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // A null diaryBean means a new diary; in edit mode the existing bean, with its
                    // id, is filled in place.
                    if (writeDiaryActivity.diaryBean == null) {
                        writeDiaryActivity.diaryBean = new DiaryBean();
                    }
                    writeDiaryActivity.diaryBean.setTitle(writeDiaryActivity.titleEdit.getText().toString());
                    writeDiaryActivity.diaryBean.setContent(writeDiaryActivity.contentEditor.getHtml());
                    writeDiaryActivity.diaryBean.setDiaryTime(writeDiaryActivity.diaryTime);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                    // Dates are stored as yyyyMMdd strings. The diary date comes from the chosen
                    // diaryTime, and a new diary's create date from now; an edit keeps its own.
                    writeDiaryActivity.diaryBean.setDiaryDate(simpleDateFormat.format(writeDiaryActivity.diaryTime));
                    // createDate and createTime come from one currentTimeMillis read, so they
                    // describe the same moment.
                    if (!writeDiaryActivity.isEditMode) {
                        long currentTimeMillis = System.currentTimeMillis();
                        writeDiaryActivity.diaryBean.setCreateDate(new SimpleDateFormat("yyyyMMdd").format(currentTimeMillis));
                        writeDiaryActivity.diaryBean.setCreateTime(currentTimeMillis);
                    }
                    // Tags with an empty name, such as one added by the default case and never
                    // typed into, are left out of both the saved JSON and AppUtils.saveTags.
                    ArrayList<TagBean> namedTags = new ArrayList<>();
                    for (int i = 0; i < writeDiaryActivity.tagList.size(); i++) {
                        if (!TextUtils.isEmpty(writeDiaryActivity.tagList.get(i).getTagName())) {
                            namedTags.add(writeDiaryActivity.tagList.get(i));
                        }
                    }
                    writeDiaryActivity.diaryBean.setTagListJson(new Gson().toJson(namedTags));
                    // keep only the images still referenced in the content
                    ArrayList<ImageBean> keptImages = new ArrayList<>();
                    for (int i = 0; i < writeDiaryActivity.imageList.size(); i++) {
                        // Referenced means the image tag appears as a substring of the editor
                        // HTML, which is fetched again for each image; an image deleted from the
                        // text is dropped from the JSON.
                        if (writeDiaryActivity.contentEditor.getHtml().contains(writeDiaryActivity.imageList.get(i).getImageTag())) {
                            keptImages.add(writeDiaryActivity.imageList.get(i));
                        }
                    }
                    writeDiaryActivity.diaryBean.setImageListJson(new Gson().toJson(keptImages));
                    // Edit mode updates the stored row by the bean's id; otherwise save stores it
                    // as a new one.
                    if (writeDiaryActivity.isEditMode) {
                        writeDiaryActivity.diaryBean.update(writeDiaryActivity.diaryBean.getId());
                    } else {
                        writeDiaryActivity.diaryBean.save();
                    }
                    AppUtils.saveTags(namedTags);
                    // Subscribers on the default EventBus receive a DiaryUpdateEv; then adOverlay
                    // is shown and message 9067 is queued on the main looper after 1200 + 100 =
                    // 1300 ms, for the DelayHandler to handle.
                    EventBus.getDefault().post(new DiaryUpdateEv());
                    writeDiaryActivity.adOverlay.setVisibility(View.VISIBLE);
                    writeDiaryActivity.delayHandler = new DelayHandler(writeDiaryActivity, Looper.getMainLooper(), 4);
                    writeDiaryActivity.delayHandler.sendEmptyMessageDelayed(9067, 1200 + 100);
                    return;
                }
            case 2:
                return;
            case 3:
                writeDiaryActivity.contentEditor.requestFocusFromTouch();
                return;
            // With SHOW_FORCED and HIDE_IMPLICIT_ONLY, toggleSoftInput shows the keyboard if it is
            // hidden and hides it if it is shown.
            case 4:
                ((InputMethodManager) writeDiaryActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                return;
            // Focus moves to the editor first; the picker opens only if storage read permission is
            // already granted, otherwise this click just requests the permission.
            case 5:
                writeDiaryActivity.contentEditor.requestFocusFromTouch();
                // Request codes 108 and 7798 identify these results when they return to the activity.
                if (ContextCompat.checkSelfPermission(writeDiaryActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    writeDiaryActivity.startActivityForResult(new Intent(writeDiaryActivity, PicSelectActivity.class), 108);
                    return;
                } else {
                    writeDiaryActivity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 7798);
                    return;
                }
            case 6:
                writeDiaryActivity.handleExit();
                return;
            case 7:
                // Hides the keyboard using tagPanel's window token; if the InputMethodManager is
                // null, nothing is done.
                View tagPanel = writeDiaryActivity.tagPanel;
                InputMethodManager inputMethodManager = (InputMethodManager) writeDiaryActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(tagPanel.getWindowToken(), 0);
                }
                return;
            default:
                // add a new editable tag unless the last one is still being edited
                if (writeDiaryActivity.tagList.size() <= 0 || writeDiaryActivity.tagList.get(writeDiaryActivity.tagList.size() - 1).getIsEdit() != 1) {
                    // The new tag has an empty name and isEdit 1, so further clicks add nothing
                    // until that flag changes; the adapter is refreshed and the keyboard toggled
                    // for typing.
                    TagBean tagBean = new TagBean("");
                    tagBean.setCreateTime(System.currentTimeMillis());
                    tagBean.setIsEdit(1);
                    writeDiaryActivity.tagList.add(tagBean);
                    writeDiaryActivity.tagAdapter.notifyDataSetChanged();
                    ((InputMethodManager) writeDiaryActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    return;
                }
                return;
        }
    }
}
