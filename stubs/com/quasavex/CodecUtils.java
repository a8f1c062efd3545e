// Stand-in for the helpers of the com.quasavex barcode decoder SDK (on no registry): CodecUtils. Video sizes of
// the camera resolutions, text to and from bytes, the decoder's little-endian result ints, symbology codes,
// configuration and licence codes read from a scanned QR code, and saving debug images to the app's files.
package com.quasavex;

import android.graphics.Bitmap;
import android.util.Log;
import android.util.Size;

import com.quasavex.utils.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class CodecUtils {
    /** Numbers the saved images. */
    public static int imageCounter = 0;

    /** Width and height of a camera resolution. */
    public static Size sizeForResolution(CDCamera.CDResolution resolution) {
        switch (resolution) {
            case res3840x2160:
                return new Size(3840, 2160);
            case res1920x1080:
                return new Size(1920, 1080);
            case res640x360:
                return new Size(640, 360);
            case res1280x720:
            default:
                return new Size(1280, 720);
        }
    }

    /** The characters encoded as UTF-8, positioned at 0 and limited to the encoded bytes. */
    public static ByteBuffer toByteBuffer(char[] chars) {
        return StandardCharsets.UTF_8.encode(CharBuffer.wrap(chars));
    }

    /** The bytes read as text in the named character set. */
    public static String decodeBytes(byte[] bytes, String charset) {
        return new String(bytes, Charset.forName(charset));
    }

    /** Text the decoder wrote as bytes, such as its version. */
    public static String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.US_ASCII);
    }

    /** Four bytes, most significant first, as one int. */
    public static int toInt(byte b3, byte b2, byte b1, byte b0) {
        return (b3 & 0xff) << 24 | (b2 & 0xff) << 16 | (b1 & 0xff) << 8 | (b0 & 0xff);
    }

    /** The symbology of a result's symbology code: the ordinal of the type. */
    public static CDSymbology.CDSymbologyType symbologyType(int code) {
        return CDSymbology.CDSymbologyType.values()[code];
    }

    /** The symbology of a result's extended symbology code, numbered as symbologyType does. */
    public static CDSymbology.CDSymbologyType extendedSymbologyType(int code) {
        return symbologyType(code);
    }

    /** A scanned configuration code; the stand-in decoder holds no settings it could change, so it is only logged. */
    public static void applyConfigCode(String code) {
        Log.i("CDL", "Configuration code scanned, not applied");
    }

    /** The licence key carried by a scanned licence code: its text. */
    public static String parseLicense(String code) {
        return code;
    }

    /** Saves the image as PNG under the name in the app's external files folder. */
    public static void saveImage(String fileName, Bitmap bitmap) {
        File file = new File(AppContext.getContext().getExternalFilesDir(null), fileName + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("CDL", "Unable to save image " + file, e);
        }
    }
}
