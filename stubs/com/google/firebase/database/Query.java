// Stand-in for Firebase Realtime Database (not served): Query, a location that listeners can watch.
package com.google.firebase.database;

public class Query {
    final FirebaseDatabase database;
    final String path;

    Query(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.tree.addValueListener(path, listener);
        DatabaseServer.listening(database.urlOf(""), path, true);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.tree.addChildListener(path, listener);
        DatabaseServer.listening(database.urlOf(""), path, true);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.tree.removeListener(path, listener);
        DatabaseServer.listening(database.urlOf(""), path, false);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.tree.removeListener(path, listener);
        DatabaseServer.listening(database.urlOf(""), path, false);
    }

}
