// Stand-in for Firebase Realtime Database (not served): the server side of each database, which the app's
// in-memory trees sync with. The app's backend writes into it as the real one does with its admin access (the
// backend stand-in's areas), and it knows which locations the app is listening to. It is kept in the JVM's system
// properties with JDK types only (lists, strings, java.util.function), so a backend stand-in loaded by another
// class loader than the app's (the start command runs the app in Robolectric's sandbox) reaches the same server:
//   "firebase.database.writes <url>"  List<String[]>          every server write {path, JSON value}, in order
//   "firebase.database.clients <url>" List<Consumer<String[]>> the app's databases, told of each new write
//   "firebase.database.listens <url>" List<String>             the locations listened to now, oldest first
package com.google.firebase.database;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.function.Consumer;

final class DatabaseServer {

    private DatabaseServer() {
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> shared(String name, String url) {
        Properties properties = System.getProperties();
        synchronized (properties) {
            String key = "firebase.database." + name + " " + url;
            Object list = properties.get(key);
            if (list == null) {
                list = Collections.synchronizedList(new ArrayList<T>());
                properties.put(key, list);
            }
            return (List<T>) list;
        }
    }

    /** Connects a database of the app: the server's data so far, then each later write, go into its tree. */
    static void connect(String url, DatabaseTree tree) {
        List<String[]> writes = shared("writes", url);
        Consumer<String[]> client = write -> tree.write(write[0], parse(write[1]));
        synchronized (writes) {
            for (String[] write : writes) client.accept(write);
            DatabaseServer.<Consumer<String[]>>shared("clients", url).add(client);
        }
    }

    static void listening(String url, String path, boolean listening) {
        List<String> listens = shared("listens", url);
        if (listening) listens.add(path);
        else listens.remove(path);
    }

    private static Object parse(String json) {
        return json == null ? null : DatabaseTree.toStored(JsonParser.parseString(json));
    }
}
