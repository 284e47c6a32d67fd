package com.draterel.dayjournal.ui.diary;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.draterel.dayjournal.R$id;
import com.draterel.dayjournal.R$string;
import com.draterel.dayjournal.customAdapter.HomeDairyAdapter;
import com.draterel.dayjournal.mybean.*;
import com.draterel.dayjournal.ui.PicSelectActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.*;

import app.drop.FeatureFlags;
import dialogs.DateDialog;
import widget.EditorWebViewClient;

/** Writing, dating, tagging and editing a diary; pictures in it. */
@RunWith(RobolectricTestRunner.class)
public class WriteDiaryTest {
    /**
     * Used both to grant the permission and in the result callback.
     */
    static final String READ = "android.permission.READ_EXTERNAL_STORAGE";

    static WriteDiaryActivity open(DiaryBean bean) {
        // A null bean opens a new diary; a saved bean opens it for editing, as the home list does.
        return Robolectric.buildActivity(WriteDiaryActivity.class, new Intent().putExtra("diary_bean", bean)).setup().get();
    }

    static EditorWebViewClient client(WriteDiaryActivity a) {
        // The tests call this client's callbacks directly in place of a loaded page.
        return (EditorWebViewClient) shadowOf(a.contentEditor).getWebViewClient();
    }

    /** The page reports its HTML the way diaryedit.html does. */
    static void pageReports(WriteDiaryActivity a, String html) throws Exception {
        // URLEncoder writes spaces as "+", which are turned into "%20", so "<p>a b</p>" is sent as
        // "%3Cp%3Ea%20b%3C%2Fp%3E".
        client(a).shouldOverrideUrlLoading(a.contentEditor, "re-callback://" + URLEncoder.encode(html, "UTF-8").replace("+", "%20"));
    }

    static void idle(long ms) {
        // Advances the paused looper's clock, running each task posted to run within ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void addTag(WriteDiaryActivity a, String name) {
        a.tagButton.performClick();
        idle(0);
        // The tag button appends an empty row, so the holder at tagList.size() - 1 is the new one,
        // laid out after the idle.
        EditText edit = a.tagRecyclerView.findViewHolderForAdapterPosition(a.tagList.size() - 1).itemView.findViewById(R$id.ta2_item_edit);
        edit.setText(name);
        // IME_ACTION_DONE commits the typed name as the tag.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(0);
    }

    static void back(WriteDiaryActivity a) {
        // A back key-down goes straight to onKeyDown, which decides whether to finish at once or
        // after the delay.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void writeDatedTaggedDiaryThenEditSameRow() throws Exception {
        WriteDiaryActivity a = open(null);
        a.titleEdit.setText("Trip");
        // The ampersand, quotes and percent sign check that the content survives encoding and
        // decoding unchanged.
        pageReports(a, "<p>Sea & \"sun\" 100%</p>");

        // Date: one month back, tap the 10th, OK.
        a.contentContainer.performClick();
        DateDialog dialog = (DateDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R$id.dialog_date_select_last_image).performClick();
        idle(0);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, -1);
        day.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK of the 1st minus 1 gives its column with Sunday as 0, and 9 more cells reach
        // the 10th. If the 1st is a Wednesday (4), cell = 3 + 9 = 12, which is row 1, column 5.
        int cell = day.get(Calendar.DAY_OF_WEEK) - 1 + 9, size = dialog.calendarView.cellSize;
        // Touch at the cell centre; cell 12 with cellSize 100 gives x = 5.5 * 100 = 550 and y =
        // 1.5 * 100 = 150.
        float x = (cell % 7 + 0.5f) * size, y = (cell / 7 + 0.5f) * size;
        // A down and an up at the same point make one tap.
        dialog.calendarView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        dialog.calendarView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        dialog.findViewById(R$id.dialog_date_select_ok).performClick();
        // Only the expected value moves to the 10th; the picked month was set above.
        day.set(Calendar.DAY_OF_MONTH, 10);
        // The date is shown as yyyy/MM/dd but stored as yyyyMMdd.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(day.getTime()), a.dateText.getText().toString());

        addTag(a, "work");
        addTag(a, "home");
        a.saveButton.performClick();

        DiaryBean saved = LitePal.where("title = ?", "Trip").find(DiaryBean.class).get(0);
        assertEquals("<p>Sea & \"sun\" 100%</p>", saved.getContent());
        assertEquals(new SimpleDateFormat("yyyyMMdd").format(day.getTime()), saved.getDiaryDate());
        TagBean[] tags = new Gson().fromJson(saved.getTagListJson(), TagBean[].class);
        assertEquals("work", tags[0].getTagName());
        assertEquals("home", tags[1].getTagName());
        // Both new tags were also added to the tag list kept by FeatureFlags.
        assertEquals(2, FeatureFlags.loadTags().size());

