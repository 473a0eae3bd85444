// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging is not served by the
// registry). Only the members the app's merged-lambda dispatchers call. Push messaging is not rebuilt.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private boolean autoInitEnabled;
    private int proxiedNotificationsHandled;

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void setAutoInitEnabled(boolean enable) {
        autoInitEnabled = enable;
    }

    /** Counts the proxied notifications handed on; no notification service stands behind it. */
    public void handleProxiedNotificationData() {
        proxiedNotificationsHandled++;
    }
}
