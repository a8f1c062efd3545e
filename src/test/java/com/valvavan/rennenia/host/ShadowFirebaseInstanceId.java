package com.valvavan.rennenia.host;

import com.google.firebase.iid.FirebaseInstanceId;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Stands in for the Firebase instance id, which lives in Play services and Google's servers: deleting it, as the app
 * does at logout, ends the device's registration and with it every topic subscription (ShadowFirebaseMessaging's
 * topics). The device's instance id is had without Firebase's component for it (the app's manifest does not declare
 * the legacy instance id library's registrar). Registered in robolectric.properties.
 */
@Implements(FirebaseInstanceId.class)
public class ShadowFirebaseInstanceId {

    private static FirebaseInstanceId instance;

    @Implementation
    protected static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = Shadow.newInstanceOf(FirebaseInstanceId.class);
        }
        return instance;
    }

    @Implementation
    protected void deleteInstanceId() {
        if (!ShadowFirebaseMessaging.topics().isEmpty()) {
            System.out.println("(FCM) instance id deleted: no topic subscribed");
        }
        ShadowFirebaseMessaging.reset();
    }
}
