package com.valvavan.rennenia;

import static org.junit.Assert.assertNotNull;

import com.valvavan.shopper.R;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The orders after picking: B3 a delivered order's detail from the home.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {

    private static final String ANA = "ana.gomez@example.com";
    private static final String ANA_PASSWORD = "Picker#2024";

    /** The orders these tests move start from the seed, and the next test class finds the seed again. */
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.stop();
        BackendStandIn.start();
        AndroidKeyStoreStandIn.install();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /** Each test is a new process on a device. */
    @After
    public void endProcess() {
        AppScreens.endProcess();
    }

    @Test
    public void deliveredOrderShowsItsProductsByCategoryAndItsCourier() {
        AppScreens screens = AppScreens.loggedIn(ANA, ANA_PASSWORD);
        screens.tap(screens.await("the delivered tab", () -> screens.text("Delivered")));
        screens.tap(screens.await("the delivered order", () -> screens.text("Order: 880004")));

        screens.awaitTop("DetailOrderDeliveredActivity");
        screens.await("the category header", () -> screens.text("Despensa"));
        assertNotNull(screens.await("the product", () -> screens.text("Manzana roja")));
        assertNotNull(screens.await("the courier", () -> screens.text("Mateo Rojas")));
        assertNotNull(screens.find(R.id.imageView_report));
    }
}
