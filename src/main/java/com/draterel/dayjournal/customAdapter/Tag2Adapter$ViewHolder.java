/*
 * Holds the views of one tag chip: a close icon, an editable text field, a symbol label and the
 * background, found once when the chip is created. TagAdapter and its listeners read these fields
 * directly.
 */
package com.draterel.dayjournal.customAdapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draterel.dayjournal.R$id;

@Keep
public class Tag2Adapter$ViewHolder extends RecyclerView.ViewHolder {

    ImageView closeImage;
    EditText edit;
    TextView symbolTv;
    RelativeLayout bgRl;

    public Tag2Adapter$ViewHolder(@NonNull View itemView) {
        super(itemView);
        closeImage = itemView.findViewById(R$id.tag2_item_close_image);
        edit = itemView.findViewById(R$id.ta2_item_edit);
        symbolTv = itemView.findViewById(R$id.ta2_item_tv1);
        bgRl = itemView.findViewById(R$id.tag2_item_rl1);
    }

}
