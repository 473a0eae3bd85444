// Stand-in for firebase-messaging's FirebaseMessagingRegistrar (the library is not served): the
// component factory body that the app's dispatcher delegates to builds the messaging instance.
package com.google.firebase.messaging;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public final class FirebaseMessagingRegistrar {
    private FirebaseMessagingRegistrar() {
    }

    public static FirebaseMessaging createFirebaseMessaging(Qualified<?> qualified, ComponentContainer container) {
        return new FirebaseMessaging();
    }
}
