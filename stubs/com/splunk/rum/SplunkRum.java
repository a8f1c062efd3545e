// Stand-in for Splunk RUM for Android (com.splunk:splunk-otel-android, not served by any registry): SplunkRum.
// It records, for a sampled session, one span per activity shown (with the global attributes) and keeps them
// in memory and in the log; nothing is sent anywhere.
package com.splunk.rum;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import io.opentelemetry.api.common.Attributes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Draws once against the sampling ratio and, when the session is sampled, logs and lists a text
 * line for each activity creation, resume and pause; unlike Splunk RUM, which exports spans to the
 * realm's ingest endpoint with the access token, the realm here only reaches the debug log and the
 * token is never read.
 */
public class SplunkRum {
    private static final String TAG = "SplunkRum";

    private final String applicationName;
    private final String deploymentEnvironment;
    private final Attributes globalAttributes;
    private final boolean sampled;
    private final List<String> spans = Collections.synchronizedList(new ArrayList<>());

    SplunkRum(SplunkRumBuilder builder, Application application) {
        this.applicationName = builder.applicationName;
        this.deploymentEnvironment = builder.deploymentEnvironment;
        this.globalAttributes = builder.globalAttributes;
        this.sampled = new Random().nextDouble() < builder.samplingRatio;
        if (builder.debugEnabled) {
            Log.d(TAG, "realm " + builder.realm + ", app " + applicationName + ", environment " + deploymentEnvironment
                    + ", session sampled: " + sampled);
        }
        if (sampled) {
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    record("Created", activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    record("Resumed", activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    record("Paused", activity);
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
    }

    private void record(String event, Activity activity) {
        String span = event + " " + activity.getClass().getSimpleName() + " " + globalAttributes;
        spans.add(span);
        Log.d(TAG, applicationName + "/" + deploymentEnvironment + ": " + span);
    }

    public static SplunkRumBuilder builder() {
        return new SplunkRumBuilder();
    }
}
