// Stand-in for Firebase Realtime Database (not served): the in-memory JSON tree behind one FirebaseDatabase,
// with the listeners registered on its paths. Values are kept as the real client returns them: maps, lists,
// String, Boolean, Long, Double.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

final class DatabaseTree {
    private static final Gson gson = new com.google.gson.GsonBuilder().setFieldNamingStrategy(f ->
            f.isAnnotationPresent(PropertyName.class) ? f.getAnnotation(PropertyName.class).value() : f.getName()).create();

    private static final class Registration<L> {
        final String path;
        final L listener;
        Object last;

        Registration(String path, L listener, Object last) {
            this.path = path;
            this.listener = listener;
            this.last = last;
        }
    }

    private Object root;
    private final List<Registration<ValueEventListener>> valueListeners = new ArrayList<>();
    private final List<Registration<ChildEventListener>> childListeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    void write(String path, Object value) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            root = put(root, segments(path), toStored(value));
            for (Registration<ValueEventListener> r : valueListeners) {
                Object now = lookup(root, segments(r.path));
                if (!Objects.equals(now, r.last)) {
                    r.last = now;
                    DataSnapshot snapshot = new DataSnapshot(keyOf(r.path), now);
                    events.add(() -> r.listener.onDataChange(snapshot));
                }
            }
            // Value events are queued before child events here, and a listener's adds and changes
            // come in key order with removals last; for one location the real client raises
            // removals, then adds, then changes, then the value event.
            for (Registration<ChildEventListener> r : childListeners) {
                Object now = lookup(root, segments(r.path));
                childEvents(r, r.last, now, events);
                r.last = now;
            }
        }
        for (Runnable event : events) main.post(event);
    }

    void addValueListener(String path, ValueEventListener listener) {
        Object now;
        synchronized (this) {
            now = lookup(root, segments(path));
            valueListeners.add(new Registration<>(path, listener, now));
        }
        DataSnapshot snapshot = new DataSnapshot(keyOf(path), now);
        main.post(() -> listener.onDataChange(snapshot));
    }

    void addChildListener(String path, ChildEventListener listener) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            Object now = lookup(root, segments(path));
            Registration<ChildEventListener> registration = new Registration<>(path, listener, null);
            childEvents(registration, null, now, events);
            registration.last = now;
            childListeners.add(registration);
        }
        for (Runnable event : events) main.post(event);
    }

    synchronized void removeListener(String path, Object listener) {
        valueListeners.removeIf(r -> r.path.equals(path) && r.listener == listener);
        childListeners.removeIf(r -> r.path.equals(path) && r.listener == listener);
    }

    private static void childEvents(Registration<ChildEventListener> r, Object before, Object after, List<Runnable> events) {
        Map<String, Object> old = children(before);
        Map<String, Object> now = children(after);
        String previous = null;
        for (Map.Entry<String, Object> e : now.entrySet()) {
            String prev = previous;
            DataSnapshot snapshot = new DataSnapshot(e.getKey(), e.getValue());
            if (!old.containsKey(e.getKey())) {
                events.add(() -> r.listener.onChildAdded(snapshot, prev));
            } else if (!Objects.equals(old.get(e.getKey()), e.getValue())) {
                events.add(() -> r.listener.onChildChanged(snapshot, prev));
            }
            previous = e.getKey();
        }
        for (Map.Entry<String, Object> e : old.entrySet()) {
            if (!now.containsKey(e.getKey())) {
                DataSnapshot snapshot = new DataSnapshot(e.getKey(), e.getValue());
                events.add(() -> r.listener.onChildRemoved(snapshot));
            }
        }
    }

    static String normalize(String path) {
        return String.join("/", segments(path));
    }

    static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out;
    }

    static String keyOf(String path) {
        List<String> s = segments(path);
        return s.isEmpty() ? null : s.get(s.size() - 1);
    }

    /** The children of a stored value, in key order, as the real client orders them. */
    static Map<String, Object> children(Object value) {
        // TreeMap compares keys as strings, so "10" sorts before "2"; the real client puts keys
        // that are integers first, in numeric order, and then the other keys.
        Map<String, Object> out = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) out.put(String.valueOf(e.getKey()), e.getValue());
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            Map<String, Object> ordered = new LinkedHashMap<>();
            for (int i = 0; i < list.size(); i++) if (list.get(i) != null) ordered.put(String.valueOf(i), list.get(i));
            return ordered;
        }
        return out;
    }

    static Object lookup(Object node, List<String> path) {
        Object current = node;
        for (String segment : path) {
            current = children(current).get(segment);
            if (current == null) return null;
        }
        return current;
    }

    private static Object put(Object node, List<String> path, Object value) {
        if (path.isEmpty()) return value;
        Map<String, Object> map = new LinkedHashMap<>(children(node));
        Object child = put(map.get(path.get(0)), path.subList(1, path.size()), value);
        if (child == null) map.remove(path.get(0));
        else map.put(path.get(0), child);
        return map.isEmpty() ? null : map;
    }

    /** Turns what the app writes into what the database keeps: objects become maps, as the real client does. */
    static Object toStored(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        // A whole double such as 3.0 stays a Double 3.0 here, while the real database gives it
        // back as the Long 3.
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object v = toStored(e.getValue());
                if (v != null) out.put(String.valueOf(e.getKey()), v);
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof Object[]) value = Arrays.asList((Object[]) value);
        if (value instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Collection<?>) value) out.add(toStored(o));
            return out.isEmpty() ? null : out;
        }
        // Gson builds the map from the object's fields, private ones too; the real client reads
        // public fields and getters.
        return fromJson(gson.toJsonTree(value));
    }

    private static Object fromJson(JsonElement json) {
        if (json.isJsonNull()) return null;
        if (json.isJsonObject()) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                Object v = fromJson(e.getValue());
                if (v != null) out.put(e.getKey(), v);
            }
            return out.isEmpty() ? null : out;
        }
        if (json.isJsonArray()) {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : json.getAsJsonArray()) out.add(fromJson(e));
            return out.isEmpty() ? null : out;
        }
        if (json.getAsJsonPrimitive().isBoolean()) return json.getAsBoolean();
        if (json.getAsJsonPrimitive().isNumber()) {
            String text = json.getAsNumber().toString();
            return text.contains(".") || text.contains("e") || text.contains("E")
                    ? (Object) json.getAsDouble() : (Object) json.getAsLong();
        }
        return json.getAsString();
    }

}
