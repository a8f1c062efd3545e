package com.valvavan.rennenia.host;

import android.os.Environment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/**
 * Stands in for the device's shared storage as android.os.Environment reports it: mounted, as on a phone (its
 * paths in the state of the storage), and a path on no storage volume is in state "unknown" (Robolectric's own answers "removed" and null). Registered in
 * robolectric.properties, so the start host and every test have it.
 */
@Implements(Environment.class)
public class StorageStandIn extends ShadowEnvironment {

    static {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Implementation
    protected static String getExternalStorageState(File path) {
        String state = ShadowEnvironment.getExternalStorageState(path);
        if (state != null) {
            return state;
        }
        return path.getAbsoluteFile().toPath().startsWith(Environment.getExternalStorageDirectory().toPath())
                ? Environment.getExternalStorageState() : Environment.MEDIA_UNKNOWN;
    }

    @Resetter
    public static void reset() {
        ShadowEnvironment.reset();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }
}
