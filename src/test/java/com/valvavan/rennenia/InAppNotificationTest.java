package com.valvavan.rennenia;

import static org.junit.Assert.assertNull;

import com.valvavan.shopper.R;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** G4 an in-app notification of the shopper's channel, shown on the picking hub and answered from its button. */
@RunWith(RobolectricTestRunner.class)
public class InAppNotificationTest {

    private static final String TITLE = "La tienda cierra pronto";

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
    public void dueNotificationShowsOnThePickingHubAndItsButtonAnswersIt() {
        AppScreens screens = AppScreens.loggedIn("gabriela.rojas@example.com", "Avisos#2026");
        screens.tap(screens.await("the order 880301", () -> screens.text("Order: 880301")));
        screens.awaitTop("OrderInProgressActivity");
        screens.await("the notification's dialog", () -> screens.text(TITLE));
        screens.await("its message", () -> screens.text("Termina el pedido 880301 antes de las 9:00 p. m."));

        screens.tap(screens.find(R.id.button_accept));
        screens.idle(1000);
        assertNull(screens.text(TITLE));

        // Answered: the backend took it off her channel, so the hub opened again shows it no more.
        screens.back();
        screens.tap(screens.await("the order 880301", () -> screens.text("Order: 880301")));
        screens.awaitTop("OrderInProgressActivity");
        screens.idle(2000);
        assertNull(screens.text(TITLE));
    }
}
