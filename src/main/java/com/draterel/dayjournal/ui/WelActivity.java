/*
 * Launch screen that reads the "dd_drop_k14" preference, defaulting to true, to choose between two
 * modes. When the flag is set, it may ask for the notification permission and shows a start button
 * handled by ClickListener. When it is cleared, it shows a progress bar and sends the DelayHandler
 * its first message. openMainActivity starts MainActivity, forwards the notification extras when
 * this screen came from a notification, and finishes this screen. Each resume sends an
 * "intent_drop_close_push" broadcast, and onDestroy clears pending handler work.
 */
package com.draterel.dayjournal.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.draterel.dayjournal.App;
import com.draterel.dayjournal.R$id;
import com.draterel.dayjournal.R$layout;
import com.draterel.dayjournal.ui.base.ParentActivity;
import com.draterel.dayjournal.ui.listener.ClickListener;

import java.util.concurrent.atomic.AtomicBoolean;

import handlers.DelayHandler;
import permission.PermissionResultCallback;

public class WelActivity extends ParentActivity {
	public boolean launched;

	public View progressRoot;

	public ProgressBar progressBar;

	public TextView startButton;

	public DelayHandler handler;

	public final int delayMillis = 1800;

	public boolean dropEnabled;

	public boolean permissionAsked;

    public final int timeoutMillis = 7500;

    public final AtomicBoolean navigated = new AtomicBoolean(false);


	@Override
	public final int getLayoutResId() {
		return R$layout.ac_wel;
	}

	@Override
	public final void initViews() {
		progressRoot = findViewById(R$id.wel_pb_root);
		progressBar = findViewById(R$id.wel_progressbar);
		startButton = findViewById(R$id.wel_start);
		SharedPreferences sp = App.instance.getSharedPreferences("ddsp", Context.MODE_PRIVATE);
		// MainActivity writes false to this key, so once the main screen has opened, later
		// launches read false here unless something sets it again.
		dropEnabled = sp.getBoolean("dd_drop_k14", true);
		handler = new DelayHandler(this, Looper.getMainLooper(), 3);
		// Below Android 13 (TIRAMISU) notifications need no runtime permission, so this counts as
		// granted. From Android 13 up, it depends on whether notifications are enabled.
		boolean granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || NotificationManagerCompat
				.from(this).areNotificationsEnabled();
		if (dropEnabled && !granted) {
			// The request is launched when the permission is held but notifications are off, or
			// when no rationale is due.
			if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") !=
					PackageManager.PERMISSION_DENIED || !ActivityCompat.shouldShowRequestPermissionRationale(this,
					"android.permission.POST_NOTIFICATIONS")) {
				registerForActivityResult(new ActivityResultContracts.RequestPermission(),
						new PermissionResultCallback(10)).launch("android.permission.POST_NOTIFICATIONS");
			}
		}
		if (dropEnabled) {
			startButton.setVisibility(View.VISIBLE);
			progressRoot.setVisibility(View.GONE);
			startButton.setOnClickListener(new ClickListener(this, 7));

		} else {
			startButton.setVisibility(View.GONE);
			progressRoot.setVisibility(View.VISIBLE);
			// This is the same first message SecondWelActivity sends, what 1 and arg1 0, delivered
			// at once on the main looper.
			Message message = new Message();
			message.what = 1;
			message.arg1 = 0;
			handler.sendMessage(message);
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		Intent drop_close_push = new Intent();
		drop_close_push.setAction("intent_drop_close_push");
		sendBroadcast(drop_close_push);
	}

	public static void openMainActivity(WelActivity activity) {
		Intent intent = new Intent(activity, MainActivity.class);
		// The extras are forwarded only when key_is_notify_start is true. Otherwise
		// MainActivity.onStart reads its default of false and opens nothing extra.
		String drop_push_desc = activity.getIntent().getStringExtra("key_drop_push_desc");
		boolean start_notify = activity.getIntent().getBooleanExtra("key_is_notify_start", false);
		if (start_notify) {
			intent.putExtra("key_drop_push_desc", drop_push_desc);
			intent.putExtra("key_is_notify_start", true);
		}
		activity.startActivity(intent);
		// Finishing keeps the welcome screen out of the back stack behind MainActivity.
		activity.finish();
	}
}
