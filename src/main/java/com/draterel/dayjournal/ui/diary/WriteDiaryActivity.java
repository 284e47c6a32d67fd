/*
 * Screen for writing a new diary entry or editing one passed in as the "diary_bean" extra.
 * initViews fills title, HTML content, date, tags and images from that entry and gives each
 * tappable view a WriteDiaryClickListener with its own code. The listener and handler classes
 * receive the activity itself. Images come back from PicSelectActivity through onActivityResult,
 * which inserts an img tag into the editor through JavaScript and records the path in imageList.
 * Leaving with a title and content both filled shows an overlay and posts a delayed message to a
 * DelayHandler; onDestroy clears that handler's queue.
 */
package com.draterel.dayjournal.ui.diary;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.draterel.dayjournal.R$id;
import com.draterel.dayjournal.R$layout;
import com.draterel.dayjournal.R$string;
import com.draterel.dayjournal.customAdapter.TagAdapter;
import com.draterel.dayjournal.mybean.DiaryBean;
import com.draterel.dayjournal.mybean.ImageBean;
import com.draterel.dayjournal.mybean.TagBean;
import com.draterel.dayjournal.mycustom.MtEditor;
import com.draterel.dayjournal.ui.PicSelectActivity;
import com.draterel.dayjournal.ui.base.ParentActivity;

import diary.listener.WriteDiaryClickListener;
import diary.listener.WriteDiaryFocusListener;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import handlers.DelayHandler;

/**
 *  Description: Write/edit diary screen; manages all interactions for writing or updating a diary entry
 */
public class WriteDiaryActivity extends ParentActivity {
    /**
     * The view and state fields are public, so the listener and handler classes in other packages,
     * which are given this activity, can reach them.
     */
    public ImageView backButton, tagButton, picView;
    public TextView saveButton, contentHint, dateText;

    public EditText titleEdit;
    public RelativeLayout tagPanel;

    public MtEditor contentEditor;
    public LinearLayout contentContainer;

    public RecyclerView tagRecyclerView;
    public View picRow;

    public DelayHandler delayHandler;

    /**
     * These lists are final because tagList is the very list handed to TagAdapter, and imageList
     * keeps growing as pictures are inserted.
     */
    public final ArrayList<ImageBean> imageList = new ArrayList<>();
    public final ArrayList<TagBean> tagList = new ArrayList<>();

    public TagAdapter tagAdapter;
    public DiaryBean diaryBean;

    /**
     * Defaults to the current time; in edit mode it is replaced by the entry's stored time.
     */
    public long diaryTime;
    public boolean isEditMode = false;  // True when editing an existing diary entry

    public View adOverlay;  // Overlay shown while the exit delay runs

    @Override
    public final int getLayoutResId() {
        return R$layout.ac_write_diary;
    }

    @Override
    public final void initViews() {
        // Check if the activity is being used for editing an existing diary
        diaryBean = (DiaryBean) getIntent().getSerializableExtra("diary_bean");
        isEditMode = diaryBean != null;
        // Initialize UI components
        NestedScrollView scrollView = findViewById(R$id.write_diary_nestedscrollview);
        contentContainer = findViewById(R$id.write_diary_ll1);
        adOverlay = findViewById(R$id.ad_inter_load_root);
        backButton = findViewById(R$id.title_the_back);
        TextView title = findViewById(R$id.title_the_title);
        contentHint = findViewById(R$id.write_diary_content_hint_tv);
        saveButton = findViewById(R$id.title_the_func);
        saveButton.setText(getString(R$string.ss_save));
        title.setText(getString(R$string.ss_add_diary));  // Default title

        titleEdit = findViewById(R$id.write_diary_title_edit);
        contentEditor = findViewById(R$id.write_diary_content_editor);
        WebSettings webSettings = contentEditor.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);

        picRow = findViewById(R$id.write_diary_rl2);
        picView = findViewById(R$id.write_diary_pic);
        tagButton = findViewById(R$id.write_diary_tag);

        diaryTime = System.currentTimeMillis();
        dateText = findViewById(R$id.write_diary_date_tv);
        // The pattern yyyy/MM/dd gives a four-digit year, then a two-digit month and day,
        // separated by slashes.
        dateText.setText(new SimpleDateFormat("yyyy/MM/dd").format(new Date(diaryTime)));

        tagRecyclerView = findViewById(R$id.write_diary_tag_recyclerview);
        tagPanel = findViewById(R$id.write_diary_rl1);

