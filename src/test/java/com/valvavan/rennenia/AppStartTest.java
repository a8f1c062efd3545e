package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import com.valvavan.shopper.R;

import com.google.firebase.FirebaseApp;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts as Android starts it: its Application, then the manifest's launcher, drawn from its layout. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        AndroidKeyStoreStandIn.install();
    }

    /** Each test is a new process on a device: the app's Firebase apps go with it. */
    @After
    public void endProcess() {
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void startsToTheSplashScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.valvavan.rennenia.ui.ShopperApplication", app.getClass().getName());

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        assertEquals("com.valvavan.rennenia.ui.activities.onBoarding.SplashActivity", info.activityInfo.name);

        Activity splash = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // activity_splash: the logo, and the progress bar while the configuration loads
        assertTrue(splash.findViewById(R.id.image_view).isShown());
        assertTrue(splash.findViewById(R.id.progress_bar).isShown());
        assertEquals(View.GONE, splash.findViewById(R.id.action_button).getVisibility());
    }
}
