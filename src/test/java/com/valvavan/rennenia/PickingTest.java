package com.valvavan.rennenia;

import com.valvavan.shopper.R;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F2 starting the picking of an order from the home, C1 the picking hub with the orders in picking. */
@RunWith(RobolectricTestRunner.class)
public class PickingTest {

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
    public void anOrderNotStartedIsStartedWithAPickingTypeAndThenOpensTheHub() {
        AppScreens screens = AppScreens.loggedIn("ana.gomez@example.com", "Picker#2024");
        screens.tap(screens.await("the order 880001", () -> screens.text("Order: 880001")));

        screens.awaitTop("SetPickingTimeActivity");
        screens.await("its products", () -> screens.text("Huevos AA x 12"));
        screens.tap(screens.find(R.id.button_start_picking));
        screens.tap(screens.await("the store's picking types", () -> screens.text("Picking ahora, entrega con repartidor")));
        screens.tap(screens.find(R.id.btn_confirm));

        screens.awaitTop("MainActivity");
        screens.tap(screens.await("the order 880001", () -> screens.text("Order: 880001")));
        screens.awaitTop("OrderInProgressActivity");
    }

    @Test
    public void aStartedOrderOpensTheHubWithTheOrdersInPickingInItsCarousel() {
        AppScreens screens = AppScreens.loggedIn("ana.gomez@example.com", "Picker#2024");
        screens.tap(screens.await("the order 880010", () -> screens.text("Order: 880010")));

        screens.awaitTop("OrderInProgressActivity");
        screens.await("the order's header", () -> screens.shown(v -> v.getId() == R.id.order_text
                && ((android.widget.TextView) v).getText().toString().contains("#880010")).isEmpty() ? null : true);
        screens.await("the multi-order header", () -> screens.shown(v -> v.getId() == R.id.order_text
                && ((android.widget.TextView) v).getText().toString().contains("#880002")).isEmpty() ? null : true);
    }
}
