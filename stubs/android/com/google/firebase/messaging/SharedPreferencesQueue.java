// Stand-in for firebase-messaging's SharedPreferencesQueue (the library is not served): entries queued
// in memory; the app's DeferredTask (kind 4) writes them, joined by the separator, to the preferences.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SharedPreferencesQueue {
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public final Executor syncExecutor;

    public SharedPreferencesQueue(SharedPreferences preferences, String key, String separator, Executor syncExecutor) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
        this.syncExecutor = syncExecutor;
    }
}
