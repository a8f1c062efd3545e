// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by any registry):
// FirebaseAuth. Signing in with a custom token reads the user id from the token (a JWT whose payload holds
// "uid") and keeps that user signed in for this process; a blank or malformed token is refused.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private String currentUid;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        String uid;
        try {
            String[] parts = token.split("\\.");
            String payload = new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING),
                    StandardCharsets.UTF_8);
            uid = new JSONObject(payload).getString("uid");
        } catch (Exception e) {
            return Tasks.forException(new IllegalArgumentException("The custom token format is incorrect", e));
        }
        synchronized (this) {
            currentUid = uid;
        }
        final String signedIn = uid;
        return Tasks.forResult(new AuthResult() {
            @Override
            public String toString() {
                return "AuthResult { uid = " + signedIn + " }";
            }
        });
    }
}
