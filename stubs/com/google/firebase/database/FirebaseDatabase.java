// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served by any registry):
// FirebaseDatabase. Each database URL is an in-memory JSON tree in this process; references read and write it
// and listeners are told of changes on the main thread, as the real client does. The tree syncs with the database's
// server (DatabaseServer), where the app's backend writes.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> instances = new HashMap<>();

    private final String url;
    final DatabaseTree tree = new DatabaseTree();

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    /** The default app's database, at the URL in its options (the firebase_database_url string). */
    public static FirebaseDatabase getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseDatabase getInstance(FirebaseApp app) {
        String url = app.getOptions().getDatabaseUrl();
        if (url == null) {
            throw new DatabaseException("Failed to get FirebaseDatabase instance: no database URL in the app's options");
        }
        return getInstance(url);
    }

    public static FirebaseDatabase getInstance(String url) {
        String key = url.trim();
        while (key.endsWith("/")) key = key.substring(0, key.length() - 1);
        if (!key.startsWith("https://") && !key.startsWith("http://")) {
            throw new DatabaseException("Invalid Firebase Database url: " + url);
        }
        synchronized (instances) {
            FirebaseDatabase database = instances.get(key);
            if (database == null) {
                database = new FirebaseDatabase(key);
                instances.put(key, database);
                DatabaseServer.connect(key, database.tree);
            }
            return database;
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseTree.normalize(path));
    }

    String urlOf(String path) {
        return path.isEmpty() ? url : url + "/" + path;
    }

    @Override
    public String toString() {
        return url;
    }
}
