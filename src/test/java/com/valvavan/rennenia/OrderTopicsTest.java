package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;

import com.valvavan.rennenia.host.ShadowFirebaseMessaging;
import com.valvavan.rennenia.ui.ValvavanApplication;
import com.valvavan.shopper.R;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.FirebaseChannelManager;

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
    public void loginSubscribesTheShopperCityCountryAndOrderTopicsAndLogoutDropsThem() throws Exception {
        AppScreens screens = AppScreens.loggedIn("gabriela.rojas@example.com", "Avisos#2026");
        List<String> expected = Arrays.asList("CO_valvavan_storekeeper_106", "CO_valvavan_storekeeper_106_880301",
                "CO_valvavan_storekeeper_106_880302", "CO_valvavan_storekeeper_city_1", "CO_valvavan_storekeeper_news");
        // (The device keeps the subscriptions an earlier session left, as FCM does.)
        screens.await("the topics " + expected, () -> ShadowFirebaseMessaging.topics().containsAll(expected) ? expected : null);

        // An order that is no longer active (the orders' answer no longer lists it) loses its topic.
        Object orders = ValvavanApplication.Companion.getAppComponent().orderProvider();
        java.lang.reflect.Field handler = orders.getClass().getDeclaredField("firebaseHandler");
        handler.setAccessible(true);
        ((FirebaseChannelManager) handler.get(orders)).updateOrderTopics(106, Collections.singletonList("880301"));
        screens.await("the ended order's topic dropped", () -> ShadowFirebaseMessaging.topics()
                .contains("CO_valvavan_storekeeper_106_880302") ? null : "dropped");

        screens.tap(screens.find(R.id.imageView_menu));
        screens.tap(screens.await("the drawer's logout", () -> screens.text("Log out")));
        screens.awaitTop("SplashActivity");
        screens.await("no topic left", () -> ShadowFirebaseMessaging.topics().isEmpty() ? "none" : null);
    }
}
