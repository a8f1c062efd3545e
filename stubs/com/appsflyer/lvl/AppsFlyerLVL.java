package com.appsflyer.lvl;

import android.content.Context;

/**
 * Stand-in for the attribution SDK's optional licence-verification add-on, which no registry serves (the SDK's
 * classes name it, and the JVM, unlike a device, needs it present to load them). It asks no licence server: every
 * check is refused.
 */
public final class AppsFlyerLVL {

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("No licence service: the check is refused"));
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }
}
