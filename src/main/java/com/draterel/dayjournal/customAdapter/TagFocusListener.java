/*
 * Keeps a tag chip's highlight in step with focus. When focus is lost, the listener commits the
 * typed text, restores the saved name, or drops the empty tag.
 */
package com.draterel.dayjournal.customAdapter;

import android.text.TextUtils;
import android.view.View;

import com.draterel.dayjournal.mybean.TagBean;

import java.util.Iterator;

public final class TagFocusListener implements View.OnFocusChangeListener {

    public final TagAdapter adapter;
    public final Tag2Adapter$ViewHolder holder;
    public final TagBean tag;
    public final int position;

    public TagFocusListener(int position, Tag2Adapter$ViewHolder holder, TagAdapter tagAdapter, TagBean tag){
        this.adapter = tagAdapter;
        this.holder = holder;
        this.tag = tag;
        this.position = position;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        Tag2Adapter$ViewHolder holder = this.holder;
        holder.bgRl.setSelected(hasFocus);
        holder.symbolTv.setSelected(hasFocus);
        // Only focus loss changes the tag list.
        if (!hasFocus) {
            if (TextUtils.isEmpty(holder.edit.getText().toString())) {
                TagBean tag = this.tag;
                // A tag with no saved name and no typed text is deleted, along with any other tag
                // that shares its createTime.
                if (TextUtils.isEmpty(tag.getTagName())) {
                    Iterator it = adapter.tags.iterator();
                    while (it.hasNext()) {
                        if (((TagBean) it.next()).getCreateTime() == tag.getCreateTime()) {
                            it.remove();
                        }
                    }
                    // The number of removed tags is not tracked, so the whole list is refreshed.
                    adapter.notifyDataSetChanged();
                    return;
                }
                // The field was emptied but the tag has a saved name, so rebinding puts that name
                // back.
                adapter.notifyItemChanged(position);
            } else if (adapter.tags.size() > 0 && ((TagBean) adapter.tags.get(adapter.tags.size() - 1)).getIsEdit() == 1) {
                // commit the typed text into the tag being edited at the end of the list
                ((TagBean) adapter.tags.get(adapter.tags.size() - 1)).setTagName(holder.edit.getText().toString());
                ((TagBean) adapter.tags.get(adapter.tags.size() - 1)).setIsEdit(0);
                // The text goes into the last tag, whichever field lost focus. Setting isEdit to 0
                // makes the next bind disable that field and show a close button, so typing 'work'
                // leaves a saved 'work' chip.
                adapter.notifyItemChanged(adapter.tags.size() - 1);
            }
        }
    }
}
