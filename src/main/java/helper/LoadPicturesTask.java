/*
 * Runs a MediaStore image query on AsyncTask's background thread, then on the main thread replaces
 * the picker activity's pictures list and notifies its adapter.
 */
package helper;

import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.draterel.dayjournal.ui.PicSelectActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the paths of the device's images, newest first, and puts them into the picker's list.
 */
public final class LoadPicturesTask extends AsyncTask<Void, Void, List<String>> {
    public final PicSelectActivity activity;

    public LoadPicturesTask(PicSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final List<String> doInBackground(Void... voids) {
        List<String> paths = new ArrayList<>();
        // try-with-resources closes the cursor even if reading throws; a null cursor skips the
        // loop and yields an empty list.
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " desc")) {
            while (cursor != null && cursor.moveToNext()) {
                // Column 0 is DATA, the only column projected, so it holds each image's path.
                paths.add(cursor.getString(0));
            }
        }
        return paths;
    }

    @Override
    public final void onPostExecute(List<String> paths) {
        // Clearing before addAll makes a rerun replace the list rather than append to it.
        activity.pictures.clear();
        activity.pictures.addAll(paths);
        activity.adapter.notifyDataSetChanged();
    }
}
