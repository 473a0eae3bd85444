// Stand-in for firebase-messaging's RequestDeduplicator (the library is not served): the map of
// token requests in flight, keyed by sender, that the app's continuation removes a key from.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class RequestDeduplicator {
    public final Map<String, Task<String>> getTokenRequests = new HashMap<>();
}
