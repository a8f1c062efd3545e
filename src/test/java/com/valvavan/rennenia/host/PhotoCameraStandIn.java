package com.valvavan.rennenia.host;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * Stands in for the device's photo camera as android.hardware.Camera gives it to the app's camera screens
 * (com.valvavan.camera's SurfaceCamera): a picture taken is a plain generated JPEG (a grey field with a darker
 * square), handed to the app's own picture callback as the camera does. Robolectric's camera keeps the rest (open,
 * parameters, preview). Registered in robolectric.properties; the start host's {@code photo} command takes one.
 */
@Implements(Camera.class)
public class PhotoCameraStandIn extends ShadowCamera {

    private static final int WIDTH = 640;
    private static final int HEIGHT = 480;

    @RealObject
    private Camera camera;

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (shutter != null) {
            shutter.onShutter();
        }
        // No raw buffer was added: the camera hands none.
        if (raw != null) {
            raw.onPictureTaken(null, camera);
        }
        if (jpeg != null) {
            jpeg.onPictureTaken(picture(), camera);
        }
    }

    /** The picture as JPEG bytes. */
    static byte[] picture() {
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xB0, 0xB0, 0xB0));
        g.fillRect(0, 0, WIDTH, HEIGHT);
        g.setColor(new Color(0x50, 0x50, 0x50));
        g.fillRect(WIDTH / 4, HEIGHT / 4, WIDTH / 2, HEIGHT / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
