/*
 * Drives the shopper app's home screen through AppScreens against BackendStandIn. Each test logs
 * in, waits for what the screens show and then checks the order tabs and their counters, the
 * inactive home, the toolbar refresh, logout from the drawer, or the activation view model's error
 * code. The backend and the key store are set up once for the class. endProcess runs after every
 * test, so each test logs in again from a new start. Order rows are compared through awaitOrders,
 * which keeps only the digits of each row and sorts them before comparing.
 */
package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valvavan.rennenia.ui.ValvavanApplication;
import com.valvavan.rennenia.viewModels.profile.ShopperActivateViewModel;
import com.valvavan.shopper.R;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DeliveryBoyDefaults;

/** B1 the home with the shopper's orders in their state tabs (or the inactive home), B2 refresh and logout. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void logoutFromTheDrawerReturnsToTheSplash() {
        AppScreens screens = AppScreens.loggedIn(ANA, ANA_PASSWORD);

        // The logout entry exists only once the drawer is open, so it is awaited by its text
        // rather than found at once.
        screens.tap(screens.find(R.id.imageView_menu));
        screens.tap(screens.await("the drawer's logout", () -> screens.text("Log out")));

        // Logout leads back to SplashActivity, which may ask for the disclosure before it shows
        // the country list again.
        screens.awaitTop("SplashActivity");
        screens.acceptDisclosureIfAsked();
        assertFalse(DeliveryBoyDefaults.INSTANCE.isLoggedIn());
        screens.await("the country list again", () -> screens.text("Colombia"));
    }

    /**
     * One shared active account, used by every test here except the one on the inactive home.
     */
    private static final String ANA = "ana.gomez@example.com";
    private static final String ANA_PASSWORD = "Picker#2024";

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        AndroidKeyStoreStandIn.install();
    }

    /** Each test is a new process on a device. */
    @After
    public void endProcess() {
        AppScreens.endProcess();
    }

    @Test
    public void activeShopperSeesHerOrdersByState() {
        AppScreens screens = AppScreens.loggedIn(ANA, ANA_PASSWORD);

        // Ana's orders only: three in preparation, one prepared, one delivered (the finished one is not active).
        awaitOrders(screens, "880001", "880002", "880010");
        // The counters are read in the order screens.shown returns them, so the expected "3", "1",
        // "1" gives one count for each state tab in turn.
        List<String> counters = new ArrayList<>();
        for (View v : screens.shown(v -> v.getId() == R.id.textView_orders_counter)) {
            counters.add(((TextView) v).getText().toString());
        }
        assertEquals(Arrays.asList("3", "1", "1"), counters);

        // Tapping a tab's title changes which rows awaitOrders reads.
        screens.tap(screens.text("Prepared"));
        awaitOrders(screens, "880003");
        screens.tap(screens.text("Delivered"));
        awaitOrders(screens, "880004");
    }

    @Test
    public void inactiveShopperSeesHerShiftInsteadOfOrders() {
        AppScreens screens = AppScreens.loggedIn("carla.ruiz@example.com", "Turno-3x");

        // The lambda returns null until work_place exists and contains the store's name, so await
        // keeps waiting until then.
        screens.await("Carla's store on the inactive home", () -> {
            TextView place = (TextView) screens.find(R.id.work_place);
            return place != null && place.getText().toString().contains("Supermercado Usaqu\u00e9n") ? place : null;
        });
        // The inactive home has no tab layout at all, so find gives null.
        assertNull(screens.find(R.id.tab_layout));
    }

    @Test
    public void toolbarRefreshReloadsTheOrders() {
        AppScreens screens = AppScreens.loggedIn(ANA, ANA_PASSWORD);
        awaitOrders(screens, "880001", "880002", "880010");
        // Gives the first load time to finish before the row is blanked, so that only the refresh
        // can fill it again.
        screens.idle(1000);

        // A row emptied here is shown again only if the orders are loaded again.
        TextView firstRow = (TextView) screens.find(R.id.textView_order_id);
        firstRow.setText("");
        screens.tap(screens.find(R.id.imageView_refresh));

        awaitOrders(screens, "880001", "880002", "880010");
    }


    /** The activation's profile arrives while the device is connected: no error is published. */
    @Test
    public void activationProfileWhileConnectedPublishesNoError() {
        AppScreens screens = AppScreens.loggedIn(ANA, ANA_PASSWORD);
        // The ViewModelProvider is built on the top activity's store with the application's
        // factory, so it returns the instance that activity already holds, or creates one there.
        ShopperActivateViewModel activate = new ViewModelProvider((ViewModelStoreOwner) screens.top(),
                ValvavanApplication.getInstance2().viewModelFactory).get(ShopperActivateViewModel.class);
        screens.idle(500);
        // Robolectric's shadows give the active network the INTERNET capability, so any check of
        // the connection sees a connected device.
        ConnectivityManager connectivity = screens.top().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        activate.onProfileResponse();
        assertNull(activate.getErrorCode().getValue());
    }

    /** Waits until the order rows of the selected tab show exactly these order ids (in any order). */
    private static void awaitOrders(AppScreens screens, String... ids) {
        // The shown ids are sorted before the comparison, so callers must pass the ids in
        // ascending string order, as in "880001", "880002", "880010".
        List<String> expected = Arrays.asList(ids);
        screens.await("the orders " + expected, () -> {
            List<String> shown = new ArrayList<>();
            for (View v : screens.shown(v -> v.getId() == R.id.textView_order_id)) {
                // \D matches any non-digit, so a row reading "Order: 880001" becomes "880001".
                shown.add(((TextView) v).getText().toString().replaceAll("\\D", ""));
            }
            java.util.Collections.sort(shown);
            // The lists must be exactly equal, so one extra or missing row returns null and await
            // keeps polling.
            return shown.equals(expected) ? shown : null;
        });
    }
}
