/*
 * Shrinks a photo file on disk. resizeImageFile decodes the image at reduced size and scales it to
 * fit the given width and height, then writes it as a JPEG with a "reduced_" prefix beside the
 * original. It copies the EXIF orientation across, deletes the original and returns the new file.
 * For a small image or on any failure, the original file is returned unchanged.
 */
package com.valvavan.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import androidx.core.content.ContextCompat;

public class ImageUtils {

    private static void saveBitmapAsJpeg(@NonNull File destination, Bitmap bitmap) throws IOException {
        FileOutputStream fosTarget = new FileOutputStream(destination);
        // Quality is 75 of 100; the bitmap is recycled right after, so callers must not use it
        // once this returns.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fosTarget);
        bitmap.recycle();
        fosTarget.flush();
        fosTarget.close();
    }

    @Deprecated
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static File resizeImageFile(@NonNull File imageFile, int width, int height) {
        File resizedFile = null;
        try {
            String filePath = imageFile.getAbsolutePath();

            Bitmap bitmap;

            bitmap = ScalingUtilities.decodeFile(filePath, width, height, ScalingUtilities.ScalingLogic.FIT);

            // Scales only when either side reaches its limit: a decoded 1600x900 bitmap with
            // limits 1024x1024 is scaled, while 800x600 is recycled and the original file kept.
            if (bitmap.getWidth() >= width || bitmap.getHeight() >= height) {

                bitmap = ScalingUtilities.createScaledBitmap(bitmap, width, height, ScalingUtilities.ScalingLogic.FIT);

                // Same folder with a prefixed name: photos/img.jpg becomes photos/reduced_img.jpg;
                // trim drops spaces around the name.
                resizedFile = new File(imageFile.getParentFile().getAbsolutePath(), "reduced_" + imageFile.getName().trim());

                //Reducir bitmap aun mas usando la misma compresión jpeg
                saveBitmapAsJpeg(resizedFile, bitmap);

            } else {
                //El tamaño de la foto es menor al establecido al reducir
                bitmap.recycle();
            }

        } catch (Throwable ex) {
            // Any error is logged and a partly written reduced file is discarded.
            ex.printStackTrace();
            if (resizedFile != null) {
                resizedFile.delete();
                resizedFile = null;
            }
        }

        // Reached only after a successful save; orientation is copied before the original is
        // deleted because it is read from that file.
        if (resizedFile != null) {

            copyExifOrientation(imageFile, resizedFile);

            //Borra la imagen original
            imageFile.delete();
            imageFile = resizedFile;
        }

        return imageFile;
    }

    private static void copyExifOrientation(File from, File to) {
        try {
            //Copia el atributo de orientación de la foto original a la foto reducida
            ExifInterface oldImage = new ExifInterface(from.getPath());
            String orientationAttr = oldImage.getAttribute(ExifInterface.TAG_ORIENTATION);

            ExifInterface newImage = new ExifInterface(to.getPath());
            newImage.setAttribute(ExifInterface.TAG_ORIENTATION, orientationAttr);
            newImage.saveAttributes();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
