// Stand-in for com.google.android.gms.cloudmessaging.CloudMessage (play-services-cloud-messaging is
// not served): a received message wrapping the intent it came in.
package com.google.android.gms.cloudmessaging;

import android.content.Intent;

public class CloudMessage {
    private final Intent intent;

    public CloudMessage(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
