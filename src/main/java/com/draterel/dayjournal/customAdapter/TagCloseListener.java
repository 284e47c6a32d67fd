package com.draterel.dayjournal.customAdapter;

import android.view.View;

import com.draterel.dayjournal.mybean.TagBean;

import java.util.Iterator;

/**
 * Removes every tag whose createTime matches this one, then notifies a removal at the holder's
 * current position.
 */
public final class TagCloseListener implements View.OnClickListener {

    public final Tag2Adapter$ViewHolder holder;
    public final int position;
    public final TagAdapter adapter;
    public final TagBean tag;

    public TagCloseListener(int position, Tag2Adapter$ViewHolder holder, TagAdapter tagAdapter, TagBean tag){
        this.adapter = tagAdapter;
        this.position = position;
        this.tag = tag;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        TagAdapter adapter = this.adapter;
        // Removing an earlier tag moves this one up without rebinding it, so the position is read
        // from the holder now rather than the one bound.
        int position = this.holder.getBindingAdapterPosition();
        TagBean tag = this.tag;
        Tag2Adapter$ViewHolder holder = this.holder;
        // on the tag being edited the close button only clears the input
        if (position == adapter.tags.size() - 1 && tag.getIsEdit() == 1) {
            holder.edit.setText("");
            holder.edit.clearFocus();
            return;
        }
        Iterator it = adapter.tags.iterator();
        while (it.hasNext()) {
            if (((TagBean) it.next()).getCreateTime() == tag.getCreateTime()) {
                it.remove();
            }
        }
        adapter.notifyItemRemoved(position);
    }
}
