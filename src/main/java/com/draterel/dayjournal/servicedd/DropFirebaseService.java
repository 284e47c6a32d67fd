/*
 * When Firebase reports that pending messages were deleted, asks DropNotifier to schedule a
 * notification with the application instance.
 */
package com.draterel.dayjournal.servicedd;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.draterel.dayjournal.App;

import app.drop.DropNotifier;

public class DropFirebaseService extends FirebaseMessagingService {

	@Override
	public final void onDeletedMessages() {
		DropNotifier.scheduleDropNotification(App.instance);
	}

}
