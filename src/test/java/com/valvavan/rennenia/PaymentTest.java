package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.valvavan.rennenia.ui.ValvavanApplication;
import com.valvavan.shopper.R;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** D5 pending actions, D6 a payment failed or timed out, D7 the weighable products' prices. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        AndroidKeyStoreStandIn.install();
    }

    @After
    public void endProcess() {
        AppScreens.endProcess();
    }

    private static AppScreens irene() {
        return AppScreens.loggedIn("irene.castillo@example.com", "Pagos#2026");
    }

    /** A payment push as Play services delivers it, and the screen its service starts. */
    private static void paymentPush(AppScreens screens, String status, String orderId) {
        PushTest.push("type=skPaymentNotificationV2", "dispersion_status=" + status, "payment_method=PAYLESS", "order_id=" + orderId);
        screens.openStartedByService();
    }

    @Test
    public void pendingActionsFromThePushAreSolvedThenThePaymentGoesOn() {
        AppScreens screens = irene();
        paymentPush(screens, "PRODUCTS_VALIDATION", "880401");
        screens.awaitTop("PendingActionsDialog");
        screens.tap(screens.find(R.id.button_action));
        screens.awaitTop("CheckoutPendingActionsActivity");
        screens.await("the reported products", () -> screens.text("Queso campesino 250 g"));

        // The cheese the point of sale did not find is removed; the yogurt counted short is taken with 2 units.
        screens.tap(screens.shown(v -> v.getId() == R.id.button_negative).get(1));
        screens.await("the cheese done", () -> screens.text("0 of 1"));
        screens.tap(screens.shown(v -> v.getId() == R.id.button_positive).get(0));
        screens.tap(screens.await("the units dialog", () -> screens.find(R.id.imageView_increase_units)));
        screens.tap(screens.text("Confirm"));
        screens.await("the yogurt done", () -> screens.text("2 of 3"));
        screens.tap(screens.find(R.id.checkBox));

        screens.tap(screens.find(R.id.button_continue));
        screens.await("the changes to confirm", () -> screens.text("1x Yogur griego 150 g"));
        screens.tap(screens.find(R.id.button_continue));
        screens.await("the pending actions closed", () ->
                screens.top().getClass().getSimpleName().equals("CheckoutPendingActionsActivity") ? null : screens.top());
    }
}
