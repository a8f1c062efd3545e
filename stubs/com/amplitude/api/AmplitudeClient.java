// Stand-in for the Amplitude analytics SDK (com.amplitude:android-sdk, not served): AmplitudeClient, the analytics
// service's client. It keeps the events, user id and user properties it is given in memory and sends nothing.
package com.amplitude.api;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AmplitudeClient {
    /** One logged event: its type, its properties (null when none) and the user it was logged for. */
    public static final class Event {
        public final String eventType;
        public final JSONObject eventProperties;
        public final String userId;

        Event(String eventType, JSONObject eventProperties, String userId) {
            this.eventType = eventType;
            this.eventProperties = eventProperties;
            this.userId = userId;
        }
    }

    private final List<Event> events = new ArrayList<>();
    private String apiKey;
    private String userId;
    private String deviceId = UUID.randomUUID().toString();
    private JSONObject userProperties = new JSONObject();

    public synchronized AmplitudeClient initialize(Context context, String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public AmplitudeClient enableForegroundTracking(Application app) {
        return this;
    }

    public void logEvent(String eventType) {
        logEvent(eventType, null);
    }

    /** Events logged before initialize are dropped, as the SDK drops them. */
    public synchronized void logEvent(String eventType, JSONObject eventProperties) {
        if (apiKey != null) {
            events.add(new Event(eventType, eventProperties, userId));
        }
    }

    public synchronized AmplitudeClient setUserId(String userId, boolean startNewSession) {
        this.userId = userId;
        return this;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized void setUserProperties(JSONObject userProperties) {
        this.userProperties = userProperties;
    }

    public synchronized AmplitudeClient regenerateDeviceId() {
        deviceId = UUID.randomUUID().toString();
        return this;
    }

    /** The events logged so far, oldest first. */
    public synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }
}
