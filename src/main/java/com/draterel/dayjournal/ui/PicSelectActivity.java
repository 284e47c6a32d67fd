/*
 * Shows picture paths in a four-column grid and starts a LoadPicturesTask, which receives this
 * activity, at the end of initViews. The adapter is given the activity's pictures list, which
 * starts empty, and a PwCallback around this activity for selections. onDestroy cancels the task
 * if it is still live, so it does not keep working for a destroyed screen.
 */
package com.draterel.dayjournal.ui;

import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draterel.dayjournal.R$id;
import com.draterel.dayjournal.R$layout;
import com.draterel.dayjournal.R$string;
import com.draterel.dayjournal.customAdapter.PicSelectAdapter;
import com.draterel.dayjournal.ui.base.ParentActivity;
import com.draterel.dayjournal.ui.listener.ClickListener;

import java.util.ArrayList;

import callbacks.PwCallback;
import helper.LoadPicturesTask;

public class PicSelectActivity extends ParentActivity {
	public final ArrayList<String> pictures = new ArrayList<>();

	public ImageView backButton;

	public RecyclerView recyclerView;

	public PicSelectAdapter adapter;

	public AsyncTask loadTask;

	public PicSelectActivity() {
	}

	@Override
	public final int getLayoutResId() {
		return R$layout.ac_pic_select;
	}

	@Override
	public final void initViews() {
		backButton = findViewById(R$id.title_the_back);
		TextView titleTextView = findViewById(R$id.title_the_title);
		titleTextView.setText(getString(R$string.ss_picture));
		TextView finishButton = findViewById(R$id.title_the_func);
		recyclerView = findViewById(R$id.pic_select_recyclerview);
        backButton.setOnClickListener(new ClickListener(this, 5));
		recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
		adapter = new PicSelectAdapter();
		adapter.context = this;
		adapter.inflater = LayoutInflater.from(this);
		adapter.paths = pictures;
		adapter.selectHost = new PwCallback(this, 5);
		recyclerView.setAdapter(adapter);
		// Started last, so the adapter and its list are in place before the task runs. The handle
		// is kept so onDestroy can cancel it.
		loadTask = new LoadPicturesTask(this).execute();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// cancel(true) may interrupt the worker thread. The checks skip a task that was never
		// started or was already cancelled.
		if (loadTask != null && !loadTask.isCancelled()) {
			loadTask.cancel(true);
		}
	}

}
