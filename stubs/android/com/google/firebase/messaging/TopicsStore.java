// Stand-in for firebase-messaging's TopicsStore (the library is not served): the queue of topic
// operations waiting to be synced, kept in the given preferences.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import java.util.concurrent.Executors;

public class TopicsStore {
    public final SharedPreferencesQueue topicOperationsQueue;

    public TopicsStore(SharedPreferences preferences) {
        topicOperationsQueue = new SharedPreferencesQueue(preferences, "topic_operation_queue", ",",
                Executors.newSingleThreadExecutor());
    }
}
