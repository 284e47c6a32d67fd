/*
 * Holds the views of one home diary row: day and month labels, title, text preview, and two nested
 * lists for image thumbnails and tags. All of them are found once, when the row is created.
 */
package com.draterel.dayjournal.customAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draterel.dayjournal.R$id;

@Keep
public class HomeDairyAdapter$ViewHolder extends RecyclerView.ViewHolder {
    TextView dayTv;
    TextView monthTv;
    TextView titleTv;
    TextView contentTv;
    RecyclerView imageRv;
    RecyclerView tagRv;

    public HomeDairyAdapter$ViewHolder(@NonNull View itemView) {
        super(itemView);
        dayTv = itemView.findViewById(R$id.home_diary_item_day);
        monthTv = itemView.findViewById(R$id.home_diary_item_month);
        titleTv = itemView.findViewById(R$id.home_diary_item_title);
        contentTv = itemView.findViewById(R$id.home_diary_item_content);
        imageRv = itemView.findViewById(R$id.home_diary_item_image_recycler);
        tagRv = itemView.findViewById(R$id.home_dairy_item_tag_recycler);
    }
}
