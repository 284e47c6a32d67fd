/*
 * Shows diary entries whose title, content or tag JSON contains the search text, and can start
 * from a keyword passed in the launching intent. initViews binds the views and copies the keyword
 * into the edit box. It then attaches HomeDairyAdapter to the results list and runs search once if
 * a keyword came in. search always reads the edit box text, not the keyword field, and needs the
 * adapter and list to exist before it is called. Editor actions go to SearchEditorListener and the
 * cancel view to ClickListener.
 */
package com.draterel.dayjournal.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draterel.dayjournal.R$id;
import com.draterel.dayjournal.R$layout;
import com.draterel.dayjournal.customAdapter.HomeDairyAdapter;
import com.draterel.dayjournal.mybean.DiaryBean;
import com.draterel.dayjournal.ui.base.ParentActivity;
import com.draterel.dayjournal.ui.listener.ClickListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import helper.SearchEditorListener;

public class DiarySearchActivity extends ParentActivity {
	public String keyword;

	public EditText searchEdit;

	public TextView cancelView;

	public ViewGroup noDataLayout;

	public RecyclerView recyclerView;

	/**
	 * The adapter was built with this list, so search clears and refills this same list rather
	 * than replacing it.
	 */
	public final ArrayList<DiaryBean> results = new ArrayList<>();

	public HomeDairyAdapter adapter;


	@Override
	public final int getLayoutResId() {
		return R$layout.ac_diary_search;
	}

	@Override
	public final void initViews() {
		keyword = getIntent().getStringExtra("search_keyword_key");
		searchEdit = findViewById(R$id.diary_search_edit);
		cancelView = findViewById(R$id.diary_search_cancel);
		noDataLayout = findViewById(R$id.diary_search_no_data_ll);
		recyclerView = findViewById(R$id.diary_search_recyclerview);
		if (!TextUtils.isEmpty(keyword)) {
			searchEdit.setText(keyword);
		}
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		adapter = new HomeDairyAdapter(this, results);
		recyclerView.setAdapter(adapter);
		if (!TextUtils.isEmpty(keyword)) {
			search();
		}
        cancelView.setOnClickListener(new ClickListener(this, 3));
		searchEdit.setOnEditorActionListener(new SearchEditorListener(this));
	}

	public final void search() {
		if (results.size() > 0) {
			results.clear();
		}
		// Each of the three columns is matched against the text wrapped in % wildcards, so typing
		// "tea" finds "green tea" or "tea time" anywhere in a title, content or tag string.
		List<DiaryBean> temp = LitePal.where("title like ? or content like ? or tagListJson like ?",
				"%" + searchEdit.getText().toString() + "%",
				"%" + searchEdit.getText().toString() + "%",
				"%" + searchEdit.getText().toString() + "%").find(DiaryBean.class);
		results.addAll(temp);
		// Both branches refresh the adapter, including when the list was emptied; only the
		// visibility of the empty-state layout differs.
		if (results.size() > 0) {
			noDataLayout.setVisibility(View.GONE);
			adapter.notifyDataSetChanged();
		} else {
			noDataLayout.setVisibility(View.VISIBLE);
			adapter.notifyDataSetChanged();
		}
	}

}
