// Stand-in for Firebase Realtime Database (not served): DatabaseReference, a path in the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;


public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }

    public String getKey() {
        return DatabaseTree.keyOf(path);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, DatabaseTree.normalize(path + "/" + pathString));
    }

    /**
     * The value only goes into this process's tree and the task completes at once; the real task
     * waits for the server.
     */
    public Task<Void> setValue(Object value) {
        database.tree.write(path, value);
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        return database.urlOf(path);
    }
}
