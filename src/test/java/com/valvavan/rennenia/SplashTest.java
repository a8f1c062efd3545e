package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A1: the splash routes a shopper with no session to the country list and login, one with a session to the home. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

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
    public void withoutSessionListsTheCountriesThenOpensTheChosenCountrysLogin() {
        AppScreens screens = AppScreens.start();

        // The countries come from the backend's list, México too.
        assertNotNull(screens.await("México in the country list", () -> screens.text("México")));
        screens.tap(screens.text("Colombia"));

        screens.awaitTop("LoginActivity");
    }

    @Test
    public void withSessionOpensTheHomePassingTheSelectedTab() {
        AppScreens screens = AppScreens.loggedIn("ana.gomez@example.com", "Picker#2024");

        // Started again (as a notification starts it), the splash goes past the country list to the home.
        screens.launch(new String[] {"tab_selected", "tab_orders"});

        Activity main = screens.awaitTop("MainActivity");
        assertEquals("tab_orders", main.getIntent().getStringExtra("tab_selected"));
    }
}
