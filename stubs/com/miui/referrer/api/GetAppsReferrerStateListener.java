package com.miui.referrer.api;

/** Stand-in (see GetAppsReferrerClient): how the service reports its connection. */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
