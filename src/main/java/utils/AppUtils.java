package utils;

import com.draterel.dayjournal.mybean.TagBean;
import com.google.gson.Gson;

import java.util.List;

import app.drop.FeatureFlags;

/**
 * Keeps every tag name saved with a diary, once each and in the order first saved, for the tag
 * list (FeatureFlags.loadTags reads them).
 */
public final class AppUtils {
    public static void saveTags(List<TagBean> tags) {
        // names must be a mutable list, since new names are appended to it.
        List<String> names = FeatureFlags.loadTagNames();
        for (TagBean tag : tags) {
            // Later tags in the same call are checked against names already added, so duplicates
            // within tags are kept once too.
            if (!names.contains(tag.getTagName())) {
                names.add(tag.getTagName());
            }
        }
        FeatureFlags.prefs().edit().putString("dd_tags", new Gson().toJson(names)).apply();
    }
}
