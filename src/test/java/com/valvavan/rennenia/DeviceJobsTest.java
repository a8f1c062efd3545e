/*
 * Drives the logged-in app under Robolectric to check how it reacts to the device. The toolbar
 * switch flips the shown status between Active and Inactive. A denied location permission makes
 * the app show its deactivation reason. The started ApplicationProcessService reports each
 * simulated GPS fix, which then appears in DeviceArea's received list. Switching the GPS provider
 * off raises a resolution request, and does so again each time it goes off. Each test begins from
 * AppScreens.loggedIn or AppScreens.start, waits through screens.await polls, and has its process
 * ended in endProcess.
 */
package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.widget.TextView;

import com.valvavan.shopper.R;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.backend.DeviceArea;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device's jobs: A8 the toolbar switch (and the app's rule on a denied location permission: it asks to
 * deactivate, which needs the location the device then refuses, and says why), G5 the location
 * service sending the locations, K2 the reaction to the GPS being switched off.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {

    private static final String ANA = "ana.gomez@example.com";
    private static final String ANA_PASSWORD = "Picker#2024";

    /**
     * Runs once for the class, before any test logs in, so every login in these tests reaches
     * BackendStandIn with AndroidKeyStoreStandIn already installed.
     */
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        AndroidKeyStoreStandIn.install();
    }

    /**
     * Ends the simulated app process after each test, so the next test's login begins in a new
     * one.
     */
    @After
    public void endProcess() {
        AppScreens.endProcess();
    }

    @Test
    public void toolbarSwitchTakesTheShopperOffAndOnAgain() {
        AppScreens screens = AppScreens.loggedIn(ANA, ANA_PASSWORD);
        // Polled rather than read once, here and after each tap, so the text is checked only after
        // the screen has settled on it.
        awaitStatus(screens, "Active");

        screens.tap(screens.find(R.id.switch_active));
        awaitStatus(screens, "Inactive");
        screens.tap(screens.find(R.id.switch_active));
        awaitStatus(screens, "Active");
    }

    @Test
    public void deniedLocationMakesTheAppDeactivateAndSayWhy() {
        AppScreens screens = AppScreens.start();
        // The permissions are denied before the login, so MainActivity, once reached, finds both
        // location permissions refused.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        screens.chooseCountry("Colombia");
        screens.logIn(ANA, ANA_PASSWORD, true);
        screens.awaitTop("MainActivity");

        // The expected text is read from the app's own resources, so the check follows whatever
        // text the build holds for that string.
        String why = RuntimeEnvironment.getApplication().getString(R.string.permissions_deactivate_by_permission_error);
        screens.await("the deactivation's reason", () -> screens.text(why));
    }

    @Test
    public void activeShopperSendsEachLocationOfTheDevice() {
        AppScreens screens = AppScreens.loggedIn(ANA, ANA_PASSWORD);
        // Counts what has already arrived, so only locations sent after the service starts are
        // counted.
        int start = DeviceArea.Companion.getReceived().size();
        ServiceController<? extends Service> service = startedService("ApplicationProcessService");
        // The device's fix when the updates start is sent first.
        screens.await("the location at the start", () -> DeviceArea.Companion.getReceived().size() > start ? true : null);
        // A new baseline after the start fix: each of the two fixes below must then add at least
        // one more entry.
        int before = DeviceArea.Companion.getReceived().size();

        fix(4.6500, -74.0600);
        screens.await("the first location sent", () -> DeviceArea.Companion.getReceived().size() > before ? true : null);
        fix(4.6520, -74.0610);
        screens.await("the second location sent", () -> DeviceArea.Companion.getReceived().size() > before + 1 ? true : null);

        List<String> sent = new ArrayList<>(DeviceArea.Companion.getReceived());
        // Only the last two entries are compared, since the start fix was sent before them. Each
        // entry is 101 followed by latitude,longitude with trailing zeros dropped, so 4.6500
        // becomes 4.65.
        assertEquals(Arrays.asList("101 4.65,-74.06", "101 4.652,-74.061"), sent.subList(sent.size() - 2, sent.size()));
        // Destroys the service this test created and started.
        service.destroy();
    }

    @Test
    public void gpsSwitchedOffMakesTheAppAskToTurnLocationOnEachTime() {
        AppScreens screens = AppScreens.loggedIn(ANA, ANA_PASSWORD);

        // Turning the GPS provider off must make the top activity start an IntentSender request,
        // which is read from its shadow.
        gps(false);
        ShadowActivity.IntentSenderRequest asked = screens.await("the request to turn location on",
                () -> shadowOf(screens.top()).getLastIntentSenderRequest());
        assertEquals(23, asked.requestCode);

        // Turning GPS back on must raise no request: after 200 ms the last request is still the
        // same object.
        gps(true);
        screens.idle(200);
        assertEquals(asked, shadowOf(screens.top()).getLastIntentSenderRequest());
        gps(false);
        // Off a second time, a request object other than the first must appear, so the prompt is
        // not a one-time thing.
        screens.await("a second request", () -> shadowOf(screens.top()).getLastIntentSenderRequest() != asked ? true : null);
    }

    private static void awaitStatus(AppScreens screens, String status) {
        // Waits until the status view exists and shows exactly this text; a null return keeps
        // await polling.
        screens.await("the toolbar saying " + status, () -> {
            TextView shown = (TextView) screens.find(R.id.textView_status);
            return shown != null && shown.getText().toString().equals(status) ? shown : null;
        });
    }

    /** The service the app started, run as the system runs it. */
    private static ServiceController<? extends Service> startedService(String simpleName) {
        Intent intent;
        // Drains the application's queue of started-service intents in order until one's class
        // name ends with "." plus simpleName. It then builds that class with the same intent and
        // runs create and startCommand (flags 0, start id 1), as the system would. Intents for
        // other services are consumed along the way, and if none matches the test fails.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent().getClassName().endsWith("." + simpleName)) {
                try {
                    ServiceController<? extends Service> service = Robolectric.buildService(
                            Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent);
                    return service.create().startCommand(0, 1);
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
        }
        throw new AssertionError("the app started no " + simpleName);
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The device's GPS gets a fix. */
    private static void fix(double latitude, double longitude) {
        // Builds a GPS fix with 8 m accuracy, stamped with both wall-clock and elapsed-realtime
        // time, and hands it to the shadow LocationManager for delivery to registered listeners.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(8f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager()).simulateLocation(location);
    }

    private static void gps(boolean on) {
        // Flips the GPS provider's enabled state in the shadow LocationManager, as a user toggling
        // location would.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }
}
