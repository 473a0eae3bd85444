// Stand-in for firebase-messaging's WakeLockHolder (the library is not served). The stand-in takes
// no wake locks, so completing a wakeful intent only clears its marker extra.
package com.google.firebase.messaging;

import android.content.Intent;

public final class WakeLockHolder {
    static final String EXTRA_WAKEFUL_INTENT = "com.google.firebase.iid.WakeLockHolder.wakefulintent";

    private WakeLockHolder() {
    }

    public static void completeWakefulIntent(Intent intent) {
        if (intent != null) {
            intent.removeExtra(EXTRA_WAKEFUL_INTENT);
        }
    }
}
