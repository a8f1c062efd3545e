package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;

import com.valvavan.rennenia.host.ShadowFirebaseMessaging;
import com.valvavan.shopper.R;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** G6 the FCM topics of the shopper, her city and country and each active order: subscribed at login, dropped at logout. */
@RunWith(RobolectricTestRunner.class)
public class OrderTopicsTest {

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
    public void loginSubscribesTheShopperCityCountryAndOrderTopicsAndLogoutDropsThem() {
        AppScreens screens = AppScreens.loggedIn("gabriela.rojas@example.com", "Avisos#2026");
        List<String> expected = Arrays.asList("CO_valvavan_storekeeper_106", "CO_valvavan_storekeeper_106_880301",
                "CO_valvavan_storekeeper_106_880302", "CO_valvavan_storekeeper_city_1", "CO_valvavan_storekeeper_news");
        // (The device keeps the subscriptions an earlier session left, as FCM does.)
        screens.await("the topics " + expected, () -> ShadowFirebaseMessaging.topics().containsAll(expected) ? expected : null);

        screens.tap(screens.find(R.id.imageView_menu));
        screens.tap(screens.await("the drawer's logout", () -> screens.text("Log out")));
        screens.awaitTop("SplashActivity");
        screens.await("no topic left", () -> ShadowFirebaseMessaging.topics().isEmpty() ? "none" : null);
    }
}
