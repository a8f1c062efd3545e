package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A1: the splash routes a shopper with no session to the country list and login, one with a session to the home. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;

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
    public void deniedLocationSendsToTheAppsSettingsThenGoesOnWhenAllowedThere() {
        AppScreens screens = AppScreens.start(Manifest.permission.POST_NOTIFICATIONS);
        screens.answerPermissions(false);

        screens.await("the first explanation", () -> screens.text("The app needs the location permission to go on."));
        screens.tap(screens.text("OK"));
        // The second explanation's OK opens this app's details in the device's Settings app.
        screens.await("the second explanation", () -> screens.text("The app needs the location permission. Allow it in the app's settings."));
        screens.tap(screens.text("OK"));
        Intent settings = screens.await("the app's settings", () -> screens.settingsAsked);
        assertEquals("package:com.valvavan.shopper", settings.getDataString());

        screens.backFromSettings(FINE, COARSE);
        screens.chooseCountry("Colombia");
    }

    @Test
    public void withSessionOpensTheHomePassingTheSelectedTab() {
        AppScreens screens = AppScreens.loggedIn("ana.gomez@example.com", "Picker#2024");

        // Started again (as a notification starts it), the splash goes past the country list to the home.
        screens.launch(new String[] {"tab_selected", "tab_orders"});

        Activity main = screens.awaitTop("MainActivity");
        assertEquals("tab_orders", main.getIntent().getStringExtra("tab_selected"));
    }

    /** Turned while it explains the denied location, the splash's old screen takes its explanation with it. */
    @Test
    public void turnedSplashClosesTheOldScreensExplanation() {
        AppScreens screens = AppScreens.start(Manifest.permission.POST_NOTIFICATIONS);
        screens.answerPermissions(false);
        screens.await("the explanation", () -> screens.text("The app needs the location permission to go on."));
        Dialog explanation = ShadowDialog.getLatestDialog();

        screens.top().recreate();
        screens.idle(100);

        assertFalse(explanation.isShowing());
    }
}
