// Stand-in for the native decoder library of the com.quasavex barcode decoder SDK (on no registry): NativeLib,
// the JNI entry points of the decoder. No native code runs here (nor under Robolectric): properties set are kept
// and read back, buffers are accepted, and a decode finds nothing (it returns 0 codes, "search completed").
package com.quasavex;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class NativeLib {
    public static final NativeLib shared = new NativeLib();
    public static final NativeLib instance = shared;

    private final Map<Integer, Integer> properties = new HashMap<>();
    private final Map<Integer, ByteBuffer> buffers = new HashMap<>();

    private NativeLib() {
    }

    /** Sets a property of the decoder with the given handle. */
    public synchronized int CRD_Set(int handle, int key, int value) {
        properties.put(key, value);
        return 0;
    }

    /** Passes a buffer property (a setting string) to the decoder with the given handle. */
    public synchronized int CRD_Set(int handle, int key, ByteBuffer value) {
        buffers.put(key, value);
        return 0;
    }

    public synchronized int setProperty(int key, int value) {
        properties.put(key, value);
        return 0;
    }

    /** The value last set for the key, 0 when none was. */
    public synchronized int getProperty(int key, int index) {
        Integer value = properties.get(key);
        return value == null ? 0 : value;
    }

    public byte[] getPropertyBytes(int key, int length) {
        return new byte[length];
    }

    public synchronized int setImageBuffer(int key, ByteBuffer data) {
        buffers.put(key, data);
        return 0;
    }

    public int setDecodeCount(int numScans) {
        return 0;
    }

    /** Decodes the image buffer set; without the native decoder no code is found. */
    public int decodeMulti(int mode) {
        return 0;
    }

    public int getResultProperty(int key, int index) {
        return 0;
    }

    public byte[] getResultBytes(int key, int length, int index) {
        return new byte[length];
    }

    public int initVerifier(int width, int height, int format, int scalingLevel) {
        return 0;
    }

    public int freeVerifier() {
        return 0;
    }
}
