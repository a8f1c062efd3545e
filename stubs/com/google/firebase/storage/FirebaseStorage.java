// Stand-in for Cloud Storage for Firebase (not served): FirebaseStorage, the entry point; its root reference is the
// bucket folder in the app's cache directory (see StorageReference).
package com.google.firebase.storage;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
