/*
 * Holds the views of one diary thumbnail cell, found once when the cell is created so that binding
 * does not search the view tree again.
 */
package com.draterel.dayjournal.customAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draterel.dayjournal.R$id;

@Keep
public class DiaryImageAdapter$ViewHolder extends RecyclerView.ViewHolder {
    ImageView image;
    ImageView coverImage;
    TextView moreNumTv;
    RelativeLayout bgRl;

    public DiaryImageAdapter$ViewHolder(@NonNull View itemView) {
        super(itemView);
        image = itemView.findViewById(R$id.diary_image_item_image);
        coverImage = itemView.findViewById(R$id.diary_image_item_cover);
        moreNumTv = itemView.findViewById(R$id.diary_image_item_more_num);
        bgRl = itemView.findViewById(R$id.diary_image_item_rl);
    }
}
