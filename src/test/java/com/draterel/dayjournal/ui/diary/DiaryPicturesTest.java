package com.draterel.dayjournal.ui.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draterel.dayjournal.R$id;
import com.draterel.dayjournal.customAdapter.HomeDairyAdapter;
import com.draterel.dayjournal.mybean.DiaryBean;
import com.draterel.dayjournal.mybean.ImageBean;
import com.draterel.dayjournal.ui.PicSelectActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DiaryPicturesTest {
    static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;

    /** The device's two images, newest first. */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"/sdcard/DCIM/b.jpg"});
            cursor.addRow(new Object[]{"/sdcard/DCIM/a.jpg"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    static String pick(WriteDiaryActivity a, Intent picker, int position) {
        PicSelectActivity p = Robolectric.buildActivity(PicSelectActivity.class, picker).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, p.recyclerView.getChildCount());
        p.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowActivity sp = shadowOf(p);
        assertTrue(p.isFinishing());
        assertEquals(109, sp.getResultCode());
        shadowOf(a).receiveResult(picker, sp.getResultCode(), sp.getResultIntent());
        return sp.getResultIntent().getStringExtra("image");
    }

    @Test
    public void pickerListsDeviceImagesAndTheTappedOneIsInsertedAndSaved() throws Exception {
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        WriteDiaryActivity a = WriteDiaryTest.open(null);
        WriteDiaryTest.client(a).onPageFinished(a.contentEditor, shadowOf(a.contentEditor).getLastLoadedUrl());
        // No permission: it asks for 7798, and opens the picker once granted.
        a.picView.performClick();
        assertEquals(7798, shadowOf(a).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        a.onRequestPermissionsResult(7798, new String[]{READ}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(108, started.requestCode);
        assertEquals(PicSelectActivity.class.getName(), started.intent.getComponent().getClassName());

        String first = pick(a, started.intent, 0);
        assertEquals("/sdcard/DCIM/b.jpg", first);
        assertTrue(shadowOf(a.contentEditor).getLastEvaluatedJavascript().contains("RE.insertHTML('<img src=\"file:///sdcard/DCIM/b.jpg\""));
        // Granted: the picker opens at once.
        a.picView.performClick();
        started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(108, started.requestCode);
        String second = pick(a, started.intent, 1);
        assertEquals(2, a.imageList.size());

        // The first image was deleted in the page again: only the second is saved.
        ImageBean kept = a.imageList.get(1);
        a.titleEdit.setText("Pics");
        WriteDiaryTest.pageReports(a, "<p>x</p><img src=\"file://" + second + "\" alt=\"" + kept.getImageTag() + "\" width=\"100%\">");
        a.saveButton.performClick();
        ImageBean[] saved = new Gson().fromJson(LitePal.where("title = ?", "Pics").find(DiaryBean.class).get(0).getImageListJson(), ImageBean[].class);
        assertEquals(1, saved.length);
        assertEquals("/sdcard/DCIM/a.jpg", saved[0].getImagePath());
    }

    @Test
    public void homeRowShowsThreeThumbnailsWithMoreCountAndOpensTheDiary() {
        ArrayList<ImageBean> images = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            images.add(new ImageBean("/sdcard/p" + i + ".jpg", "image" + i));
        }
        DiaryBean bean = new DiaryBean();
        bean.setTitle("Five");
        bean.setContent("<p>five</p>");
        bean.setTagListJson("[]");
        bean.setImageListJson(new Gson().toJson(images));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new HomeDairyAdapter(host, new ArrayList<>(Arrays.asList(bean))));
        host.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView thumbs = list.getChildAt(0).findViewById(R$id.home_diary_item_image_recycler);
        assertEquals(3, thumbs.getChildCount());
        TextView more = thumbs.getChildAt(2).findViewById(R$id.diary_image_item_more_num);
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals("+2", more.getText().toString());
        assertEquals(View.GONE, thumbs.getChildAt(0).findViewById(R$id.diary_image_item_more_num).getVisibility());

        thumbs.getChildAt(1).findViewById(R$id.diary_image_item_rl).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(WriteDiaryActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Five", ((DiaryBean) opened.getSerializableExtra("diary_bean")).getTitle());
    }
}
