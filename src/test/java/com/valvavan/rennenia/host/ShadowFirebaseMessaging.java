package com.valvavan.rennenia.host;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Stands in for Firebase Cloud Messaging's topic subscriptions, which need Play services and Google's servers: the
 * device keeps the topics the app subscribes to (a test reads them with {@link #topics()}; the start host prints each
 * change). Messages are delivered by the start host's {@code push} command. Registered in robolectric.properties.
 */
@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {

    /** FCM's rule for topic names. */
    private static final Pattern TOPIC = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    private static final Set<String> TOPICS = new LinkedHashSet<>();

    @Implementation
    protected Task<Void> subscribeToTopic(String topic) {
        return change(topic, true);
    }

    @Implementation
    protected Task<Void> unsubscribeFromTopic(String topic) {
        return change(topic, false);
    }

    private static Task<Void> change(String topic, boolean subscribe) {
        if (topic != null && topic.startsWith("/topics/")) {
            topic = topic.substring("/topics/".length());
        }
        if (topic == null || !TOPIC.matcher(topic).matches()) {
            throw new IllegalArgumentException("Invalid topic name: " + topic + " does not match the allowed format " + TOPIC);
        }
        boolean changed;
        synchronized (TOPICS) {
            changed = subscribe ? TOPICS.add(topic) : TOPICS.remove(topic);
        }
        if (changed) {
            System.out.println("(FCM) " + (subscribe ? "subscribed to " : "unsubscribed from ") + topic);
        }
        return Tasks.forResult(null);
    }

    /** The topics the device is subscribed to, in the order subscribed. */
    public static List<String> topics() {
        synchronized (TOPICS) {
            return new ArrayList<>(TOPICS);
        }
    }

    @Resetter
    public static void reset() {
        synchronized (TOPICS) {
            TOPICS.clear();
        }
    }
}
