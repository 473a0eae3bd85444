// Stand-in for firebase-messaging's TopicsSubscriber (the library is not served). Only what the app's
// dispatcher calls: the topic store, the completions waiting per operation, and a topic sync that has
// no server to talk to, so it only records that it was asked.
package com.google.firebase.messaging;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class TopicsSubscriber {
    private boolean syncScheduled;
    public final TopicsStore store;
    public final Map<String, ArrayDeque<Object>> pendingOperations = new HashMap<>();

    public TopicsSubscriber(TopicsStore store) {
        this.store = store;
    }

    public void startTopicsSyncIfNecessary() {
        syncScheduled = true;
    }

    public boolean isSyncScheduled() {
        return syncScheduled;
    }
}