        // The exit delay closes the screen.
        assertEquals(View.VISIBLE, a.adOverlay.getVisibility());
        assertFalse(a.isFinishing());
        // The overlay is visible and the activity is not yet finishing; after 1300 ms of looper
        // time it is.
        idle(1300);
        assertTrue(a.isFinishing());

        // Opened as the home list does, it shows the diary; a saved edit updates the same row.
        long created = saved.getCreateTime();
        // Reopened with the saved bean, the screen shows the title, the date text and both tags
        // from the row.
        WriteDiaryActivity b = open(saved);
        assertEquals("Trip", b.titleEdit.getText().toString());
        assertEquals(a.dateText.getText().toString(), b.dateText.getText().toString());
        assertEquals(2, b.tagAdapter.getItemCount());
        // Reports the page as finished; 100 ms later the activity has sent the saved HTML,
        // URL-encoded, to RE.setHtml.
        client(b).onPageFinished(b.contentEditor, shadowOf(b.contentEditor).getLastLoadedUrl());
        idle(100);
        assertEquals("javascript:RE.setHtml('" + URLEncoder.encode(saved.getContent(), "UTF-8") + "');",
                shadowOf(b.contentEditor).getLastEvaluatedJavascript());
        // A null background sends the page nothing.
        b.contentEditor.setBackground((android.graphics.drawable.Drawable) null);
        // The last script evaluated is still the setHtml call.
        assertTrue(shadowOf(b.contentEditor).getLastEvaluatedJavascript().startsWith("javascript:RE.setHtml("));
        b.titleEdit.setText("Trip 2");
        b.saveButton.performClick();
        // One row with the same id and createTime shows the edit updated the row instead of
        // inserting a new one.
        List<DiaryBean> all = LitePal.order("id").find(DiaryBean.class);
        assertEquals(1, all.size());
        assertEquals(saved.getId(), all.get(0).getId());
        assertEquals("Trip 2", all.get(0).getTitle());
        assertEquals(created, all.get(0).getCreateTime());
    }

    @Test
    public void closingAnEarlierTagThenALaterOneRemovesEachAtItsRow() {
        // Rows 0, 1 and 2 hold "a", "b" and "c".
        WriteDiaryActivity a = open(null);
        addTag(a, "a");
        addTag(a, "b");
        addTag(a, "c");
        List<Integer> removed = new ArrayList<>();
        // Records where each removal notification starts.
        a.tagAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int start, int count) {
                removed.add(start);
            }
        });
        // Closing row 0 removes "a", and "b" and "c" shift to rows 0 and 1.
        a.tagRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R$id.tag2_item_close_image).performClick();
        idle(0);
        // "c" moved up to row 1 without being bound again.
        a.tagRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R$id.tag2_item_close_image).performClick();
        idle(0);
        // The second close removes at 1, the holder's current position, not the position 2 it was
        // bound at. So "c" goes and "b" remains.
        assertEquals(Arrays.asList(0, 1), removed);
        assertEquals(1, a.tagList.size());
        assertEquals("b", a.tagList.get(0).getTagName());
    }

    @Test
    public void emptyTitleStoresNothingAndBackExitsAtOnceOrAfterDelay() throws Exception {
        WriteDiaryActivity a = open(null);
        pageReports(a, "<p>text</p>");
        // With no title, save shows the hint toast, and back then finishes at once.
        a.saveButton.performClick();
        assertEquals(a.getString(R$string.diary_no_title_hint), ShadowToast.getTextOfLatestToast());
        back(a);
        assertTrue(a.isFinishing());

        WriteDiaryActivity b = open(null);
        b.titleEdit.setText("Day");
        pageReports(b, "<p>text</p>");
        // With a title but no save, back shows the overlay and finishes after the delay. The count
        // of 0 shows back stores nothing.
        back(b);
        assertEquals(View.VISIBLE, b.adOverlay.getVisibility());
        idle(1300);
        assertTrue(b.isFinishing());
        assertEquals(0, LitePal.count(DiaryBean.class));
    }

    /** The device's two images, newest first. */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] projection, String s, String[] a, String o) {
            // MatrixCursor.addRow throws unless each row has as many values as the projection has
            // columns, so callers must request exactly one column. b.jpg comes before a.jpg.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"/sdcard/b.jpg"});
            cursor.addRow(new Object[]{"/sdcard/a.jpg"});
            return cursor;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Opens the picker the activity started for 108, taps a picture and hands the result back. */
    static String pick(WriteDiaryActivity a, int position) {
        // The next activity started for a result must be the picker, with request code 108.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(108, started.requestCode);
        PicSelectActivity p = Robolectric.buildActivity(PicSelectActivity.class, started.intent).setup().get();
        idle(0);
        // One row for each of the two Media entries.
        assertEquals(2, p.recyclerView.getChildCount());
        p.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        // A tap makes the picker set result 109. That code and the result intent are passed back
        // to the writer through receiveResult, as on a real return.
        assertEquals(109, shadowOf(p).getResultCode());
        shadowOf(a).receiveResult(started.intent, 109, shadowOf(p).getResultIntent());
        return shadowOf(p).getResultIntent().getStringExtra("image");
    }

    @Test
    public void pickedImageIsInsertedAndSaved() throws Exception {
        // Registers Media under the MediaStore authority, so the picker's query reads its two
        // rows.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // AsyncTask work runs inline on the calling thread, so the picker's loading finishes
        // during setup and idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        WriteDiaryActivity a = open(null);
        // Marks the editor page as loaded before any image is inserted.
        client(a).onPageFinished(a.contentEditor, shadowOf(a.contentEditor).getLastLoadedUrl());

        // No permission: it asks for 7798, and opens the picker once granted.
        a.picView.performClick();
        // The first started intent is the permission request; the null after it shows the picker
        // did not open as well.
        assertEquals(7798, shadowOf(a).getNextStartedActivityForResult().requestCode);
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        a.onRequestPermissionsResult(7798, new String[]{READ}, new int[]{0});
        // Position 0 is the newest image, "/sdcard/b.jpg".
        assertEquals("/sdcard/b.jpg", pick(a, 0));
        // The picked path is inserted into the page as a file URI image.
        assertTrue(shadowOf(a.contentEditor).getLastEvaluatedJavascript().contains("RE.insertHTML('<img src=\"file:///sdcard/b.jpg\""));
        // Granted: the picker opens at once.
        a.picView.performClick();
        // Position 1 gives "/sdcard/a.jpg".
        String second = pick(a, 1);

        // The first image was deleted in the page again: only the second is saved.
        a.titleEdit.setText("Pics");
        // The reported HTML holds only the second image, with imageList.get(1)'s tag as its alt;
        // the saved list then holds just "/sdcard/a.jpg".
        pageReports(a, "<img src=\"file://" + second + "\" alt=\"" + a.imageList.get(1).getImageTag() + "\">");
        a.saveButton.performClick();
        ImageBean[] saved = new Gson().fromJson(LitePal.where("title = ?", "Pics").find(DiaryBean.class).get(0).getImageListJson(), ImageBean[].class);
        assertEquals(1, saved.length);
        assertEquals("/sdcard/a.jpg", saved[0].getImagePath());
    }

    @Test
    public void homeRowShowsThreeThumbnailsAndMore() {
        ArrayList<ImageBean> images = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            images.add(new ImageBean("/sdcard/p" + i + ".jpg", "image" + i));
        }
        // Gson reads this relaxed JSON, with unquoted names and single quotes, into the bean.
        DiaryBean bean = new Gson().fromJson("{title:'Five',content:'',tagListJson:'[]'}", DiaryBean.class);
        bean.setImageListJson(new Gson().toJson(images));
        ArrayList<DiaryBean> diaries = new ArrayList<>();
        diaries.add(bean);
        // A plain Activity hosts the adapter, so the row is checked apart from the home screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new HomeDairyAdapter(host, diaries));
        host.setContentView(list);
        idle(0);

        RecyclerView thumbs = list.getChildAt(0).findViewById(R$id.home_diary_item_image_recycler);
        // Five images give three thumbnail cells, and the third shows the 5 - 3 = 2 images left
        // over as "+2".
        assertEquals(3, thumbs.getChildCount());
        TextView more = thumbs.getChildAt(2).findViewById(R$id.diary_image_item_more_num);
        assertEquals("+2", more.getText().toString());
        assertEquals(View.VISIBLE, more.getVisibility());

        // Tapping a thumbnail opens WriteDiaryActivity with the whole diary as the "diary_bean"
        // extra.
        thumbs.getChildAt(1).findViewById(R$id.diary_image_item_rl).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(WriteDiaryActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Five", ((DiaryBean) opened.getSerializableExtra("diary_bean")).getTitle());
    }
}
