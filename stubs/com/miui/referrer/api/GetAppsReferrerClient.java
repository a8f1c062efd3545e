package com.miui.referrer.api;

import android.content.Context;

/**
 * Stand-in for a phone maker's app-store referrer service, which no registry serves and which the attribution SDK
 * looks for. This device has no such store: a connection finishes at once as not supported, with no referrer.
 */
public final class GetAppsReferrerClient {

    /** The code the service gives when the device has no such store. */
    static final int FEATURE_NOT_SUPPORTED = 2;

    public static final Companion Companion = new Companion();

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(FEATURE_NOT_SUPPORTED);
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Not connected: this device has no such store");
    }

    public void endConnection() {
    }

    public static final class Companion {
        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {
        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }
}
