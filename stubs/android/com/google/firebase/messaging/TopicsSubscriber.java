// Stand-in for firebase-messaging's TopicsSubscriber (the library is not served). Only what the app's
// dispatcher calls: a topic sync that has no server to talk to, so it only records that it was asked.
package com.google.firebase.messaging;

public class TopicsSubscriber {
    private boolean syncScheduled;

    public void startTopicsSyncIfNecessary() {
        syncScheduled = true;
    }

    public boolean isSyncScheduled() {
        return syncScheduled;
    }
}
