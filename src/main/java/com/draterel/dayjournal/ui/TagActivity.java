/*
 * Lists tags in a vertical RecyclerView under a titled header with a back button. initViews calls
 * init to attach a TagListAdapter to the tags list. It then loads tags from FeatureFlags into that
 * same list and notifies the adapter.
 */
package com.draterel.dayjournal.ui;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draterel.dayjournal.R$id;
import com.draterel.dayjournal.R$layout;
import com.draterel.dayjournal.R$string;
import com.draterel.dayjournal.customAdapter.TagListAdapter;
import com.draterel.dayjournal.mybean.TagBean;
import com.draterel.dayjournal.ui.base.ParentActivity;
import com.draterel.dayjournal.ui.listener.ClickListener;

import java.util.ArrayList;

import app.drop.FeatureFlags;

public class TagActivity extends ParentActivity {
	public final ArrayList<TagBean> tags = new ArrayList<>();

	public RecyclerView recyclerView;

	public TagListAdapter adapter;

	public ImageView backButton;

	@Override
	public final int getLayoutResId() {
		return R$layout.ac_tag;
	}

	@Override
	public final void initViews() {
		TextView titleTextView = findViewById(R$id.title_the_title);
		titleTextView.setText(getString(R$string.ss_tag));
		backButton = findViewById(R$id.title_the_back);
		recyclerView = findViewById(R$id.tag_recyclerview);
        backButton.setOnClickListener(new ClickListener(this, 6));
		// init must run first, because the adapter field stays null until then and the
		// notifyDataSetChanged call below would throw.
		init();
		tags.addAll(FeatureFlags.loadTags());
		adapter.notifyDataSetChanged();
	}

	public final void init() {
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		adapter = new TagListAdapter();
		adapter.context = this;
		adapter.inflater = LayoutInflater.from(this);
		// The adapter is given this same list object, so adding to tags and then notifying is
		// enough to show the new rows.
		adapter.tags = tags;
		recyclerView.setAdapter(adapter);
	}
}
