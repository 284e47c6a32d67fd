/*
 * Holds the single image view of one picker cell, found once when the cell is created.
 */
package com.draterel.dayjournal.customAdapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draterel.dayjournal.R$id;

@Keep
public class PicSelectAdapter$ViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;

    public PicSelectAdapter$ViewHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R$id.pic_select_item_image);
    }
}
