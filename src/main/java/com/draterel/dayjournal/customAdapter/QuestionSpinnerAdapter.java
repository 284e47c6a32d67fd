/*
 * Supplies a spinner with a list of strings, one text row per item, and reuses recycled rows. Both
 * items and inflater must be set before the spinner asks for the count or a view.
 */
package com.draterel.dayjournal.customAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draterel.dayjournal.R$layout;

import java.util.List;

public final class QuestionSpinnerAdapter extends BaseAdapter {

    public LayoutInflater inflater;

    public List items;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        // Items must be strings; any other type throws ClassCastException here.
        return (String) this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // The layout's root must itself be a TextView, because both branches cast the row
        // directly.
        if (convertView == null) {
            convertView = this.inflater.inflate(R$layout.spinner_question_item, parent, false);
            textView = (TextView) convertView;
        } else {
            textView = (TextView) convertView;
        }
        textView.setText((CharSequence) this.items.get(position));
        return convertView;
    }
}
