package com.valvavan.rennenia;

import static org.junit.Assert.assertNull;

import android.view.View;

import com.valvavan.shopper.R;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** D1 the checkout's steps, as the widget service sends them for where the order stands, shown in the picking hub. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        AndroidKeyStoreStandIn.install();
    }

    @After
    public void endProcess() {
        AppScreens.endProcess();
    }

    @Test
    public void thePickedOrdersStateShowsItsCheckoutSteps() {
        AppScreens screens = AppScreens.loggedIn("felipe.prieto@example.com", "Caja#2024");
        screens.tap(screens.await("Felipe's picked order", () -> screens.text("Order: 880030")));
        screens.awaitTop("OrderInProgressActivity");
        screens.tap(screens.await("the order in the carousel", () -> {
            java.util.List<View> header = screens.shown(v -> v instanceof android.widget.TextView
                    && ((android.widget.TextView) v).getText().toString().endsWith("#880030"));
            return header.isEmpty() ? null : header.get(0);
        }));
        screens.tap(screens.await("go to the order's state", () -> screens.find(R.id.text_view_go_to_state)));

        // Picking is not finished yet: its step offers the review, the payment waits for it.
        screens.await("the review step's button", () -> screens.text("Review changes"));
        screens.await("the payment step", () -> screens.text("Pay the bill"));
        assertNull(screens.text("Enter the amount"));
    }
}
