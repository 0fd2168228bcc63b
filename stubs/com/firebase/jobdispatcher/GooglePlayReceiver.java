// Stand-in for Firebase JobDispatcher (not served by a registry here): the service a manifest may name.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class GooglePlayReceiver extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
