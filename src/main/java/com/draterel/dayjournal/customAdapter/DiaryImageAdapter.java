/*
 * Shows up to three image thumbnails of one diary in a home list row, loading each path into its
 * cell. HomeDairyAdapter fills the public fields before attaching it: the paths, the count of
 * images beyond those shown, and a binding back to the diary. Tapping a thumbnail goes through
 * ItemClickListener type 0, which uses that binding to open the diary in the editor.
 */
package com.draterel.dayjournal.customAdapter;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.draterel.dayjournal.R$layout;

import java.util.List;

import app.drop.FeatureFlags;

public final class DiaryImageAdapter extends RecyclerView.Adapter {

    public Context context;
    public LayoutInflater inflater;
    /**
     * Holds path strings; a null list shows no cells.
     */
    public List imagePaths;
    /**
     * Number of images not shown; when it is above zero, the third cell shows "+moreCount", so
     * five images give three cells with "+2" on the last.
     */
    public int moreCount;
    public DiaryBinding binding;

    @Override
    public final int getItemCount() {
        return this.imagePaths == null ? 0 : imagePaths.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DiaryImageAdapter$ViewHolder diaryImageAdapterViewHolder = (DiaryImageAdapter$ViewHolder) holder;
        Context context = this.context;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) diaryImageAdapterViewHolder.bgRl.getLayoutParams();
        Object systemService = context.getSystemService(Context.WINDOW_SERVICE);
        if (systemService != null) {
            new Point();
        }
        FeatureFlags.dp(context, 20.0f);

        String url = (String) imagePaths.get(position);
        FeatureFlags.loadImage(context, url, diaryImageAdapterViewHolder.image);

        // the third thumbnail shows how many more images are hidden
        if (moreCount > 0 && position == 2) {
            diaryImageAdapterViewHolder.moreNumTv.setVisibility(View.VISIBLE);
            diaryImageAdapterViewHolder.moreNumTv.setText("+" + moreCount);
            diaryImageAdapterViewHolder.coverImage.setVisibility(View.VISIBLE);
        } else {
            // Recycled cells may still show the overlay from an earlier bind, so it is hidden
            // explicitly here.
            diaryImageAdapterViewHolder.moreNumTv.setVisibility(View.GONE);
            diaryImageAdapterViewHolder.coverImage.setVisibility(View.GONE);
        }

        // The type 0 branch opens the whole diary, whichever thumbnail was tapped.
        diaryImageAdapterViewHolder.bgRl.setOnClickListener(new ItemClickListener(this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R$layout.diary_image_item_layout, parent, false);
        return new DiaryImageAdapter$ViewHolder(itemView);
    }
}
