package com.valvavan.rennenia;

import com.valvavan.camera.listeners.OnPictureTaken;
import com.valvavan.camera.ui.ValvavanCameraView;
import com.valvavan.shopper.R;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import android.app.Activity;
import android.hardware.Camera;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import org.robolectric.RobolectricTestRunner;

/** C14: the photo camera's confirmation screen takes and confirms a photo for the screen that asked for it. */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        AndroidKeyStoreStandIn.install();
    }

    @After
    public void endProcess() {
        AppScreens.endProcess();
    }

    /** C7: a product added by hand, its price's photo taken again then confirmed, is uploaded with it; the hub lists it found. */
    @Test
    public void theProductAddedByHandGoesWithItsPhoto() {
        AppScreens screens = addGalletasByHand();
        Activity camera = screens.awaitTop("ConfirmCameraActivity");
        ValvavanCameraView view = (ValvavanCameraView) screens.find(R.id.valvavanCameraView);
        view.takePicture((OnPictureTaken) camera, false);
        screens.tap(screens.await("the retry button", () -> screens.text("Take it again")));
        screens.tap(screens.await("the camera again", () -> screens.find(R.id.button_take_photo)));
        screens.tap(screens.await("the confirm button", () -> screens.text("Confirm")));

        screens.awaitTop("OrderInProgressActivity");
        screens.tap(screens.text("FOUND"));
        screens.await("the product listed found", () -> screens.shown(v -> v instanceof TextView
                && ((TextView) v).getText().toString().startsWith("2 x Galletas de avena")).isEmpty() ? null : true);
    }

    /** C7: the photo the camera screen saves is the oriented image alone, without the camera's bytes written after it. */
    @Test
    public void theSavedPhotoIsTheImageAlone() throws Exception {
        AppScreens screens = addGalletasByHand();
        OnPictureTaken screen = (OnPictureTaken) screens.awaitTop("ConfirmCameraActivity");

        // The bytes the camera hands for a picture.
        AtomicReference<byte[]> taken = new AtomicReference<>();
        Camera device = Camera.open();
        device.takePicture(null, null, (data, camera) -> taken.set(data));
        device.release();
        byte[] picture = taken.get();

        AtomicReference<File> saved = new AtomicReference<>();
        ValvavanCameraView view = (ValvavanCameraView) screens.find(R.id.valvavanCameraView);
        view.takePicture(new OnPictureTaken() {
            @Override
            public String getFilePath() {
                return screen.getFilePath();
            }

            @Override
            public void onPictureSaved(File file) {
                saved.set(file);
            }

            @Override
            public void onPictureError(OnPictureTaken.TakePictureValvavanException exception) {
                throw new AssertionError(exception);
            }
        }, false);
        byte[] file = Files.readAllBytes(screens.await("the saved photo", saved::get).toPath());
        assertTrue(file.length > 0);
        assertFalse("the camera's bytes follow the saved image", file.length > picture.length
                && Arrays.equals(Arrays.copyOfRange(file, file.length - picture.length, file.length), picture));
    }

    /** Two packs of Galletas de avena at $3,500 added by hand from the catalogue search, up to the camera screen. */
    private static AppScreens addGalletasByHand() {
        AppScreens screens = ProductTest.toTheCatalogueSearch();
        screens.type(androidx.appcompat.R.id.search_src_text, "Galletas de avena");
        screens.tap(screens.await("the manual way", () -> screens.text("Add the product manually")));
        screens.awaitTop("AddManuallyProductActivity");
        screens.type(R.id.edit_text_unit_quantity, "2");
        screens.type(R.id.edit_text_unit_price, "3500");
        screens.idle(100);
        screens.tap(screens.find(R.id.add_item_button));
        return screens;
    }
}
