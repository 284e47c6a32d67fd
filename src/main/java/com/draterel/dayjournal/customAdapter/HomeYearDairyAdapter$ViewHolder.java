/*
 * Row holder that keeps no view references of its own and only wraps the inflated item view.
 */
package com.draterel.dayjournal.customAdapter;

import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

@Keep
public class HomeYearDairyAdapter$ViewHolder extends RecyclerView.ViewHolder {

    public HomeYearDairyAdapter$ViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
