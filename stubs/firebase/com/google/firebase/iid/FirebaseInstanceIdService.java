// Plain stand-in for Firebase's instance-id service (com.google.firebase.iid), so that
// firebase/ServiceFirebaseId runs without Google's servers: a bound-less android.app.Service whose
// onTokenRefresh subclasses override; the stand-in never refreshes the token on its own.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