        // If editing mode, populate fields with existing diary content
        if (diaryBean != null) {
            titleEdit.setText(diaryBean.getTitle());
            contentEditor.setHtml(diaryBean.getContent());
            diaryTime = diaryBean.getDiaryTime();

            // The content hint is hidden only when the stored content is non-empty; otherwise it
            // stays over the empty editor.
            if (!TextUtils.isEmpty(diaryBean.getContent())) {
                contentHint.setVisibility(View.GONE);
            }

            dateText.setText(new SimpleDateFormat("yyyy/MM/dd").format(new Date(diaryTime)));
            title.setText(getString(R$string.ss_edit_diary));  // Set title for edit mode

            // Populate tag list
            String tagListJson = diaryBean.getTagListJson();
            // The type token gives Gson the generic List<TagBean> type, so the JSON array is read
            // as TagBean objects rather than untyped maps.
            java.lang.reflect.Type tagListType = new TagListTypeToken().getType();
            // Add tags
            tagList.addAll(new Gson().fromJson(tagListJson, tagListType));

            java.lang.reflect.Type imageListType = new ImageListTypeToken().getType();
            // Add images
            List<ImageBean> imagePaths = new Gson().fromJson(diaryBean.getImageListJson(), imageListType);
            imageList.addAll(imagePaths);
        }

        // Setup tag adapter with staggered grid
        tagRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        tagAdapter = new TagAdapter(this, tagList);
        tagRecyclerView.setAdapter(tagAdapter);

        // Click listeners
        contentEditor.setOnClickListener(new WriteDiaryClickListener(this, 4));
        picView.setOnClickListener(new WriteDiaryClickListener(this, 5));
        backButton.setOnClickListener(new WriteDiaryClickListener(this, 6));
        tagPanel.setOnClickListener(new WriteDiaryClickListener(this, 7));
        tagButton.setOnClickListener(new WriteDiaryClickListener(this, 8));
        contentContainer.setOnClickListener(new WriteDiaryClickListener(this, 0));
        saveButton.setOnClickListener(new WriteDiaryClickListener(this, 1));
        picRow.setOnClickListener(new WriteDiaryClickListener(this, 2));
        contentHint.setOnClickListener(new WriteDiaryClickListener(this, 3));

        contentEditor.setOnFocusChangeListener(new WriteDiaryFocusListener(this));
    }

    /**
     * Handles exit action from the activity.
     * If user has entered both title and content, shows the overlay and posts a delayed message;
     * otherwise, simply finishes the activity.
     */
    public final void handleExit() {
        // getHtml is the editor's current HTML, so whitespace or markup still counts as content
        // here.
        if (TextUtils.isEmpty(titleEdit.getText().toString()) || TextUtils.isEmpty(contentEditor.getHtml())) {
            this.finish();  // Exit if either title or content is empty
            return;
        } else {
            adOverlay.setVisibility(View.VISIBLE);

            // A new handler replaces any earlier one, and message 9067 arrives after 1300 ms while
            // the overlay stays visible.
            delayHandler = new DelayHandler(this, getMainLooper(), 4);
            delayHandler.sendEmptyMessageDelayed(9067, 1300L);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code is checked, not the request code; 109 is the value that carries the
        // "image" path.
        if (resultCode == 109) {
            String path = data.getStringExtra("image");

            String fullPath = "file://" + path;

            if (TextUtils.isDigitsOnly(fullPath)) {
                return;
            }

            // The timestamp name serves as the img alt text and is stored in ImageBean, which ties
            // the inserted tag to its list entry.
            String imageName = "image" + System.currentTimeMillis();

            // Escape the path for the HTML attribute and the quoted JavaScript string
            String safePath = fullPath.replace("&", "&amp;").replace("\"", "&quot;")
                    .replace("\\", "\\\\").replace("'", "\\'");

            contentEditor.runJavascript("javascript:RE.prepareInsert();");
            // The image is inserted at 100% width and followed by two line breaks, so typing
            // continues below it.
            contentEditor.runJavascript("javascript:RE.insertHTML('<img src=\"" + safePath + "\" alt=\""
                    + imageName + "\"  width=\"100%\"><br><br>');");

            imageList.add(new ImageBean(path, imageName));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The handler exists only if handleExit took the overlay branch; clearing it keeps message
        // 9067 from reaching a destroyed activity.
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // If overlay is not visible, handle exit
                    if (adOverlay.getVisibility() != View.VISIBLE) {
                        handleExit();
                    }
                    return true; // Indicate that we've handled this key event
                default:
                    break;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The permission is checked again here instead of reading grantResults. The picker starts
        // with request code 108, and its result comes back to onActivityResult with result code
        // 109.
        if (requestCode == 7798) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                // Permission granted: open the picture picker
                Intent intentPic = new Intent(WriteDiaryActivity.this, PicSelectActivity.class);
                startActivityForResult(intentPic, 108);
            }
        }
    }
}
