/*
 * Saves two diaries, "Beach day" tagged trip and "Work notes" tagged office, then saves trip
 * again. It then drives DiarySearchActivity and TagActivity. Search runs first on the keyword from
 * the intent, then on text submitted with the keyboard's search action. A search with no match
 * shows the no-data layout, and cancel finishes the screen. The tag screen lists each tag once,
 * and tapping a tag opens a search that finds the diary carrying that tag.
 */
package com.draterel.dayjournal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draterel.dayjournal.R$id;
import com.draterel.dayjournal.mybean.DiaryBean;
import com.draterel.dayjournal.mybean.TagBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SearchAndTagTest {

    // Saved as the diary editor saves: the row with its tags as JSON, then the tags.
    static void saveDiary(String title, String tag) {
        DiaryBean diary = new DiaryBean();
        diary.setTitle(title);
        diary.setContent("");
        diary.setImageListJson("[]");
        // The same one-element list is serialized into the diary row and then passed to
        // AppUtils.saveTags.
        List<TagBean> tags = Collections.singletonList(new TagBean(tag));
        diary.setTagListJson(new Gson().toJson(tags));
        diary.save();
        AppUtils.saveTags(tags);
    }

    @Before
    public void saveDiaries() {
        saveDiary("Beach day", "trip");
        saveDiary("Work notes", "office");
        // This second save of "trip" is what lets the tag screen test show that duplicates are
        // listed once.
        AppUtils.saveTags(Collections.singletonList(new TagBean("trip")));  // saved again on an edit
    }

    static DiarySearchActivity search(String keyword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiarySearchActivity.class);
        // The keyword travels under "search_keyword_key", and the activity searches with it during
        // setup.
        return Robolectric.buildActivity(DiarySearchActivity.class, intent.putExtra("search_keyword_key", keyword)).setup().get();
    }

    static String rowText(RecyclerView list, int row, int id) {
        // Reads the laid-out child view, so it only works for rows currently attached to the
        // RecyclerView.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void searchesIntentKeywordThenKeyboardTextAndCancelCloses() {
        // Lowercase "beach" finds "Beach day", and the result is already laid out right after
        // setup.
        DiarySearchActivity activity = search("beach");
        assertEquals(1, activity.recyclerView.getChildCount());
        assertEquals("Beach day", rowText(activity.recyclerView, 0, R$id.home_diary_item_title));
        assertEquals(View.GONE, activity.noDataLayout.getVisibility());

        activity.searchEdit.setText("notes");
        // Calling onEditorAction with IME_ACTION_SEARCH is how the keyboard's search key is
        // pressed here.
        activity.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, activity.results.size());
        assertEquals("Work notes", activity.results.get(0).getTitle());

        activity.searchEdit.setText("zzz");
        activity.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(0, activity.adapter.getItemCount());
        assertEquals(View.VISIBLE, activity.noDataLayout.getVisibility());
        // A fresh activity whose intent keyword matches nothing shows the empty layout from its
        // first search.
        assertEquals(View.VISIBLE, search("zzz").noDataLayout.getVisibility());

        activity.cancelView.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tagScreenListsEachTagOnceAndATapSearchesIt() {
        TagActivity activity = Robolectric.buildActivity(TagActivity.class).setup().get();
        RecyclerView list = activity.recyclerView;
        // Two rows after three tag saves: "trip" appears once, in the order the tags were first
        // saved.
        assertEquals(2, list.getChildCount());
        assertEquals("# trip", rowText(list, 0, R$id.tag_item_tv));
        assertEquals("# office", rowText(list, 1, R$id.tag_item_tv));

        list.getChildAt(0).performClick();
        // The tap starts DiarySearchActivity, and that intent is reused to build it. Its one
        // result is "Beach day", found by the tag trip rather than by the title.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DiarySearchActivity.class.getName(), opened.getComponent().getClassName());
        DiarySearchActivity search = Robolectric.buildActivity(DiarySearchActivity.class, opened).setup().get();
        assertEquals(1, search.results.size());
        assertEquals("Beach day", search.results.get(0).getTitle());

        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
