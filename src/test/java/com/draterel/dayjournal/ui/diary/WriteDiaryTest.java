package com.draterel.dayjournal.ui.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.draterel.dayjournal.R$id;
import com.draterel.dayjournal.R$string;
import com.draterel.dayjournal.mybean.DiaryBean;
import com.draterel.dayjournal.mybean.TagBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import app.drop.FeatureFlags;
import datemodel.CalendarDate;
import dialogs.DateDialog;
import grid.DayCell;
import widget.EditorWebViewClient;

@RunWith(RobolectricTestRunner.class)
public class WriteDiaryTest {

    static WriteDiaryActivity open(DiaryBean bean) {
        Intent intent = new Intent();
        if (bean != null) {
            intent.putExtra("diary_bean", bean);
        }
        return Robolectric.buildActivity(WriteDiaryActivity.class, intent).setup().get();
    }

    static EditorWebViewClient client(WriteDiaryActivity a) {
        return (EditorWebViewClient) shadowOf(a.contentEditor).getWebViewClient();
    }

    /** The page reports its HTML the way diaryedit.html does. */
    static void pageReports(WriteDiaryActivity a, String html) throws Exception {
        client(a).shouldOverrideUrlLoading(a.contentEditor, "re-callback://" + URLEncoder.encode(html, "UTF-8").replace("+", "%20"));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void addTag(WriteDiaryActivity a, String name) {
        a.tagButton.performClick();
        idle();
        EditText edit = a.tagRecyclerView.findViewHolderForAdapterPosition(a.tagList.size() - 1).itemView.findViewById(R$id.ta2_item_edit);
        assertTrue(edit.hasFocus());
        edit.setText(name);
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
    }

    @Test
    public void writeWithEarlierDateAndTagsThenEditSameRow() throws Exception {
        WriteDiaryActivity a = open(null);
        a.titleEdit.setText("Trip");
        pageReports(a, "<p>Sea & \"sun\" 100%</p>");

        // Date: one month back, tap the 10th, OK.
        a.contentContainer.performClick();
        DateDialog dialog = (DateDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R$id.dialog_date_select_last_image).performClick();
        idle();
        DayCell tenth = null;
        for (int row = 0; row < 6; row++) {
            for (DayCell cell : (DayCell[]) dialog.calendarView.rows[row].cells) {
                if (tenth == null && ((CalendarDate) cell.date).day == 10) tenth = cell;
            }
        }
        float x = (tenth.column + 0.5f) * dialog.calendarView.cellSize, y = (tenth.row + 0.5f) * dialog.calendarView.cellSize;
        dialog.calendarView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        dialog.calendarView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        dialog.findViewById(R$id.dialog_date_select_ok).performClick();
        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.MONTH, -1);
        expected.set(Calendar.DAY_OF_MONTH, 10);
        String day = new SimpleDateFormat("yyyyMMdd").format(expected.getTime());
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(expected.getTime()), a.dateText.getText().toString());
        assertFalse(dialog.isShowing());

        addTag(a, "work");
        addTag(a, "home");
        a.saveButton.performClick();

        List<DiaryBean> rows = LitePal.where("title = ?", "Trip").find(DiaryBean.class);
        assertEquals(1, rows.size());
        DiaryBean saved = rows.get(0);
        assertEquals("<p>Sea & \"sun\" 100%</p>", saved.getContent());
        assertEquals(day, saved.getDiaryDate());
        TagBean[] tags = new Gson().fromJson(saved.getTagListJson(), TagBean[].class);
        assertEquals("work", tags[0].getTagName());
        assertEquals("home", tags[1].getTagName());
        assertEquals("[]", saved.getImageListJson());
        assertEquals(2, FeatureFlags.loadTags().size());

        // The exit delay closes the screen.
        assertEquals(View.VISIBLE, a.adOverlay.getVisibility());
        assertFalse(a.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertTrue(a.isFinishing());

        // Opened as the home list does, it shows the diary; a saved edit updates the same row.
        WriteDiaryActivity b = open(saved);
        assertEquals("Trip", b.titleEdit.getText().toString());
        assertEquals(saved.getContent(), b.contentEditor.getHtml());
        client(b).onPageFinished(b.contentEditor, shadowOf(b.contentEditor).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("javascript:RE.setHtml('" + URLEncoder.encode(saved.getContent(), "UTF-8") + "');",
                shadowOf(b.contentEditor).getLastEvaluatedJavascript());
        assertEquals(a.dateText.getText().toString(), b.dateText.getText().toString());
        assertEquals(2, b.tagAdapter.getItemCount());
        b.titleEdit.setText("Trip 2");
        b.saveButton.performClick();
        List<DiaryBean> all = LitePal.order("id").find(DiaryBean.class);
        assertEquals(1, all.size());
        assertEquals(saved.getId(), all.get(0).getId());
        assertEquals("Trip 2", all.get(0).getTitle());
    }

    @Test
    public void emptyTitleStoresNothingAndBackExitsAtOnceOrAfterDelay() throws Exception {
        WriteDiaryActivity a = open(null);
        pageReports(a, "<p>text</p>");
        a.saveButton.performClick();
        assertEquals(a.getString(R$string.diary_no_title_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(0, LitePal.count(DiaryBean.class));

        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());

        WriteDiaryActivity b = open(null);
        b.titleEdit.setText("Day");
        pageReports(b, "<p>text</p>");
        b.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.VISIBLE, b.adOverlay.getVisibility());
        assertFalse(b.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertTrue(b.isFinishing());
        assertEquals(0, LitePal.count(DiaryBean.class));
    }
}
