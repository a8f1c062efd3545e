/*
 * Fakes CameraX's back camera for Robolectric tests. Three shadows record state in shared static
 * collections, and see() feeds frames from that state. ShadowAnalysis files each use case's
 * executor and analyzer, and ShadowProvider marks ImageAnalysis use cases bound and notes their
 * lifecycle owner. see() delivers only to use cases that have both an analyzer and a binding,
 * whichever call came first. Frames come from draw(), which renders a zxing barcode into a
 * luminance plane that FrameProxy and YuvImage wrap. All static state is guarded by the ANALYZERS
 * monitor, and ShadowProviderCompanion.reset() clears it along with the cached provider between
 * tests.
 */
package com.valvavan.rennenia.host;

import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the device's back camera as CameraX gives it to the app (ProcessCameraProvider, ImageAnalysis):
 * the analyzers bound to a lifecycle get the frames the camera sees. {@link #see(String)} shows it a barcode: zxing
 * draws the code into a grey (YUV 420) frame, as the start host's {@code scan} command does. The shadows are
 * registered in robolectric.properties.
 */
public final class CameraStandIn {

    /**
     * Holds only static members and nested shadows, so it is never instantiated.
     */
    private CameraStandIn() {
    }

    /** The analyzers the app set, by their use case; those bound to a lifecycle get frames. */
    private static final Map<ImageAnalysis, Object[]> ANALYZERS = new LinkedHashMap<>();
    /**
     * Use cases bound to a lifecycle, in binding order and without duplicates. A use case stays in
     * ANALYZERS after unbinding, so see() needs it in both collections.
     */
    private static final List<ImageAnalysis> BOUND = new ArrayList<>();
    /** Each bound use case's lifecycle: a camera delivers frames only while it is started. */
    private static final Map<ImageAnalysis, LifecycleOwner> OWNERS = new java.util.HashMap<>();

    /**
     * draw(), FrameProxy and YuvImage all assume this frame size, so the Y plane is 640 × 480 =
     * 307200 bytes and each chroma plane is a quarter of that, 76800 bytes.
     */
    private static final int WIDTH = 640;
    private static final int HEIGHT = 480;

    /**
     * The camera sees the barcode for a moment: a few frames, each to every bound analyzer on its executor, the next
     * one once the analyzer closed the frame (as CameraX keeps one frame at a time). False when no analyzer is bound.
     */
    public static boolean see(String code) throws InterruptedException {
        // Copies each bound use case's executor, analyzer and owner while holding the lock, so the
        // lock is not held while analyzers run. The owner may be null if the use case was bound
        // with none.
        List<Object[]> analyzers = new ArrayList<>();
        synchronized (ANALYZERS) {
            for (ImageAnalysis useCase : BOUND) {
                // A bound use case whose analyzer was never set, or was cleared, gets no frames.
                if (ANALYZERS.containsKey(useCase)) {
                    analyzers.add(new Object[] {ANALYZERS.get(useCase)[0], ANALYZERS.get(useCase)[1], OWNERS.get(useCase)});
                }
            }
        }
        if (analyzers.isEmpty()) {
            // Nothing can analyze frames, so the caller learns that the barcode went unseen.
            return false;
        }
        // ML Kit's init provider (the manifest's MlKitInitProvider) starts with the process on a device; Robolectric
        // starts no providers.
        com.google.mlkit.common.sdkinternal.MlKitContext.initializeIfNeeded(org.robolectric.RuntimeEnvironment.getApplication());
        // The barcode is drawn once, and every frame wraps this same luminance array.
        byte[] luminance = draw(code);
        // Frames are interleaved across analyzers: frame 0 goes to each analyzer in turn, then
        // frame 1, then frame 2.
        for (int frame = 0; frame < 3; frame++) {
            for (Object[] analyzer : analyzers) {
                // A null owner counts as started. An owner below STARTED (created, or stopped back
                // to CREATED) skips this frame, but each later frame checks the state again.
                if (analyzer[2] != null && !((LifecycleOwner) analyzer[2]).getLifecycle().getCurrentState()
                        .isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                    continue;
                }
                // Each frame gets its own latch, and FrameProxy.close() counts it down. The loop
                // therefore waits for the analyzer to finish with this frame before sending the
                // next one.
                CountDownLatch closed = new CountDownLatch(1);
                FrameProxy proxy = new FrameProxy(luminance, closed);
                ((Executor) analyzer[0]).execute(() -> {
                    // If analyze throws, the stack trace goes to stdout and the frame is closed
                    // here. The wait below then ends at once rather than after the timeout.
                    try {
                        ((ImageAnalysis.Analyzer) analyzer[1]).analyze(proxy);
                    } catch (RuntimeException e) {
                        e.printStackTrace(System.out);
                        proxy.close();
                    }
                });
                // Waits at most five seconds, and the result of await is ignored. An analyzer that
                // never closes its frame only delays delivery; see() still returns true.
                closed.await(5, TimeUnit.SECONDS);
            }
        }
        // True once frames were offered, whether or not any analyzer decoded one or even ran.
        return true;
    }

    /**
     * The code as a product's label shows it: EAN-13, EAN-8 or UPC-A for those digit counts (when their check digit
     * holds), else Code 128.
     */
    static byte[] draw(String code) {
        // Only all-digit codes pick a product format: 13 digits give EAN-13, 8 give EAN-8 and 12
        // give UPC-A. Any other length, or any non-digit as in "AB-12", gives Code 128.
        BarcodeFormat format = !code.matches("\\d+") ? BarcodeFormat.CODE_128
                : code.length() == 13 ? BarcodeFormat.EAN_13 : code.length() == 8 ? BarcodeFormat.EAN_8
                : code.length() == 12 ? BarcodeFormat.UPC_A : BarcodeFormat.CODE_128;
        BitMatrix matrix;
        try {
            try {
                // Asks for 560 × 160 pixels (WIDTH − 80 by HEIGHT / 3). The centring below uses
                // the matrix's actual size, not the requested one.
                matrix = new MultiFormatWriter().encode(code, format, WIDTH - 80, HEIGHT / 3);
            } catch (IllegalArgumentException e) {
                matrix = new MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, WIDTH - 80, HEIGHT / 3);
            }
        } catch (WriterException | IllegalArgumentException e) {
            // A WriterException from the first attempt, or any failure of the Code 128 retry,
            // surfaces as one IllegalArgumentException naming the code.
            throw new IllegalArgumentException("No barcode can be drawn for \"" + code + "\": " + e.getMessage());
        }
        // Row-major Y plane, one byte per pixel. The background is filled with 235 and bars are
        // set to 16, the nominal video-range white and black of YUV luma.
        byte[] y = new byte[WIDTH * HEIGHT];
        Arrays.fill(y, (byte) 235);
        // Centres the matrix: for a 560 × 160 matrix, left = (640 − 560) / 2 = 40 and top = (480 −
        // 160) / 2 = 160.
        int left = (WIDTH - matrix.getWidth()) / 2;
        int top = (HEIGHT - matrix.getHeight()) / 2;
        for (int row = 0; row < matrix.getHeight(); row++) {
            for (int col = 0; col < matrix.getWidth(); col++) {
                if (matrix.get(col, row)) {
                    // Matrix pixel (col, row) lands at offset (top + row) × 640 + left + col. For
                    // example, matrix pixel (0, 0) in a centred 560 × 160 code goes to 160 × 640 +
                    // 40 = 102440.
                    y[(top + row) * WIDTH + left + col] = (byte) 16;
                }
            }
        }
        return y;
    }

    /** The luminance (Y) plane of a media image the decoder stand-in reads. */
    static byte[] luminance(Image image) {
        // Copies row by row because a plane's row stride may exceed the image width, and packs the
        // result tightly to width × height. duplicate() lets this method move the buffer's
        // position without moving the position of the buffer it was handed.
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer().duplicate();
        buffer.rewind();
        byte[] y = new byte[image.getWidth() * image.getHeight()];
        for (int row = 0; row < image.getHeight(); row++) {
            // Row r starts at r × rowStride in the buffer and goes to r × width in the output.
            // With this file's 640-wide frames the stride equals the width, so row 2 copies bytes
            // 1280–1919.
            buffer.position(row * plane.getRowStride());
            buffer.get(y, row * image.getWidth(), image.getWidth());
        }
        return y;
    }

    /** One camera frame: a YUV 420 image whose chroma is neutral. */
    private static final class FrameProxy implements ImageProxy {
        private final YuvImage image;
        /**
         * Counted down by close(), which is how see() learns the analyzer is done with this frame.
         */
        private final CountDownLatch closed;
        /**
         * Taken when the frame is built and reported through getImageInfo().
         */
        private final long timestamp = System.nanoTime();
        /**
         * Starts as the full frame. setCropRect replaces it, and getCropRect returns that same
         * object.
         */
        private Rect crop = new Rect(0, 0, WIDTH, HEIGHT);

        FrameProxy(byte[] luminance, CountDownLatch closed) {
            this.image = new YuvImage(luminance);
            this.closed = closed;
        }

        @Override
        public void close() {
            // Only releases see()'s wait. A second close() is harmless, because a latch never
            // counts below zero.
            closed.countDown();
        }

        @Override
        public Rect getCropRect() {
            return crop;
        }

        @Override
        public void setCropRect(Rect rect) {
            crop = rect;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getHeight() {
            return HEIGHT;
        }

        @Override
        public int getWidth() {
            return WIDTH;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            // Builds new plane proxies on each call, each forwarding to the matching YuvImage
            // plane: Y, then U, then V.
            PlaneProxy[] planes = new PlaneProxy[3];
            for (int i = 0; i < 3; i++) {
                Image.Plane plane = image.getPlanes()[i];
                planes[i] = new PlaneProxy() {
                    @Override
                    public int getRowStride() {
                        return plane.getRowStride();
                    }

                    @Override
                    public int getPixelStride() {
                        return plane.getPixelStride();
                    }

                    @Override
                    public ByteBuffer getBuffer() {
                        // Each call gets a fresh ByteBuffer over the same array, because YuvImage
                        // wraps the array on every call. A reader's position therefore does not
                        // carry over to the next getBuffer().
                        return plane.getBuffer();
                    }
                };
            }
            return planes;
        }

        @Override
        public ImageInfo getImageInfo() {
            // Rotation 0, an identity transform and no tags or EXIF, so the frame counts as
            // upright as drawn.
            return new ImageInfo() {
                @Override
                public TagBundle getTagBundle() {
                    return TagBundle.emptyBundle();
                }

                @Override
                public long getTimestamp() {
                    return timestamp;
                }

                @Override
                public int getRotationDegrees() {
                    return 0;
                }

                @Override
                public Matrix getSensorToBufferTransformMatrix() {
                    return new Matrix();
                }

                @Override
                public void populateExifData(ExifData.Builder builder) {
                }
            };
        }

        @Override
        public Image getImage() {
            return image;
        }
    }

    /** The frame as android.media.Image (YUV_420_888): the Y plane, and U and V planes at quarter size. */
    private static final class YuvImage extends Image {
        private final Plane[] planes;

        YuvImage(byte[] luminance) {
            // Quarter-size chroma is (640 / 2) × (480 / 2) = 76800 bytes, filled with the neutral
            // value 128 so the image is grey. V gets its own copy, so U and V never share an
            // array.
            byte[] chroma = new byte[WIDTH * HEIGHT / 4];
            Arrays.fill(chroma, (byte) 128);
            // Row strides are 640 for Y and 320 for U and V, each with pixel stride 1, so the
            // planes are planar rather than interleaved.
            planes = new Plane[] {plane(luminance, WIDTH), plane(chroma, WIDTH / 2), plane(chroma.clone(), WIDTH / 2)};
        }

        private static Plane plane(byte[] data, int rowStride) {
            return new Plane() {
                @Override
                public int getRowStride() {
                    return rowStride;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return ByteBuffer.wrap(data);
                }
            };
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return WIDTH;
        }

        @Override
        public int getHeight() {
            return HEIGHT;
        }

        @Override
        public long getTimestamp() {
            // The media image reports time 0. Analyzers read the frame's time from FrameProxy's
            // ImageInfo instead.
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public void close() {
        }
    }

    /** CameraX's provider: one per process, handing the device's back camera to the use cases bound. */
    @Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider$Companion")
    public static class ShadowProviderCompanion {
        /**
         * Created once and cached until reset(). Taking the shared lock means concurrent first
         * calls all get the same provider.
         */
        private static ProcessCameraProvider provider;

        @Implementation
        protected ListenableFuture<ProcessCameraProvider> getInstance(android.content.Context context) {
            synchronized (ANALYZERS) {
                if (provider == null) {
                    // Robolectric builds the provider through the empty shadowed constructor
                    // below, passing null as the cameras argument.
                    provider = org.robolectric.shadow.api.Shadow.newInstance(ProcessCameraProvider.class,
                            new Class<?>[] {androidx.camera.lifecycle.LifecycleCameraProviderImpl.class}, new Object[] {null});
                }
                // The future is already complete, so the app's listener runs as soon as it is
                // added, on the executor the app gives.
                return Futures.immediateFuture(provider);
            }
        }

        @Resetter
        public static void reset() {
            synchronized (ANALYZERS) {
                // Clears the cached provider and all three collections under one lock, so the next
                // test starts with no provider, analyzers or bindings.
                provider = null;
                ANALYZERS.clear();
                BOUND.clear();
                OWNERS.clear();
            }
        }
    }

    /**
     * Robolectric shadow of ProcessCameraProvider that records bindings in BOUND and OWNERS
     * instead of opening a camera.
     */
    @Implements(ProcessCameraProvider.class)
    public static class ShadowProvider {
        /** No camera service to connect: the provider holds nothing of its own. */
        @Implementation
        protected void __constructor__(androidx.camera.lifecycle.LifecycleCameraProviderImpl cameras) {
        }

        /**
         * Records only ImageAnalysis use cases and accepts any other kind without effect. Binding
         * a use case again replaces its owner but keeps its place in BOUND. Callers get null
         * rather than a Camera.
         */
        @Implementation
        protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
            synchronized (ANALYZERS) {
                for (UseCase useCase : useCases) {
                    if (useCase instanceof ImageAnalysis && !BOUND.contains(useCase)) {
                        BOUND.add((ImageAnalysis) useCase);
                    }
                    if (useCase instanceof ImageAnalysis) {
                        OWNERS.put((ImageAnalysis) useCase, owner);
                    }
                }
            }
            return null;
        }

        @Implementation
        protected void unbind(UseCase... useCases) {
            synchronized (ANALYZERS) {
                // Unbinding keeps the analyzer and owner recorded. Binding the same use case again
                // therefore resumes frames without a new setAnalyzer call.
                BOUND.removeAll(Arrays.asList(useCases));
            }
        }

        @Implementation
        protected void unbindAll() {
            synchronized (ANALYZERS) {
                // Like unbind, this leaves ANALYZERS and OWNERS untouched.
                BOUND.clear();
            }
        }
    }

    /**
     * Robolectric shadow of ImageAnalysis that files analyzers in ANALYZERS, keyed by the real use
     * case.
     */
    @Implements(ImageAnalysis.class)
    public static class ShadowAnalysis {
        @org.robolectric.annotation.RealObject
        private ImageAnalysis realAnalysis;

        @Implementation
        protected void setAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
            synchronized (ANALYZERS) {
                // A new analyzer replaces the previous one, and the use case keeps its original
                // place in the LinkedHashMap.
                ANALYZERS.put(realAnalysis, new Object[] {executor, analyzer});
            }
        }

        @Implementation
        protected void clearAnalyzer() {
            synchronized (ANALYZERS) {
                // The use case stays bound, but see() skips it until an analyzer is set again.
                ANALYZERS.remove(realAnalysis);
            }
        }
    }
}
