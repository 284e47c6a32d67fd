/*
 * Adapts a list of TagBean objects to a RecyclerView. Each row is inflated from tag_item_layout,
 * wrapped in TagAdapter$ViewHolder and shows the tag name behind a "# " prefix. The caller fills
 * the public fields; tags may stay null, but inflater must be set before any row is created.
 */
package com.draterel.dayjournal.customAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.draterel.dayjournal.R$layout;
import com.draterel.dayjournal.mybean.TagBean;

import java.util.List;

public final class TagListAdapter extends RecyclerView.Adapter {
    public List<TagBean> tags;
    public LayoutInflater inflater;
    public Context context;

    @Override
    public final int getItemCount() {
        // A null list counts as no rows.
        return tags == null ? 0 : tags.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagAdapter$ViewHolder vh = (TagAdapter$ViewHolder) holder;
        // A tag named work appears as "# work".
        vh.tagTv.setText("# " + tags.get(position).getTagName());

        vh.itemView.setOnClickListener(new ItemClickListener(this, position, 2));
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R$layout.tag_item_layout, parent, false);
        return new TagAdapter$ViewHolder(view);
    }


}
