package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.valvavan.shopper.R;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B4 the inactive home's NPS poll: answered from the dialog and the poll screen, then not asked again. */
@RunWith(RobolectricTestRunner.class)
public class InactiveHomeTest {

    private static final String QUESTION = "\u00bfQu\u00e9 tan probable es que recomiendes ser shopper a un amigo?";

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
    public void npsPollIsAnsweredOnceAndNotAskedAgain() {
        AppScreens screens = AppScreens.loggedIn("carla.ruiz@example.com", "Turno-3x");
        screens.await("the NPS dialog", () -> screens.text(QUESTION));

        screens.tap(screens.text("9"));
        screens.awaitTop("NPSActivity");
        assertEquals(QUESTION, ((TextView) screens.find(R.id.tv_question)).getText().toString());
        screens.tap(screens.text("Los horarios"));
        screens.tap(screens.find(R.id.btn_green));
        screens.awaitTop("MainActivity");

        // The app started again: the home asks for the poll again, and the backend has none left for her.
        screens.launch(null);
        screens.awaitTop("MainActivity");
        screens.await("the inactive home", () -> screens.find(R.id.work_place));
        screens.idle(2000);
        assertNull(screens.text(QUESTION));
    }
}
