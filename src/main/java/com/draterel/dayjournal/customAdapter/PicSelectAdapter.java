package com.draterel.dayjournal.customAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.draterel.dayjournal.R$layout;

import java.util.List;

import callbacks.PwCallback;
import app.drop.FeatureFlags;

/**
 * Picture picker grid. selectHost must wrap a PicSelectActivity because the click handler casts
 * its host. The click reads that activity's pictures, not this adapter's paths, so both lists
 * must share the same order.
 */
public final class PicSelectAdapter extends RecyclerView.Adapter {

    public Context context;
    public LayoutInflater inflater;
    public List paths;
    public PwCallback selectHost;

    @Override
    public final int getItemCount() {
        return this.paths == null ? 0 : paths.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PicSelectAdapter$ViewHolder picSelectAdapterViewHolder = (PicSelectAdapter$ViewHolder) holder;
        FeatureFlags.loadImage(context, (String) this.paths.get(position), picSelectAdapterViewHolder.imageView);
        picSelectAdapterViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R$layout.pic_select_item_layout, parent, false);
        return new PicSelectAdapter$ViewHolder(itemView);
    }
}
