// Plain stand-in for Firebase's instance-id service (com.google.firebase.iid), so that
// firebase/ServiceFirebaseId runs without Google's servers: the token is a random UUID made
// locally and kept for the process.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getToken() {
        return token;
    }
}
