/*
 * Splash screen that always shows the progress bar and hides the start button. It then hands
 * control to a DelayHandler on the main looper by sending it a first message with what 1 and arg1
 * 0. onDestroy removes every pending message and callback from that handler, so none of them runs
 * after the screen is gone.
 */
package com.draterel.dayjournal.ui;

import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draterel.dayjournal.R$id;
import com.draterel.dayjournal.R$layout;
import com.draterel.dayjournal.ui.base.ParentActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import handlers.DelayHandler;

public class SecondWelActivity extends ParentActivity {

	public View progressRoot;

	public ProgressBar progressBar;

	public TextView startButton;

	public DelayHandler handler;

	public boolean started;

	public final int delayMillis = 1800;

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
		handler = new DelayHandler(this, Looper.getMainLooper(), 2);
		startButton.setVisibility(View.GONE);
		progressRoot.setVisibility(View.VISIBLE);
		// The message is sent at once, with no delay, and is the first one the handler gets from
		// this screen.
		Message message = new Message();
		message.what = 1;
		message.arg1 = 0;
		handler.sendMessage(message);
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
	}
}
