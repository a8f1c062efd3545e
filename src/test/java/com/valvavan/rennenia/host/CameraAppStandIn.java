package com.valvavan.rennenia.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stands in for the device's camera app, which answers the app's image-capture requests
 * (MediaStore.ACTION_IMAGE_CAPTURE): installed so that such a request resolves; its picture (PhotoCameraStandIn's
 * generated JPEG) is written where the request asks (EXTRA_OUTPUT, the app's own file provider), as the camera app
 * does before it returns RESULT_OK. The start host's {@code photo} takes it while the camera app is open.
 */
public final class CameraAppStandIn {

    private CameraAppStandIn() {
    }

    /** The camera app on the device: it answers image-capture requests. */
    static void install(Application app) {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.CaptureActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    static boolean answers(Intent intent) {
        return MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction());
    }

    /** The picture taken, written to the request's output; true when the request named one. */
    public static boolean takePicture(Application app, Intent request) throws IOException {
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output == null) {
            return false;
        }
        try {
            // A camera app shoots a moment after it opens: its picture is written later than any file the app made
            // before asking (the file system's clock is coarse, and the app takes the newest file as the photo).
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            out.write(PhotoCameraStandIn.picture());
        }
        return true;
    }
}
