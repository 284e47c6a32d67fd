/*
 * Shows a diary's tags as chips, either read-only or editable. In editable mode only the last tag,
 * when its isEdit is 1, takes input, and each tag with isEdit 0 shows a close button. Each bind
 * attaches three listeners that share the tag list. Focus loss commits or drops the edited tag,
 * the Done key clears focus and hides the keyboard, and the close button removes tags.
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

public final class TagAdapter extends RecyclerView.Adapter {

    public final List tags;
    public final LayoutInflater inflater;
    public final Context context;
    /**
     * False hides every close button and disables every text field.
     */
    public boolean editable = true;

    public TagAdapter(Context context, List lst) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.tags = lst;
    }

    @Override
    public final int getItemCount() {
        return this.tags == null ? 0 : this.tags.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Tag2Adapter$ViewHolder tag2AdapterViewHolder = (Tag2Adapter$ViewHolder) holder;
        TagBean tagBean = (TagBean) this.tags.get(position);
        tag2AdapterViewHolder.edit.setText(tagBean.getTagName());
        // For example, with tags [A(isEdit 0), B(isEdit 1)] in editable mode, only B's field is
        // enabled and only A shows a close button.
        tag2AdapterViewHolder.edit.setEnabled(this.editable && position == this.tags.size() - 1 && tagBean.getIsEdit() == 1);
        boolean showClose = this.editable && tagBean.getIsEdit() == 0;
        tag2AdapterViewHolder.closeImage.setVisibility(showClose ? View.VISIBLE : View.GONE);
        // Highlights and focuses only the tag being typed; every other chip is reset because
        // holders are recycled.
        if (tagBean.getIsEdit() != 1 || position != this.tags.size() - 1) {
            tag2AdapterViewHolder.bgRl.setSelected(false);
        } else {
            tag2AdapterViewHolder.bgRl.setSelected(true);
            tag2AdapterViewHolder.edit.requestFocusFromTouch();
        }
        // Listeners are replaced on each bind so they refer to this position and tag, not to the
        // holder's previous one.
        tag2AdapterViewHolder.edit.setOnFocusChangeListener(new TagFocusListener(position, tag2AdapterViewHolder, this, tagBean));
        tag2AdapterViewHolder.edit.setOnEditorActionListener(new TagEditorActionListener(this, tag2AdapterViewHolder));
        tag2AdapterViewHolder.closeImage.setOnClickListener(new TagCloseListener(position, tag2AdapterViewHolder, this, tagBean));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R$layout.tag2_item_layout, parent, false);
        return new Tag2Adapter$ViewHolder(inflate);
    }
}
