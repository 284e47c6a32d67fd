/*
 * Holds the text label of one tag item, found once when the item view is created.
 */
package com.draterel.dayjournal.customAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draterel.dayjournal.R$id;

@Keep
public class TagAdapter$ViewHolder extends RecyclerView.ViewHolder {
    TextView tagTv;

    public TagAdapter$ViewHolder(@NonNull View itemView) {
        super(itemView);
        tagTv = itemView.findViewById(R$id.tag_item_tv);
    }
}
