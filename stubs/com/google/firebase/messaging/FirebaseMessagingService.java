/*
 * Stand-in for the messaging SDK's service, which no registry here serves in a usable form.
 * An app's service overrides handleIntent(Intent) to handle a message; this one does nothing.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    /**
     * Empty; the SDK version processes the message.
     */
    public void handleIntent(Intent intent) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
