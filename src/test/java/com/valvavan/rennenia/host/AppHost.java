package com.valvavan.rennenia.host;

import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric and lets a person use it through standard input and output (README, "Start the
 * app"). The session itself is {@link AppHostSession}, a Robolectric test that reads the commands; this main runs it.
 */
public final class AppHost {

    private AppHost() {
    }

    public static void main(String[] args) {
        // The backend stand-in first: the app trusts its certificate when it builds its HTTP clients.
        BackendStandIn.start();
        AndroidKeyStoreStandIn.install();
        // The device's last word on a crash (the app's crash reporter hands on to it): the trace, then the process ends.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.out.print("The app stopped (" + thread.getName() + "): ");
            e.printStackTrace(System.out);
            System.out.flush();
            System.exit(1);
        });
        Result result = new JUnitCore().run(AppHostSession.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("The app stopped: " + failure.getTrace());
        }
        System.out.flush();
        // Robolectric and the app leave threads behind (pools, the looper): end the process here.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
