/*
 * Hosts three pages (calendar, home and me) in a ViewPager2 with matching icon tabs, and opens on
 * the home page. initViews clears the "dd_drop_k14" flag in shared preferences, records an open
 * event with AdTracker and wires the write-diary button. onStart checks whether the intent came
 * from a notification whose text matches one of five write-diary prompts. If so, it opens
 * WriteDiaryActivity, and it then resets those extras. onNewIntent swaps in the newer intent so
 * the next onStart sees it, and the back key sends the task to the background.
 */
package com.draterel.dayjournal.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.draterel.dayjournal.App;
import com.draterel.dayjournal.R$drawable;
import com.draterel.dayjournal.R$id;
import com.draterel.dayjournal.R$layout;
import com.draterel.dayjournal.R$string;
import com.draterel.dayjournal.customAdapter.FragmentListAdapter;
import com.draterel.dayjournal.mybean.net.DotRecordParams;
import com.draterel.dayjournal.ui.base.ParentActivity;
import com.draterel.dayjournal.ui.diary.WriteDiaryActivity;
import com.draterel.dayjournal.ui.listener.ClickListener;

import java.util.ArrayList;
import java.util.List;

import app.drop.AdTracker;
import fragment.CalendarFragment;
import fragment.HomeFragment;
import fragment.MeFragment;
import strategy.TabIconStrategy;

public class MainActivity extends ParentActivity {
	public TabLayout tabLayout;

	public ViewPager2 viewPager;

    public ImageView writeDiaryButton;

    public View adRoot;

	// One tab icon per fragment, in the same order; TabIconStrategy sets them.
	public int[] pics;



	public MainActivity() {
	}

	@Override
	public final int getLayoutResId() {
		return R$layout.main_ui;
	}

	@Override
	public final void initViews() {
		// WelActivity reads this key with a default of true and shows its start button only when
		// it is true. Writing false here sends later launches down its progress-bar path instead.
		App.instance.getSharedPreferences("ddsp", Context.MODE_PRIVATE).edit().putBoolean(
				"dd_drop_k14", false).apply();
		AdTracker.sendDotRecord(new DotRecordParams(AdTracker.mainOpenRecord));
		tabLayout = findViewById(R$id.main_tablayout);
		viewPager = findViewById(R$id.main_viewpager2);
        adRoot = findViewById(R$id.ad_inter_load_root);
        writeDiaryButton = findViewById(R$id.main_write_diary_image);
        LinearLayout bannerRoot = findViewById(R$id.main_banner_root);
        writeDiaryButton.setOnClickListener(new ClickListener(this, 4));

		List<Fragment> fragments = new ArrayList<>();
		fragments.add(new CalendarFragment());
		fragments.add(new HomeFragment());
		fragments.add(new MeFragment());
		pics = new int[]{R$drawable.calender_sel, R$drawable.home_sel, R$drawable.me_sel};
		FragmentListAdapter adapter = new FragmentListAdapter(this);
		adapter.fragments = fragments;
		viewPager.setAdapter(adapter);
		// Index 1 is HomeFragment in the list above, so the home page is shown first rather than
		// the calendar.
		viewPager.setCurrentItem(1);
		// Creates one tab per page, each with its icon from pics, and moves the tab indicator to
		// the page chosen above.
		new TabLayoutMediator(tabLayout, viewPager, new TabIconStrategy(this, 10)).attach();

	}

	@Override
	public final void onStart() {
		super.onStart();
		// WelActivity.openMainActivity copies these two extras from its own intent when it was
		// opened from a notification.
		String drop_push_desc = getIntent().getStringExtra("key_drop_push_desc");
		boolean start_notify = getIntent().getBooleanExtra("key_is_notify_start", false);
		if (start_notify) {
			// TextUtils.equals treats a missing description (null) as unequal to each prompt
			// string, so no write screen opens then.
			if (TextUtils.equals(drop_push_desc, getString(R$string.drop_notify_write_desc1)) ||
					TextUtils.equals(drop_push_desc, getString(R$string.drop_notify_write_desc2)) ||
					TextUtils.equals(drop_push_desc, getString(R$string.drop_notify_write_desc3)) ||
					TextUtils.equals(drop_push_desc, getString(R$string.drop_notify_write_desc4)) ||
					TextUtils.equals(drop_push_desc, getString(R$string.drop_notify_write_desc5))) {
				startActivity(new Intent(this, WriteDiaryActivity.class));
			}
		}
		// Resetting the extras stops a later onStart, for example after returning from
		// WriteDiaryActivity, from opening the write screen a second time.
		getIntent().putExtra("key_is_notify_start", false);
		getIntent().putExtra("key_drop_push_desc", "");
	}

	@Override
	public final void onStop() {
		super.onStop();
	}

	@Override
	public final void onResume() {
		super.onResume();
	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Without this, getIntent in onStart would keep returning the first intent and miss a
		// notification tap delivered to the already running activity.
		setIntent(intent);
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming the back press after moveTaskToBack keeps this activity alive in the
		// background instead of letting the default back handling run.
		if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
				(keyCode == KeyEvent.KEYCODE_BACK)) {
			moveTaskToBack(true);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
