// Stand-in for the Amplitude analytics SDK (com.amplitude:android-sdk, not served): Amplitude, the holder of the shared client.
package com.amplitude.api;

public class Amplitude {
    private static final AmplitudeClient instance = new AmplitudeClient();

    /** The shared client. */
    public static AmplitudeClient getInstance() {
        return instance;
    }
}
