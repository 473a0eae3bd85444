// Stand-in for firebase-messaging's MessagingAnalytics (the library is not served). No analytics
// backend exists here: the notification-open event is written to the log.
package com.google.firebase.messaging;

import android.content.Intent;
import android.util.Log;

public final class MessagingAnalytics {
    private MessagingAnalytics() {
    }

    public static void logNotificationOpen(Intent intent) {
        Log.d("FirebaseMessaging", "notification open: " + (intent == null ? null : intent.getExtras()));
    }
}
