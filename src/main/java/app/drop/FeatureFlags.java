package app.drop;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.draterel.dayjournal.App;
import com.draterel.dayjournal.mybean.TagBean;
import com.draterel.dayjournal.mycustom.CustomNumberKeyboardView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * App-wide helpers: sizes, images, the calendar's month lengths, the saved tags and the password
 * settings kept in the ddsp preferences.
 */
public final class FeatureFlags {

    /**
     * This is the same ddsp file DropNotifier reads, and it needs App.instance to be set.
     */
    public static SharedPreferences prefs() {
        return App.instance.getSharedPreferences("ddsp", Context.MODE_PRIVATE);
    }

    public static int dpToPx(Context context, float dp) {
        return CustomNumberKeyboardView.dpToPx(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /**
     * Days in a 1-based month; month 0 is the previous year's December and 13 the next January.
     */
    public static int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields so only the year, the month and day 1 count.
        // Example: month 2 of a leap year gives 29.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Shows the image file at path, scaled down to about the view's size; an unreadable file
     * leaves the view empty.
     */
    public static void loadImage(Context context, String path, ImageView imageView) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Only the bounds are read here. An unreadable file leaves the sizes non-positive, so the
        // loop never runs and the sample size stays 1.
        BitmapFactory.decodeFile(path, options);
        // At least 1, so the loop always compares against a positive target.
        int target = Math.max(dpToPx(context, 120), 1);
        options.inSampleSize = 1;
        // Doubles while both halved sides stay at or above target. Example: 4000x3000 with a 360
        // px target gives 8, which decodes to 500x375.
        while (options.outWidth / (options.inSampleSize * 2) >= target && options.outHeight / (options.inSampleSize * 2) >= target) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        imageView.setImageBitmap(BitmapFactory.decodeFile(path, options));
    }

    /**
     * Draws the drawable into a new bitmap of its size (1x1 when it has none), so the caller may
     * recycle it.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A drawable without an intrinsic size, such as a color, reports -1; a floor of 1 keeps
        // createBitmap from throwing.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static List<String> loadTagNames() {
        // A missing key parses "[]" to an empty list, and the null check covers a stored JSON
        // null.
        List<String> names = new Gson().fromJson(prefs().getString("dd_tags", "[]"), new TypeToken<List<String>>() {}.getType());
        return names == null ? new ArrayList<>() : names;
    }

    public static List<TagBean> loadTags() {
        List<TagBean> tags = new ArrayList<>();
        for (String name : loadTagNames()) {
            tags.add(new TagBean(name));
        }
        return tags;
    }

    public static boolean isPasswordEnabled() {
        // An empty stored password means the lock is off, so setPassword("") turns it off.
        return !prefs().getString("ss_pw", "").isEmpty();
    }

    public static String getPasswordHint() {
        return prefs().getString("ss_pw_hint", "");
    }

    public static String getPassword() {
        return prefs().getString("ss_pw", "");
    }

    public static void setPassword(String password) {
        prefs().edit().putString("ss_pw", password).apply();
    }
}
