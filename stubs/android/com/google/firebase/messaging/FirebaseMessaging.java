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

    private static FirebaseMessaging instance;
    private final java.util.Set<String> topics = new java.util.HashSet<>();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Records the topic; with no messaging service behind it, the subscription completes at once. */
    public com.google.android.gms.tasks.Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }

    private boolean syncStarted;

    /** With auto-init on, the token sync would start here; there is no messaging service to sync with. */
    public void startSyncIfNecessary() {
        syncStarted = true;
    }
}
