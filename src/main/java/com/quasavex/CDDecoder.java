/*
 * Wraps a native barcode decoder (reached through NativeLib) as a single shared instance that
 * decodes camera frames (source 0) and still images (source 1). decodeInternal writes numbered
 * properties for each frame: buffer, size, format, region of interest, timeout and scaling. It can
 * first run automatic gain control, then calls decodeMulti and turns the returned code into a
 * CDResult status. Positive counts go to processResults, which reads each symbol's data, corners,
 * symbology and optional codeword and grading values. It then handles configuration and licence
 * codes, multi-barcode collection, duplicate and repeat filtering, highlighting, beep and
 * vibration. Results reach CDCamera.instance.displayTarget for camera frames only. Flags such as
 * decodingEnabled and decodeState, and the per-frame currentResult and results objects, are shared
 * between these steps, while HandlerThreads and the main looper carry background work and overlay
 * drawing.
 */
package com.quasavex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.Size;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.quasavex.utils.AppContext;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import unnamed.CDResultListener;
import unnamed.Logger4;

/**
 * There is one instance per process: the constructor is private and both getInstance and shared
 * hand out the same object.
 */
@SuppressWarnings("unused")
public class CDDecoder {

    /**
     * Created lazily by getInstance; shared below points to the same object once class
     * initialisation has run.
     */
    private static CDDecoder instance;
    /**
     * Initialised during class loading, so the constructor runs as soon as the class is first
     * touched, and AppContext must already hold a context by then.
     */
    public static final CDDecoder shared = getInstance();

    /**
     * Camera frames are dropped while this is false. A single successful decode clears it unless
     * multi-barcode mode or a repeat interval is active.
     */
    private boolean decodingEnabled = true;
    /**
     * Counts successful frames for logging only; it is never reset in this class.
     */
    private int executionCount = 0;

    /**
     * Reused between buildBitmap calls and reallocated only when width times height changes, so
     * same-size frames cause no new array.
     */
    private int[] pixelBuffer;
    /**
     * Charset name handed to CodecUtils.decodeBytes for barcode text and codeword logging.
     */
    private String charset = "UTF-8";
    protected Handler imageHandler;
    /**
     * Passed to setDecodeCount and decodeMulti, multiplied into property 310, and used as
     * symbolLimit - 1 to read total decode time, so it must be at least 1.
     */
    private int symbolLimit = 1;
    /**
     * Values above -1 replace the scaling level in applyScalingLevel; -1 leaves the level chosen
     * per frame.
     */
    private int exposureIndex = -1;
    private boolean timingEnabled = false;
    private boolean codewordInfoEnabled = false;
    /**
     * When true, frames are converted to bitmaps for saving, and every successful decode calls
     * stopDecoding.
     */
    private boolean highlightPending = false;
    private boolean saveImages = false;
    /**
     * Created open; it is closed only around the native decodeMulti call, so anything blocking on
     * it waits until the current decode returns.
     */
    private final ConditionVariable decodeGate = new ConditionVariable(true);

    /**
     * Selects the argument to decodeMulti: false passes 0, true passes symbolLimit.
     */
    private boolean decodeAllPasses = true;
    /**
     * When false, each isDuplicate call empties seenBarcodeSet, so enabling it later starts from
     * an empty history.
     */
    private boolean duplicateFilterEnabled = false;
    /**
     * Holds keys made of barcode text plus symbology name. While filtering is on, it only grows.
     */
    private final HashSet<String> seenBarcodeSet = new HashSet<>(2000);
    /**
     * When true, distinct barcodes are gathered across frames until expectedBarcodeCount different
     * texts have been seen, and are then delivered together.
     */
    private boolean multiBarcodeMode = false;
    private int expectedBarcodeCount = 0;
    /**
     * Written to property 311 on every frame.
     */
    private int searchMode = 0x00;
    /**
     * One preview-corner list per symbol to outline. It is cleared at the start of processResults
     * and filled only for camera frames.
     */
    private final List<List<PointF>> highlightLists = new ArrayList<>();
    /**
     * Last frame size seen. Both start at 0, so the first frame always counts as a size change and
     * triggers reinitVerifier.
     */
    private int frameWidth  = 0;
    private int frameHeight = 0;

    /**
     * Started once in the constructor and used by postBackground and postBackgroundDelayed.
     */
    HandlerThread backgroundThread;
    Handler backgroundHandler;
    /**
     * Handler of decodeThread. Being null means no decode thread runs, which startDecoding2 uses
     * to decide whether to start one.
     */
    Handler decodeHandler;

    HandlerThread decodeThread;
    private Bitmap currentBitmap = null;
    /**
     * Bitmap of the first frame after decoding starts, kept until the save task posted to
     * imageHandler clears it.
     */
    private Bitmap firstImageBitmap = null;

    /**
     * Bitmap of the frame that produced the latest symbol. It is saved only when imageSaving is
     * firstDecoded.
     */
    private Bitmap firstDecodedBitmap = null;
    private static int totalDecodeCount = 0;
    /**
     * Duration of the last camera-frame decode in milliseconds, passed to buildBitmap for the
     * decoded-image bitmap.
     */
    private long lastDecodeDuration = 0;

    /**
     * first saves the first frame after a start; firstDecoded saves the frame of a successful
     * decode; disable saves nothing.
     */
    private CDImageSaving imageSaving = CDImageSaving.disable;
    private boolean roiEnabled = false;
    /**
     * Sent to property 313 multiplied by 100, so the default 10 becomes 1000.
     */
    private int timeoutSeconds = 10;
    /**
     * Counts frames since the last start or success while imageSaving is first; only the frame
     * that makes it 1 is saved.
     */
    private int imageCaptureCount = 0;
    /**
     * Set to NOT_RUNNING by stopDecoding and back to RUNNING after each camera frame is handled
     * and by startDecoding2.
     */
    protected int decodeState = DECODE_STATE_RUNNING;
    protected boolean inverseEnabled = false;
    protected boolean roiTransformEnabled = true;
    /**
     * True when a camera transform was not yet available; decodeInternal then retries the
     * conversion from requestedRoi on the next camera frame.
     */
    protected boolean roiConversionPending = false;
    protected boolean roiFlag = false;
    /**
     * Region actually sent to the native side, in frame coordinates when conversion succeeded and
     * as requested otherwise.
     */
    private Rect roiRect = new Rect();
    /**
     * The rectangle as passed to setRoi, kept so a pending conversion can be redone from the
     * untransformed values.
     */
    private Rect requestedRoi = new Rect();

    /**
     * Both are replaced at the start of every decodeInternal call, so anything from an earlier
     * frame is discarded even when the call returns early.
     */
    private CDResult currentResult;
    private List<CDResult> results;
    /**
     * Main-looper handler used to post overlay drawing, since views may only be touched on the UI
     * thread.
     */
    Handler mainHandler;

    protected static final int DECODE_STATE_NOT_RUNNING = 0;
    protected static final int DECODE_STATE_RUNNING = 1;


    /**
     * Created on the first multi-mode success. seenBarcodes holds barcode texts, and uniqueResults
     * holds the matching result copies in insertion order.
     */
    private LinkedHashSet<CDResult> uniqueResults;
    private LinkedHashSet<String>   seenBarcodes;

    /**
     * agcState.passCount is compared with this value (0), so only that pass reads brightness
     * property 28 and other passes read property 29.
     */
    private static final int AGC_MODE1_FLAG = 0;

    /**
     * lastBarcode and lastBarcodeTime drive repeat suppression: the same text is dropped until
     * repeatIntervalMs has passed since it was last accepted.
     */
    private String lastBarcode = "";
    private long lastBarcodeTime = 0 ;
    private long repeatIntervalMs = 0L;
    /**
     * Chooses the gain formula in adjustExposure. gain and exposureTime record the last values
     * applied to the camera.
     */
    private ExposureMethod exposureMethod = ExposureMethod.METHOD3;
    private float gain = 0.0F;
    private long exposureTime = 0L;


    /**
     * Each constant selects one gain formula in adjustExposure, worked through there.
     */
    private enum ExposureMethod {
        METHOD1,
        METHOD2,
        METHOD3
    }



    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    private static synchronized CDDecoder getInstance() {
        if (instance == null) instance = new CDDecoder();
        return instance;
    }

    /**
     * Any failure while creating the app's external files directory is only logged; construction
     * carries on and starts the background thread.
     */
    private CDDecoder() {
        try {
            File file = AppContext.getContext().getExternalFilesDir(null);
            if (!file.exists()) Logger4.info("CDDecoder", "init prefs file dir " + file.mkdirs());
        } catch (Exception ex) {
            Logger4.error("CDDecoder", "Failed to create Cortex Decoder dir at app sandbox- " + ex.getMessage());
        }
        mainHandler = new Handler(Looper.getMainLooper());
        // Guarded inside startBackgroundThread2, so a second call only logs an error.
        startBackgroundThread2();
        highlightLists.clear();
        DecodeFeedback feedback = DecodeFeedback.instance;
        // Passes the current vibrate and beep settings back through their setters so
        // DecodeFeedback applies them at startup.
        feedback.setVibrateEnabled(feedback.isVibrateEnabled());
        feedback.setBeepEnabled(feedback.isBeepEnabled());
    }



    /**
     * Synchronized with start and stop. An all-zero rectangle turns the region off and zeroes
     * properties 306 to 309 at once. Any other rectangle only sets roiEnabled and roiRect, and
     * decodeInternal writes it to the native side on each frame. With transform true, cameraX and
     * autoSelect use roiTransform, while camera2 and camera1 use mapRectToView.
     */
    protected synchronized void setRoi(Rect rect, boolean bool, boolean transform, boolean flag) {
        roiTransformEnabled = transform;
        this.inverseEnabled = bool;
        this.requestedRoi = rect;
        roiFlag = flag;
        if (rect.top == 0 && rect.bottom == 0 && rect.right == 0 && rect.left == 0) {
            roiEnabled = false;
            roiRect = rect;
            setProperty(306, 0); setProperty(307, 0); setProperty(308, 0); setProperty(309, 0); // x y w h
            // In this branch roiFlag always ends up false, whatever the flag argument was.
            if (flag) roiFlag = false;
        } else {
            roiEnabled = true;
            if (transform && CDCamera.instance != null) {
                try {
                    if (CDCamera.instance.getCameraApi() == CDCamera.CDCameraAPI.cameraX || CDCamera.instance.getCameraApi() == CDCamera.CDCameraAPI.autoSelect) {
                        // Marked pending first, so if roiTransform is still null the raw rectangle
                        // is used and decodeInternal converts it on a later camera frame.
                        roiConversionPending = true;
                        roiRect = rect;
                        if (CDCamera.instance.roiTransform != null) {
                            RectF converted = new RectF(rect.left, rect.top, rect.right, rect.bottom);
                            CDCamera.instance.roiTransform.transformRect(converted);
                            // Float edges are cast to int, which truncates toward zero; for
                            // example a converted left of 10.7 becomes 10.
                            roiRect = new Rect((int) converted.left, (int) converted.top, (int) converted.right, (int) converted.bottom);
                            roiConversionPending = false;
                        }
                    } else if (CDCamera.instance.getCameraApi() == CDCamera.CDCameraAPI.camera2 || CDCamera.instance.getCameraApi() == CDCamera.CDCameraAPI.camera1) {
                        Rect mapped = mapRectToView(rect);
                        roiRect = mapped;
                        roiConversionPending = false;
                    }
                } catch (Exception e) {
                    // On any failure the unconverted rectangle is used and conversion stays
                    // pending for the next camera frame.
                    Logger4.error("CDDecoder", "Failed to convert ROI");
                    roiConversionPending = true;
                    roiRect = rect;
                }
            } else {
                // With transform false or no camera instance, the rectangle is taken as already in
                // frame coordinates.
                roiRect = rect;
                roiConversionPending = false;
            }
        }
    }

    /**
     * Camera entry point: source 0 means frames are dropped while decoding is off, and results go
     * to the display listener.
     */
    protected void decodeFrame(ByteBuffer buf, int w, int height, int format) {
        decodeInternal(buf, w, height, format, 0);
    }

    @SuppressLint("UnsafeOptInUsageError")
    private void decodeInternal(ByteBuffer buf, int w, int height, int format, int source) {
        // A size change, for example from 0x0 to 1280x720 on the first frame, frees and
        // reinitialises the native verifier before the new size is used.
        if (frameHeight != height || frameWidth != w) {
            frameWidth  = w;
            frameHeight = height;
            reinitVerifier();
        }
        currentResult    = new CDResult();
        this.results     = new ArrayList<>();
        if (instance == null) return;
        if (buf   == null) return;

        // Still images (source 1) go through even while camera decoding is switched off.
        if (!isDecoding() && source == 0) return;

        DecodeSession.instance.setMode(0);
        long startTime = System.currentTimeMillis();
        // Runs only for still images, before the buffer is handed to the native side.
        if (source == 1) LicenseManager.instance.prepareImageDecode();
        // Rewinds so both the native decoder and buildBitmap read from the first pixel, whatever
        // earlier reads left behind.
        buf.rewind();
        // Stays -100 if source is neither 0 nor 1, which falls through to the final else and
        // delivers a result with no status set here.
        int decodeResult = -100;
        StringParser agcState = StringParser.getInstance();
        // AGC runs only for camera frames. MODE1 waits for isoCount to reach the threshold, and
        // MODE2 also needs exposureCount. adjustAgc resets both counters to 0, so the next
        // adjustment waits for the threshold again.
        if (source == 0 && CDCamera.instance.getAgcMode() != CDCamera.CDAGCMode.DISABLE) {
            if (CDCamera.instance.getAgcMode() == CDCamera.CDAGCMode.MODE1) {
                Log.e("CDDecoder", "agc decode iso count:" + agcState.isoCount);
                Log.e("CDDecoder", "agc decode iso count delay:" + CDCamera.instance.getAgcThreshold());
                if (agcState.isoCount >= CDCamera.instance.getAgcThreshold()) this.adjustAgc(buf, w, height, format);
            } else if (CDCamera.instance.getAgcMode() == CDCamera.CDAGCMode.MODE2) {
                if (agcState.isoCount >= CDCamera.instance.getAgcThreshold() && agcState.exposureCount >= CDCamera.instance.getAgcThreshold()) this.adjustAgc(buf, w, height, format);
            } else CDCamera.instance.getAgcMode();
        }
        // Keys 1, 2 and 3 carry width, height and format; they are rewritten every frame because
        // the same native image slot is reused.
        setImageBuffer(0, buf); setProperty(1, w); setProperty(2, height); setProperty(3, format);
        setProperty(311, searchMode);
        setProperty(35, CDPerformanceFeatures.shared.getVerifierType().ordinal());
        if (roiEnabled) {
            // A conversion left pending by setRoi is retried from requestedRoi. If it fails again,
            // roiRect keeps its last value and the retry repeats on the next frame.
            if (source == 0 && roiConversionPending) {
                RectF converted = new RectF(requestedRoi.left, requestedRoi.top, requestedRoi.right, requestedRoi.bottom);
                try {
                    CDCamera.instance.roiTransform.transformRect(converted);
                    roiRect = new Rect((int) converted.left, (int) converted.top, (int) converted.right, (int) converted.bottom);
                    roiConversionPending = false;
                } catch (Exception e) {
                    roiConversionPending = true;
                    Logger4.error("CDDecoder", "Failed to convert ROI");
                }
            }
            // Keys 306 to 309 are x, y, width and height; for example Rect(100, 200, 500, 600)
            // sends 100, 200, 400, 400.
            setProperty(306, roiRect.left); setProperty(307, roiRect.top);
            setProperty(308, roiRect.width()); setProperty(309, roiRect.height());
            setBooleanProperty(350, inverseEnabled);
            // The centre is packed as x in the upper 16 bits and y in the lower 16; centre (300,
            // 400) gives 300 * 65536 + 400 = 19661200.
            setProperty(314, roiRect.centerX() << 16 | roiRect.centerY());
        } else {
            // With no region the frame centre is packed the same way; a 1280x720 frame gives (640
            // << 16) | 360 = 41943400.
            setProperty(314, (w / 2) << 16 | (height / 2));
        }
        setProperty(268, codewordInfoEnabled ? 1 : 0);
        setProperty(313, timeoutSeconds * 100);
        if (source == 0) {
            Logger4.debug("CDDecoder", "Starting decode");
            // The two listed resolutions get level 100 and every other resolution gets 50;
            // applyScalingLevel then multiplies by symbolLimit in single mode. With saving on, a
            // bitmap is built from the frame, and in first mode the capture counter advances.
            if (CDCamera.instance.resolution != CDCamera.CDResolution.res1920x1080 && CDCamera.instance.resolution != CDCamera.CDResolution.res3840x2160) applyScalingLevel(50);
            else applyScalingLevel(100); if (saveImages) { currentBitmap = createBitmap(buf, w, height, 0L); if (imageSaving == CDImageSaving.first) {
                // Counts frames only while imageSaving is first, so the first-image save happens
                // once per start or success.
                imageCaptureCount++;
                if (imageCaptureCount == 1) {
                    // A second bitmap is built for the save task, separate from currentBitmap.
                    firstImageBitmap = createBitmap(buf, w, height, 0L); captureFirstImageInBuffer();
                }
            }
            } else currentBitmap = null;

            // The gate stays closed for the whole native call and reopens right after, before the
            // return code is logged.
            decodeGate.close();

            // Both branches set the decode count to symbolLimit; they differ only in the argument
            // to decodeMulti.
            if (!decodeAllPasses) {
                setDecodeCount(symbolLimit);
                decodeResult = decodeMulti(0);
            } else {
                setDecodeCount(symbolLimit);
                decodeResult = decodeMulti(symbolLimit);
            } decodeGate.open(); Logger4.info("CDDecoder", "CRD_DecodeMulti returns - " + decodeResult);
        } if (source == 1) { applyScalingLevel(100); decodeGate.close(); if (!decodeAllPasses) {
            setDecodeCount(symbolLimit);
            decodeResult = decodeMulti(0);
        } else {
            setDecodeCount(symbolLimit);
            decodeResult = decodeMulti(symbolLimit);
        } decodeGate.open(); Logger4.info("CDDecoder", "CRD_DecodeMulti returns - " + decodeResult);
        }
        // If decoding was switched off while the native call ran, the camera result is dropped
        // without delivery and decodeState is left as stopDecoding set it.
        if (!isDecoding() && source == 0) return; long decodeTime = System.currentTimeMillis() - startTime;
        Logger4.debug("CDDecoder", "Decode time " + decodeTime + " ms");
        Logger4.debug("CDDecoder", "Decode successful status code " + decodeResult); if (source == 0) lastDecodeDuration = decodeTime;

        // Codes 1 to 899 are treated as the number of symbols found; processResults reads result
        // indices 0 to count minus 1.
        if (decodeResult > 0 && decodeResult < 900) {
            // Single-shot behaviour: without multi mode or a repeat interval, camera frames stop
            // being decoded after the first success.
            if (!multiBarcodeMode && repeatIntervalMs <= 0L) decodingEnabled = false;
            Logger4.debug("CDDecoder", "Decode successful");
            currentResult.status = CDResult.CDDecodeStatus.success;
            totalDecodeCount++;
            executionCount++;
            Logger4.error("ExecutionCount: ", "" + executionCount);
            // On a true return this method exits early, so the capture counter and decodeState are
            // reset here rather than at the end.
            if (processResults(buf, w, height, decodeResult, source)) {
                imageCaptureCount = 0;
                if (source == 0) decodeState = DECODE_STATE_RUNNING;
                return;
            }
        }
        else if (decodeResult == 999) {
            Logger4.debug("CDDecoder", "DECODE_QUIT");
            currentResult.status = CDResult.CDDecodeStatus.noDecode;
            deliverResult(source);
        }
        else if (decodeResult == 900) {
            Logger4.error("CDDecoder", "ERR_INVALID_HANDLE");
            currentResult.status = CDResult.CDDecodeStatus.internal;
            deliverResult(source);
        }
        else if (decodeResult == 901) {
            Logger4.error("CDDecoder", "ERR_INSUFFICIENT_MEMORY");
            currentResult.status = CDResult.CDDecodeStatus.internal;
            deliverResult(source);
        }
        else if (decodeResult == 902) {
            Logger4.error("CDDecoder", "ERR_INVALID_PROPERTY");
            currentResult.status = CDResult.CDDecodeStatus.internal;
            deliverResult(source);
        }
        else if (decodeResult == 903) {
            Logger4.error("CDDecoder", "ERR_INVALID_VALUE");
            currentResult.status = CDResult.CDDecodeStatus.internal;
            deliverResult(source);
        }
        else if (decodeResult == 904) {
            Logger4.error("CDDecoder", "ERR_RESERVED_1");
            currentResult.status = CDResult.CDDecodeStatus.internal;
            deliverResult(source);
        }
        else if (decodeResult == 905) {
            Logger4.error("CDDecoder", "ERR_NO_SYMBOLOGY_ENABLED");
            currentResult.status = CDResult.CDDecodeStatus.noSymbologyEnabled;
            deliverResult(source);
        }
        else if (decodeResult == 906) {
            Logger4.error("CDDecoder", "ERR_MULTICODE_UNSUPPORTED");
            currentResult.status = CDResult.CDDecodeStatus.multiCodeNotSupported;
            deliverResult(source);
        }
        else if (decodeResult == 908) {
            Logger4.error("CDDecoder", "ERR_RESERVED_3");
            currentResult.status = CDResult.CDDecodeStatus.licenseExpired;
            deliverResult(source);
        }
        else if (decodeResult == 909) {
            Logger4.error("CDDecoder", "ERR_UNLICENSED_PROPERTY");
            currentResult.status = CDResult.CDDecodeStatus.unLicensedProperty;
            deliverResult(source);
        }
        else if (decodeResult == 910) {
            Logger4.error("CDDecoder", "ERR_DEBUG_USB_KEY_NOT_FOUND");
            currentResult.status = CDResult.CDDecodeStatus.usbKeyNotFound;
            deliverResult(source);
        }
        else if (decodeResult == 911) {
            Logger4.error("CDDecoder", "ERR_VERIFIER_UNSUPPORTED");
            currentResult.status = CDResult.CDDecodeStatus.verifierNotSupported;
            deliverResult(source);
        }
        else if (decodeResult == 912) {
            Logger4.error("CDDecoder", "ERR_LICENSE_COUNT_EXCEEDED");
            currentResult.status = CDResult.CDDecodeStatus.licenseCountExceeded;
            deliverResult(source);
        }
        else if (decodeResult == 913) {
            Logger4.error("CDDecoder", "ERR_ROI_TOO_BIG_For_PreProcZoomROI");
            currentResult.status = CDResult.CDDecodeStatus.roiTooBigForPreProcZoomROI;
            deliverResult(source);
        }
        else if (decodeResult == 0) {
            currentResult.status = CDResult.CDDecodeStatus.noDecode;
            deliverResult(source);
            Logger4.debug("CDDecoder", "SEARCH_COMPLETED");
        } else {
            deliverResult(source);
        }
        // Reached after every non-success path, so a failed camera frame still leaves the state as
        // running.
        if (source == 0) decodeState = DECODE_STATE_RUNNING;
    }

    @SuppressLint("UnsafeOptInUsageError")
    private boolean processResults(ByteBuffer buffer, int width, int height, int decodeResult, int source) {
        // With saving on, each success stops decoding and its thread, so no further camera frames
        // are decoded until a restart.
        if (saveImages) stopDecoding();
        if (highlightLists.size() > 0) highlightLists.clear();

        boolean result = false;

        if (multiBarcodeMode) {
            if (uniqueResults == null) uniqueResults = new LinkedHashSet<>();
            if (seenBarcodes == null) seenBarcodes = new LinkedHashSet<>();
        }

        // reset for each result of one frame
        boolean eQR = false;
        // currentResult is reused for every symbol, so its fields are copied into a new CDResult
        // wherever a result must outlive the loop.
        for (int i = 0; i < decodeResult; i++) {
            // New lists for each symbol: snapshots share these list objects, so reusing them would
            // rewrite the corners of earlier symbols.
            currentResult.corners = new ArrayList<>(4);
            currentResult.previewCorners = new ArrayList<>(4);
            // Property 403 gives the byte length used to fetch exactly that many bytes from
            // property 404.
            int len = getResultProperty(403, i);
            Logger4.debug("CDDecoder", "Barcode result length " + len);
            currentResult.rawData = getResultBytes(404, len, i);
            currentResult.barcodeData = CodecUtils.decodeBytes(currentResult.rawData, charset);
            // Repeat suppression applies only with one symbol per decode. If the same text
            // reappears within the interval, continue skips it entirely, with no highlight,
            // snapshot or feedback. For example, with 2000 ms a repeat after 1500 ms is skipped,
            // while one after 2500 ms is kept and restamps the time.
            if (repeatIntervalMs > 0 && symbolLimit == 1) {
                if (TextUtils.equals(lastBarcode, currentResult.barcodeData)) {
                    if (System.currentTimeMillis() - lastBarcodeTime > repeatIntervalMs) {
                        Logger4.debug("CDDecoder", "update mResult.barcodeData time:" + currentResult.barcodeData);
                        lastBarcodeTime = System.currentTimeMillis();
                    } else continue;
                } else {
                    lastBarcode = currentResult.barcodeData;
                    lastBarcodeTime = System.currentTimeMillis();
                }
            }
            int iT = getResultProperty(411, i);
            Logger4.debug("CDDecoder", "mResult.decodeTime[" + i + "]: " + iT);
            currentResult.decodeTime = iT;
            // Read at index symbolLimit - 1, so every symbol of the frame gets the same total.
            currentResult.totalDecodeTime = getResultProperty(411, symbolLimit - 1);
            // 32 bytes hold four corners of 8 bytes each: x from offset to offset+3 and y from
            // offset+4 to offset+7, each passed to toInt highest-offset byte first.
            byte[] locationData = getResultBytes(400, 32, i);
            int offset = 0;

            for (int corner = 0; corner < 4; corner++) {
                int x = CodecUtils.toInt(
                        locationData[offset + 3],
                        locationData[offset + 2],
                        locationData[offset + 1],
                        locationData[offset]
                );
                int y = CodecUtils.toInt(
                        locationData[offset + 7],
                        locationData[offset + 6],
                        locationData[offset + 5],
                        locationData[offset + 4]
                );
                // Camera corners are kept as frame coordinates and also mapped to preview
                // coordinates. cameraX and autoSelect use resultTransform, which leaves the point
                // unchanged when null; other APIs use mapPointToView.
                if (source == 0) {
                    float[] result2 = new float[2];
                    result2[0] = (float) x; result2[1] = (float) y;
                    currentResult.corners.add(corner, new PointF(x, y));
                    if (CDCamera.instance.getCameraApi() == CDCamera.CDCameraAPI.cameraX || CDCamera.instance.getCameraApi() == CDCamera.CDCameraAPI.autoSelect) {
                        if (CDCamera.instance.resultTransform != null) CDCamera.instance.resultTransform.transformPoints(result2);
                        x = (int) result2[0]; y = (int) result2[1];
                        currentResult.previewCorners.add(corner, new PointF(x, y));
                    } else {
                        PointF converted = mapPointToView(new PointF(x, y));
                        currentResult.previewCorners.add(corner, converted);
                    }
                }
                else if (source == 1) {
                    // Still images have no preview, so their preview corners are filled with (0,
                    // 0).
                    currentResult.corners.add(corner, new PointF(x, y));
                    currentResult.previewCorners.add(corner, new PointF(0.0F, 0.0F));
                }
                offset += 8;
            }

            // A zero symbology from property 402 means the type is read from property 412 and
            // looked up in the extended table instead.
            int symType = getResultProperty(402, i);
            eQR = false;
            if (symType == 0) {
                symType = getResultProperty(412, i); eQR = true;
            }

            if (!eQR) {
                currentResult.symbology = CodecUtils.symbologyType(symType);
            } else {
                currentResult.symbology = CodecUtils.extendedSymbologyType(symType); if (source == 1) eQR = false;
            }
            currentResult.symbologyName = currentResult.symbology.name();
            // Codeword counts and levels come from properties 421 and 424 to 427; both byte arrays
            // stay null when the count is 0.
            if (codewordInfoEnabled) {
                int numCodewords = getResultProperty(421, i);
                Logger4.debug("CDDecoder", "numCodewords " + numCodewords);
                int short_ec_level = getResultProperty(424, i);
                Logger4.debug("CDDecoder", "numCwBlocks Short " + short_ec_level);
                int long_ec_level = getResultProperty(425, i);
                Logger4.debug("CDDecoder", "numCwBlocks Long " + long_ec_level);
                int mr = getResultProperty(426, i);
                Logger4.debug("CDDecoder", "numCwBlocks mResult.rawData " + mr);
                int ec = getResultProperty(427, i);
                Logger4.debug("CDDecoder", "numCwBlocks ec " + ec);
                byte[] eccBefore = null;
                byte[] eccAfter = null;
                if (numCodewords > 0) {
                    byte[] bf = getResultBytes(422, numCodewords, i);
                    eccBefore = bf;
                    Logger4.debug("CDDecoder", "eccBefore " + CodecUtils.decodeBytes(bf, charset));
                    byte[] af = getResultBytes(423, numCodewords, i);
                    eccAfter = af;
                    Logger4.debug("CDDecoder", "eccAfter " + CodecUtils.decodeBytes(af, charset));
                }
                currentResult.codewords = new CDResult.CDCodewords(numCodewords, short_ec_level, long_ec_level, mr, ec, eccBefore, eccAfter);
            }
            Logger4.info("CDDecoder", "p_result verificationType: " + CDPerformanceFeatures.shared.getVerifierType());
            // Grading values come from properties 470 to 483, read with index 0 rather than the
            // symbol index i.
            if (CDPerformanceFeatures.shared.getVerifierType() != CDPerformanceFeatures.CDVerifier.disable) {
                currentResult.verification = new CDResult.CDVerification();
                currentResult.verification.gradeFinal = getProperty(470, 0);
                Logger4.info("CDDecoder", "P_RESULT_GRADE_FINAL 0~4: " + currentResult.verification.gradeFinal);
                currentResult.verification.gradeReferenceDecode = getProperty(471, 0);
                Logger4.info("CDDecoder", "P_RESULT_GRADE_REFERENCE_DECODE 0 or 4: " + currentResult.verification.gradeReferenceDecode);
                currentResult.verification.gradeContrast = getProperty(472, 0);
                Logger4.info("CDDecoder", "P_RESULT_GRADE_CONTRAST 0~4: " + currentResult.verification.gradeContrast);
                currentResult.verification.scoreContrast = getProperty(473, 0);
                Logger4.info("CDDecoder", "P_RESULT_SCORE_CONTRAST 0~100: " + currentResult.verification.scoreContrast);
                currentResult.verification.gradeModulation = getProperty(474, 0);
                Logger4.info("CDDecoder", "P_RESULT_GRADE_MODULATION 0~4: " + currentResult.verification.gradeModulation);
                currentResult.verification.gradeReflectanceMargin = getProperty(475, 0);
                Logger4.info("CDDecoder", "P_RESULT_GRADE_REFLECTANCE_MARGIN 0~4: " + currentResult.verification.gradeReflectanceMargin);
                currentResult.verification.gradeFixedPatternDamage = getProperty(476, 0);
                Logger4.info("CDDecoder", "P_RESULT_GRADE_FIXED_PATTERN_DAMAGE 0~4: " + currentResult.verification.gradeFixedPatternDamage);
                currentResult.verification.gradeAxialNonuniformity = getProperty(477, 0);
                Logger4.info("CDDecoder", "P_RESULT_GRADE_AXIAL_NONUNIFORMITY 0~4: " + currentResult.verification.gradeAxialNonuniformity);
                currentResult.verification.scoreAxialNonuniformity = getProperty(478, 0);
                Logger4.info("CDDecoder", "P_RESULT_SCORE_AXIAL_NONUNIFORMITY >=0: " + currentResult.verification.scoreAxialNonuniformity);
                currentResult.verification.gradeGridNonuniformity = getProperty(479, 0);
                Logger4.info("CDDecoder", "P_RESULT_GRADE_GRID_NONUNIFORMITY 0~4: " + currentResult.verification.gradeGridNonuniformity);
                currentResult.verification.scoreGridNonuniformity = getProperty(480, 0);
                Logger4.info("CDDecoder", "P_RESULT_SCORE_GRID_NONUNIFORMITY >=0: " + currentResult.verification.scoreGridNonuniformity);
                currentResult.verification.gradeUnusedErrorCorrect = getProperty(481, 0);
                Logger4.info("CDDecoder", "P_RESULT_GRADE_UNUSED_ERROR_CORRECT 0~4: " + currentResult.verification.gradeUnusedErrorCorrect);
                currentResult.verification.scoreUnusedErrorCorrect = getProperty(482, 0);
                Logger4.info("CDDecoder", "P_RESULT_SCORE_UNUSED_ERROR_CORRECT 0~100: " + currentResult.verification.scoreUnusedErrorCorrect);
                currentResult.verification.apertureSizeUsed = getProperty(483, 0);
                Logger4.info("CDDecoder", "P_RESULT_APERTURE_SIZE_USED 50 or 80: " + currentResult.verification.apertureSizeUsed);
            }
            // With the camera overlay on, the result keeps a reference to the frame buffer and its
            // size.
            if (source == 0) {
                if (CDCamera.instance.isOverlayEnabled()) {
                    currentResult.imageBuffer = buffer;
                    currentResult.imageWidth = width;
                    currentResult.imageHeight = height;
                }
                // Rebuilt for each symbol, so when a frame holds several symbols the bitmap
                // carries the last one's text and symbology.
                if (saveImages) firstDecodedBitmap = buildBitmap(buffer, width, height, lastDecodeDuration, currentResult.barcodeData, CDSymbology.symbologyName(currentResult.symbology));
            }
            if (results == null) results = new ArrayList<>();
            Logger4.info("CDDecoder", "Calling receivedDecodedData(\n Barcode Data: " + currentResult.barcodeData + "\n Raw Sym: " + currentResult.symbology + "\n )");
            // When property 420 reports 101 the symbol is handled as a configuration code. Text
            // containing a space is applied as configuration, text containing CDSDKLIC" is applied
            // as a licence, and anything else is marked failedQRConfigCode.
            if (getResultProperty(420, i) == 101) {
                if (currentResult.barcodeData.contains(" ")) {
                    CodecUtils.applyConfigCode(currentResult.barcodeData);
                    currentResult.status = CDResult.CDDecodeStatus.decodedQRConfigCode;
                    currentResult.symbology = CDSymbology.CDSymbologyType.qrConfigurationCode;
                } else {
                    if (currentResult.barcodeData.contains("CDSDKLIC\"")) {
                        // Decoding is stopped before the licence is applied, so camera frames stop
                        // until decoding is restarted.
                        stopDecoding();
                        currentResult.status = CDResult.CDDecodeStatus.decodedQRConfigCode;
                        currentResult.symbology = CDSymbology.CDSymbologyType.qrConfigurationCode;
                        LicenseManager licenseManager = LicenseManager.instance;
                        licenseManager.configCodeScanned = true;
                        licenseManager.applyLicense(CodecUtils.parseLicense(currentResult.barcodeData), licenseManager.listener);
                        currentResult.licenseInfo = licenseManager.licenseInfo;
                    } else {
                        currentResult.status = CDResult.CDDecodeStatus.failedQRConfigCode;
                        currentResult.symbology = CDSymbology.CDSymbologyType.qrConfigurationCode;
                    }
                }

                // Configuration codes are outlined even in multi-barcode mode, unlike ordinary
                // symbols there.
                if (source == 0) {
                    highlightLists.add(currentResult.previewCorners);
                }

            } else {
                boolean bool;
                if (multiBarcodeMode) {
                    // Snapshots are collected only for camera frames, only while fewer texts than
                    // expected have been seen, and only when a listener exists.
                    if (source == 0 && expectedBarcodeCount > seenBarcodes.size() && CDCamera.instance.displayTarget != null) {
                        CDResult copy = new CDResult();
                        copy.status = currentResult.status;
                        copy.barcodeData = currentResult.barcodeData;
                        copy.rawData = currentResult.rawData;
                        copy.symbologyName = currentResult.symbologyName;
                        copy.symbology = currentResult.symbology;
                        copy.codewords = currentResult.codewords;
                        copy.corners = currentResult.corners;
                        copy.previewCorners = currentResult.previewCorners;
                        copy.verification = currentResult.verification;
                        copy.licenseInfo = currentResult.licenseInfo;
                        copy.decodeTime = currentResult.decodeTime;
                        copy.totalDecodeTime = currentResult.totalDecodeTime;
                        copy.imageBuffer = currentResult.imageBuffer;
                        copy.imageWidth = currentResult.imageWidth;
                        copy.imageHeight = currentResult.imageHeight;

                        // Uniqueness is by text alone through seenBarcodes. When the snapshot set
                        // reaches the expected count, decoding is switched off through
                        // setDecoding(false).
                        bool = seenBarcodes.add(copy.barcodeData);
                        if (bool && uniqueResults.add(copy) && uniqueResults.size() == expectedBarcodeCount) setDecoding(false);
                    }
                }
                else {
                    if (source == 0) {
                        highlightLists.add(currentResult.previewCorners);
                    }
                }
            }
            // In single mode every symbol that passed repeat suppression, configuration codes
            // included, is snapshotted into results.
            if (!multiBarcodeMode) {
                CDResult copy = new CDResult();
                copy.status =  currentResult.status;
                copy.barcodeData =  currentResult.barcodeData;
                copy.rawData =  currentResult.rawData;
                copy.symbologyName =  currentResult.symbologyName;
                copy.symbology =  currentResult.symbology;
                copy.codewords = currentResult.codewords;
                copy.corners = currentResult.corners;
                copy.previewCorners = currentResult.previewCorners;
                copy.verification = currentResult.verification;
                copy.licenseInfo = currentResult.licenseInfo;
                copy.decodeTime = currentResult.decodeTime;
                copy.totalDecodeTime = currentResult.totalDecodeTime;
                copy.imageBuffer = currentResult.imageBuffer;
                copy.imageWidth = currentResult.imageWidth;
                copy.imageHeight = currentResult.imageHeight;
                results.add(copy);
            }
        }
        // Each outline is posted separately to the main thread, because the preview layout may
        // only be changed there.
        if (source == 0 && CDCamera.instance.isEnabled() && highlightLists != null && highlightLists.size() > 0) {
            List<List<PointF>> bufZone = highlightLists;
            RelativeLayout cameraView = (RelativeLayout) CDCamera.instance.getPreview();
            if (cameraView != null)  {
                for (int j = 0; j < bufZone.size(); j++) {
                    try {
                        List<PointF> finalZone2 = bufZone.get(j);
                        // Each posted task captures its own list, so later changes to bufZone do
                        // not affect an outline already queued.
                        Runnable r2 = () -> { highlightLayout(finalZone2, cameraView); };
                        mainHandler.post(r2);
                    } catch (Exception e) {
                        Logger4.info("CDDecoder", "Error Highlighting: " + e.getMessage());
                    }
                }
            }
        }

        if (multiBarcodeMode) {
            // Completion is checked after every multi-mode success. Once the seen count equals the
            // expected count, feedback plays and the snapshots are sent as one array. Both sets
            // are cleared only if a listener exists and snapshots are present.
            if (source == 0 && seenBarcodes.size() == expectedBarcodeCount) {
                beepIfEnabled();
                vibrateIfEnabled();
                if (CDCamera.instance.displayTarget != null) {
                    if (uniqueResults != null && uniqueResults.size() != 0) {
                        CDResult[] resultsCopy = uniqueResults.toArray(new CDResult[uniqueResults.size()]);
                        CDCamera.instance.displayTarget.onResults(resultsCopy);
                        uniqueResults.clear();
                        seenBarcodes.clear();
                    }
                }
            }
        }

        else if (source == 0 && isDuplicate(currentResult.barcodeData, currentResult.symbology)) return true;
        else {
                // Reached in single mode for still images, or for camera frames not flagged by
                // isDuplicate, which checks only the last symbol's text and type. An empty list
                // means every symbol was suppressed by the repeat interval, so nothing is
                // signalled or sent.
                if (results == null || results.size() == 0) return true;
                beepIfEnabled();
                vibrateIfEnabled();
                if (source == 0) {
                    // The decoded-frame save is queued before results are handed to the listener.
                    captureDecodedImageInBuffer();
                    if (CDCamera.instance.displayTarget != null) {
                        if (results != null && results.size() != 0) CDCamera.instance.displayTarget.onResults(results.toArray(new CDResult[0]));
                    }
                }
                // Cleared so the next delivery starts a fresh list; this also runs for still
                // images, whose results are not sent to the listener.
                results = null;
        }

        return decodeResult > 0 ? true : result;
    }


    /**
     * Runs on the main thread and reads overlay colour and thickness from the camera at drawing
     * time, not when the frame was decoded.
     */
    private static void highlightLayout(List<PointF> bufZone, RelativeLayout cameraView) {
        final RelativeLayout container = cameraView;
        final List<PointF> region        = bufZone;
        HighlightOverlay.show(region, container, CDCamera.instance.overlayColor, CDCamera.instance.overlayThickness);
    }

    /**
     * Returns true only for a text and symbology pair already recorded while filtering is on. The
     * key is text followed by the symbology name, so text "ABC" with name N gives "ABC" + N, and
     * the second sighting of that key returns true.
     */
    private boolean isDuplicate(String data, CDSymbology.CDSymbologyType type) {
        if (!duplicateFilterEnabled) {
            seenBarcodeSet.clear(); return false;
        }
        Logger4.verbose("Size: ", "" + seenBarcodeSet.size());
        String key = data + CDSymbology.symbologyName(type);
        if (seenBarcodeSet.contains(key)) return true;
        seenBarcodeSet.add(key);
        return false;
    }



    /**
     * These private helpers pass keys, indices and values straight to NativeLib.instance; their
     * meaning and validity are decided on the native side.
     */
    @SuppressWarnings("SameParameterValue")
    private byte[] getResultBytes(int key, int len, int segIdx) {
        return NativeLib.instance.getResultBytes(key, len, segIdx);
    }

    @SuppressWarnings("SameReturnValue, SameParameterValue")
    private byte[] getPropertyBytes(int key, int length) { return NativeLib.instance.getPropertyBytes(key, length); }

    /**
     * Called before each decodeMulti with the same symbolLimit in both decode branches.
     */
    private int setDecodeCount(int numScans) { return NativeLib.instance.setDecodeCount(numScans); }

    @SuppressWarnings("UnusedReturnValue, SameParameterValue")
    private int getResultProperty(int key, int index) {
        return NativeLib.instance.getResultProperty(key, index);
    }

    @SuppressWarnings("UnusedReturnValue")
    private int setBooleanProperty(int key,      boolean enabled) { return NativeLib.instance.setProperty(key, enabled       ? 1 : 0); }
    @SuppressWarnings("UnusedReturnValue")
    private int setProperty(int key,      int value)       { return NativeLib.instance.setProperty(key, value);                 }
    @SuppressWarnings("UnusedReturnValue")
    private int decodeMulti(int mode)                      { return NativeLib.instance.decodeMulti(mode);                       }

    @SuppressWarnings({"UnusedReturnValue", "SameParameterValue"})
    private int getProperty(int key, int index) {
        return NativeLib.instance.getProperty(key, index);
    }

    @SuppressWarnings({"UnusedReturnValue"})
    private int initVerifier(int width, int height, int format, int scalingLevel) {
        return NativeLib.instance.initVerifier(width, height, format, scalingLevel);
    }

    @SuppressWarnings({"UnusedReturnValue"})
    private int setImageBuffer(int property, ByteBuffer data){
        return NativeLib.instance.setImageBuffer(property, data);
    }

    /**
     * Plain grayscale snapshot with no label text; decode time 0 and null strings are passed on.
     */
    private Bitmap createBitmap(ByteBuffer BB, int w, int height, long startTime) {
        return buildBitmap(BB, w, height, startTime, null, null);
    }

    /**
     * Reads width times height bytes from position 0 as 8-bit gray values, so the buffer must hold
     * at least that many bytes or the relative get throws a BufferUnderflowException. Only this
     * leading block, the luminance plane for formats that begin with one, is used.
     */
    private Bitmap buildBitmap(ByteBuffer buf, int w2, int h2, long startTime, String warning, String version) {
            Logger4.info("CDDecoder", "CAB - width=" +w2 + " height=" + h2);
            long millis = System.currentTimeMillis();
            buf.rewind();
            int size = w2 * h2;
            if (pixelBuffer == null || pixelBuffer.length != size) pixelBuffer = new int[size];
            // grayscale byte to opaque ARGB
            for (int i = 0; i < size; i++) {
                int key = buf.get() & 0xff;
                // Each gray byte is copied into red, green and blue with full alpha; for example
                // 0x80 becomes 0xFF808080.
                int colorVal = key << 16 | 0xFF000000 | key << 8 | key;
                pixelBuffer[i] = colorVal;
            }
            // A new bitmap is created on every call; only the int array is reused.
            Bitmap bitmap = Bitmap.createBitmap(w2, h2, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixelBuffer, 0, w2, 0, 0, w2, h2);
            millis = System.currentTimeMillis() - millis;
            Logger4.debug("CDDecoder", "Bitmap paint time " + millis + " ms");
            return bitmap;
    }
    /**
     * In single mode the value is scaled by symbolLimit, and in multi mode by 1. For example,
     * level 50 with symbolLimit 3 sends 150 to property 310, and exposureIndex 2 would send 6.
     */
    private void applyScalingLevel(int scalingLevel) {
        int numScans = 1;
        if (!multiBarcodeMode) numScans = symbolLimit;
        if (this.exposureIndex > -1) setProperty(310, this.exposureIndex * numScans);
        else setProperty(310, scalingLevel * numScans);
    }





    private void vibrateIfEnabled() {
        DecodeFeedback feedback = DecodeFeedback.instance;
        if (feedback.isVibrateEnabled()) feedback.vibrate();
    }

    private void beepIfEnabled() {
        DecodeFeedback feedback = DecodeFeedback.instance;
        if (feedback.isBeepEnabled()) feedback.playBeep();
    }

    /**
     * Appends currentResult to results and, for camera frames only, sends it to the listener. The
     * list is then dropped, so still-image results are not passed on here.
     */
    private void deliverResult(int source) {
        if (results == null) results = new ArrayList<>();
        results.add(currentResult);
        if (source == 0) {
            CDResultListener listener = CDCamera.instance.displayTarget;
            if (listener != null) listener.onResults(results.toArray(new CDResult[1]));
        }
        results = null;
    }

    /**
     * Releases the native verifier; reinitVerifier always calls it before a new init.
     */
    private int freeVerifier() {
        return NativeLib.instance.freeVerifier();
    }
    /**
     * Runs only when a verifier type is enabled and the new frame is at most 1920x1080. Larger
     * frames skip it, leaving whatever verifier state existed before.
     */
    private void reinitVerifier() {
        if (CDPerformanceFeatures.shared.getVerifierType() != CDPerformanceFeatures.CDVerifier.disable && frameWidth <= 1920 && frameHeight <= 1080) {
            freeVerifier();
            Logger4.info("CDDecoder", "free CRD_InitVerifier Resolution:(" + frameWidth + "," + frameHeight + ")");
            initVerifier(frameWidth, frameHeight, 177, 177);
            Logger4.info("CDDecoder", "init CRD_InitVerifier:(" + frameWidth + "," + frameHeight + ")");
        }
    }

    /**
     * Linear search for the step nearest the target in milliseconds. Strict less-than keeps the
     * lower index on ties, so 3.0 picks 2.0 (index 1) and 5.0 picks 4.0 (index 2).
     */
    private int nearestExposureIndex(double target) {
        double minDiff = Double.MAX_VALUE;
        int bestIdx = 0;
        for (int index = 0; index < exposureSteps.length; index++) {
            double diff = Math.abs(exposureSteps[index] - target);
            if (diff < minDiff) {
                minDiff = diff;
                bestIdx = index;
            }
        }
        return bestIdx;
    }
    /**
     * Exposure steps are in milliseconds; adjustExposure divides the camera's value by 1,000,000
     * before matching and multiplies by 1,000,000 when applying a step.
     */
    private static final double[] exposureSteps = {1.0, 2.0, 4.0, 8.0, 16.0, 32.0, 64.0, 128.0};

    /**
     * Current gain is parsed from the camera info string and current exposure is matched to the
     * nearest step. A new gain is then computed from the measured brightness, limited to the
     * supported range, and in MODE2 traded against exposure steps.
     */
    private void adjustExposure(float broadbandMeanValue) {
        float target;
        float currentGain = Float.parseFloat(CDCamera.instance.getCameraInfo());
        long currentExposure = CDCamera.instance.getTimestamp();
        int currentStep = nearestExposureIndex(currentExposure/1_000_000.0);

        float newGain = 0.0F;
        // Applies the brightness ratio twice: brightness 50 and gain 400 give 0.5 * 400 = 200,
        // then 0.5 * 200 = 100.
        if (exposureMethod == ExposureMethod.METHOD1) {
            target      = 100.0F;
            newGain     = (broadbandMeanValue / target) * currentGain;
            float temp1 = (broadbandMeanValue / target) * newGain;
            newGain     =  temp1;
        } else if (exposureMethod == ExposureMethod.METHOD2) {
            // Applies the ratio once: brightness 50 and gain 400 give 200.
            target      = 100.0F;
            newGain     = (broadbandMeanValue / target) * currentGain;
        } else if (exposureMethod == ExposureMethod.METHOD3) {
            // Leaves gain unchanged at brightness 100 (400 * 10000 / (200 * 50) = 400); brightness
            // 50 gives 400 * 2500 / (150 * 50) ≈ 133.
            newGain     = currentGain * (broadbandMeanValue * broadbandMeanValue) / ((broadbandMeanValue + 100.0F) * 50.0F);
        }

        // Treats the first entry as the minimum and the last as the maximum, so the list must be
        // non-empty and ascending.
        ArrayList<String> values = CDCamera.instance.getSupportedValues();
        float maxIsoValue        = Float.parseFloat(values.get(values.size() - 1));
        float minIsoValue        = Float.parseFloat(values.get(0));

        // MODE1 only clamps the gain into the supported range; exposure is not changed.
        if      (CDCamera.instance.getAgcMode() == CDCamera.CDAGCMode.MODE1) {
            if (newGain < minIsoValue) newGain = minIsoValue;
            else if (newGain > maxIsoValue) newGain = maxIsoValue;
        }
        else if (CDCamera.instance.getAgcMode() == CDCamera.CDAGCMode.MODE2) {
            // If the gain fits and doubling it still fits, gain is doubled and exposure drops one
            // step; for example gain 200, maximum 1600 and step 3 (8 ms) become gain 400 at step 2
            // (4 ms).
            if (newGain >= minIsoValue && newGain <= maxIsoValue && newGain * 2 <= maxIsoValue && currentStep > 0)  {
                newGain = newGain * 2;
                currentStep--;
            }
            else if (newGain > maxIsoValue) {
                // If the gain is too high, exposure moves one step longer and gain is halved, then
                // clamped; at the longest step it is just clamped to the maximum.
                if (currentStep < (exposureSteps.length - 1)) {
                    newGain = newGain / 2;
                    currentStep++;
                    if (newGain > maxIsoValue) newGain = maxIsoValue;
                }
                else newGain = maxIsoValue;
            }
            else if (newGain < minIsoValue) {
                // If the gain is too low, gain doubles and exposure moves one step shorter, then
                // it is clamped; at the shortest step it is just clamped to the minimum.
                if (currentStep > 0)     {
                    newGain = newGain * 2;
                    currentStep--;
                    if (newGain < minIsoValue) newGain = minIsoValue;
                }
                else newGain = minIsoValue;
            }
        }
        else CDCamera.instance.getAgcMode();

        // The int cast truncates, so a computed 133.3 is sent as "133", while the gain field keeps
        // the float.
        CDCamera.instance.setExposureValue(String.valueOf((int)newGain));
        gain =  newGain;
        if (CDCamera.instance.getAgcMode() == CDCamera.CDAGCMode.MODE2) {
            // Only MODE2 changes exposure time; step 2 gives 4.0 * 1,000,000 = 4,000,000.
            CDCamera.instance.setCustomExposure((long) (exposureSteps[currentStep] * 1_000_000L));
            exposureTime = (long) (exposureSteps[currentStep] * 1_000_000L);
        }
    }

    /**
     * Resets both AGC counters first, then loads the frame into a second native image slot (keys
     * 50 to 53). It sets keys 302 to 305 to a quarter of each side and half of each side, for
     * example 320, 180, 640, 360 for 1280x720. A brightness value is read back and passed to
     * adjustExposure.
     */
    private void adjustAgc(ByteBuffer bb, int width, int height, int format) {
        StringParser agcState = StringParser.getInstance();
        agcState.isoCount = 0; agcState.exposureCount = 0;
        setImageBuffer(50, bb); setProperty(51, width); setProperty(52, height);
        setProperty(53, format);
        setProperty(302, width / 4); setProperty(303, height / 4);
        setProperty(304, width / 2); setProperty(305, height / 2);
        int broadbandMeanValue;
        // Only the pass where passCount equals AGC_MODE1_FLAG reads property 28; passCount rises
        // on every call, so later passes read property 29.
        if (agcState.passCount == AGC_MODE1_FLAG) broadbandMeanValue = getProperty(28, 0);
        else broadbandMeanValue = getProperty(29, 0);
        agcState.passCount++;
        adjustExposure(broadbandMeanValue);
    }

    /**
     * Saves only with saving on, imageSaving set to firstDecoded and a bitmap present. The name is
     * a date-time stamp, the incremented shared image counter and a fixed suffix. The task clears
     * firstDecodedBitmap after saving, so a bitmap is written once.
     */
    private void captureDecodedImageInBuffer() {
        Logger4.debug("CDDecoder", "captureDecodedImageInBuffer()");
        if (!saveImages || imageSaving != CDImageSaving.firstDecoded || firstDecodedBitmap == null) return;
        final Bitmap bitmap = firstDecodedBitmap;
        CharSequence date          = DateFormat.format("yyyy-MM-dd HH-mm-ss", new Date());
        final String fileName = String.format(Locale.getDefault(), "%s-%d-Decoded Image", date, CodecUtils.imageCounter++);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                CodecUtils.saveImage(fileName, bitmap);
                firstDecodedBitmap = null;
            }
        };
        imageHandler.post(runnable);
    }


    /**
     * Synchronized with start and setRoi. It marks decoding off, drops queued decode tasks and
     * shuts down the decode thread.
     */
    protected synchronized void stopDecoding() {
        Logger4.info("CDDecoder", "stopDecoding()");
        decodeState = DECODE_STATE_NOT_RUNNING;
        decodingEnabled = false;
        if (decodeHandler != null) decodeHandler.removeCallbacksAndMessages(null);

        stopDecodeThread();
    }

    /**
     * Does nothing but log if the thread already exists, so repeated calls keep the first thread.
     */
    synchronized void startBackgroundThread2() {
        Logger4.info("CDDecoder", "startBackgroundThread()");
        if (backgroundThread != null) {
            Logger4.error("CDDecoder", "Background thread already started!"); return;
        }
        backgroundThread = new HandlerThread("CameraBackground", Process.THREAD_PRIORITY_BACKGROUND);
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    /**
     * Without a background handler the runnable is dropped and only an error is logged;
     * postBackgroundDelayed behaves the same way.
     */
    void postBackground(Runnable r) {
        if (backgroundHandler != null) backgroundHandler.post(r);
        else Logger4.error("CDDecoder", "mBackgroundHandler is null!");
    }

    void postBackgroundDelayed(Runnable r, int delayMillis) {
        if (backgroundHandler != null) backgroundHandler.postDelayed(r, delayMillis);
        else Logger4.error("CDDecoder", "mBackgroundHandler is null!");
    }

    public boolean isDecoding() {
        return decodingEnabled;
    }
    /**
     * Builds a fallback rectangle from native properties 306 to 309 (x, y, width, height); for
     * example x 100, y 50, w 200, h 100 gives Rect(100, 50, 300, 150).
     */
    public Rect getRoi() {
        int height = getProperty(309, 0); int w = getProperty(308, 0); int x = getProperty(306, 0); int y = getProperty(307, 0);
        Rect defaultR = new Rect(0,0,0,0);
        defaultR.left = x; defaultR.right = x + w; defaultR.top = y; defaultR.bottom = y + height;
        if (roiRect != null && roiRect != defaultR) return roiRect; else return defaultR;
    }
    /**
     * Property 398 gives the length of the version bytes in property 399; a length of 0 or less
     * returns the fixed placeholder.
     */
    public String getVersion() {
        int hwLength = getProperty(398, 0);
        String hw = "cd(Unknown)";
        if (hwLength > 0) {
            hw = CodecUtils.bytesToString(getPropertyBytes(399, hwLength));
        }
        return hw;
    }

    /**
     * Maps a frame point into preview-view coordinates by scaling, rotating for getLevel and the
     * camera position, and shifting vertically. Any rotation other than 0, 90, 180 or 270, or an
     * unmatched position, returns null.
     */
    PointF mapPointToView(PointF p) {
        ViewGroup layout    = (ViewGroup) CDCamera.instance.getPreview();
        int width           = layout.getChildAt(0).getWidth();
        int height          = layout.getChildAt(0).getHeight();
        WindowManager wm    = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display     = wm.getDefaultDisplay();
        Point size          = new Point();
        try      { display.getSize(size); }
        catch (Exception ig2) { size.x = display.getWidth(); size.y = display.getHeight(); }
        int screenheight      = size.y;
        // This expression reduces to the preview's measured height.
        int notchBarHeight    = screenheight - (screenheight - CDCamera.instance.getPreview().getMeasuredHeight());
        Size previewSize      = CDCamera.instance.previewSize;
        int shiftY            = 0;
        // Half of the amount the child view is taller than the preview is removed from y; a
        // 2000-pixel child in an 1800-pixel preview gives a shift of 100.
        if (height > notchBarHeight) shiftY = (int) ((height - notchBarHeight) * 0.5);
        float scalingFactor = 1;
        // scale from the preview frame to the view
        if (width <= height)    scalingFactor = (float) width / previewSize.getHeight();
        else                    scalingFactor = (float) height / previewSize.getHeight();
        float a = p.x * scalingFactor;
        float b = p.y * scalingFactor;

        float x = 0.0F; float y = 0.0F;
        // The two position branches mirror each other; for example, back at 90 degrees maps (a, b)
        // to (width - b, a - shiftY).
        int rotation = CDCamera.instance.getLevel();
        if (CDCamera.instance.getCameraPosition() == CDCamera.CDPosition.front) {
            if (rotation == 0) {
                x = a * -1 + width;
                y = b * -1 + height;
                y = y * -1;
                y = y - (-height + shiftY);
                return new PointF(x, y);
            }
            else if (rotation == 90) {
                x = width + b * -1;
                y = a * -1 + height;
                y = y - shiftY;
                return new PointF(x, y);
            }
            else if (rotation == 180) {
                x = a * 1 + 0;
                y = b * -1 + height;
                y = y * 1;
                y = y - shiftY;
                return new PointF(x, y);
            }
            else if (rotation == 270) {
                x = width + b * -1;
                y = a - shiftY;
                return new PointF(x, y);
            }
        } else if (CDCamera.instance.getCameraPosition() == CDCamera.CDPosition.back) {
            if (rotation == 0) {
                x = a * 1 + 0;
                y = b * 1 + 0;
                y = y - shiftY;
                return new PointF(x, y);
            }
            else if (rotation == 90) {
                x = width + b * -1;
                y = a - shiftY;
                return new PointF(x, y);
            }
            else if (rotation == 180) {
                x = a * -1 + width;
                y = b * -1;
                y = y - (-height + shiftY);
                return new PointF(x, y);
            }

            else if (rotation == 270) {
                x = width + b * -1;
                y = a * -1 + height;
                y = y - shiftY;
                return new PointF(x, y);
            }
        } return null;
    }

    /**
     * Inverse of mapPointToView for rectangles: it goes from view coordinates to frame coordinates
     * by undoing the shift and dividing by the scale. For the back camera at 0 degrees with scale
     * 0.5 and shift 50, view (100, 100, 300, 300) becomes (200, 300, 600, 700). Unmatched cases
     * return an all-zero Rect.
     */
    Rect mapRectToView(Rect r) {
        ViewGroup layout  = (ViewGroup) CDCamera.instance.getPreview();
        View view         = layout.getChildAt(0);
        int width         = view.getWidth();
        int height        = view.getHeight();
        WindowManager wm  = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display   = wm.getDefaultDisplay();
        Point size        = new Point();
        try      { display.getSize(size); } catch (Exception ig2) { size.x = display.getWidth(); size.y = display.getHeight(); }
        int screenheight    = size.y;
        int notchBarHeight  = screenheight - (screenheight - CDCamera.instance.getPreview().getMeasuredHeight());
        Size previewSize    = CDCamera.instance.previewSize;
        int shiftY          = 0;
        if (height > notchBarHeight) shiftY = (int) ((height - notchBarHeight) * 0.5);
        float scalingFactor   = 1.0f;
        // scale from the preview frame to the view
        if (width <= height)  scalingFactor = (float)width  / previewSize.getHeight();
        else                  scalingFactor = (float) height / previewSize.getHeight();
        int left   = r.left;
        int top    = r.top;
        int right  = r.right;
        int bottom = r.bottom;
        Rect mapped       = new Rect();
        int rotation      = CDCamera.instance.getLevel();

        if (CDCamera.instance.getCameraPosition() == CDCamera.CDPosition.front) {
            if (rotation == 0) {
                mapped.left   = (int) ((width - right) / scalingFactor);
                mapped.top    = (int) ((top + shiftY) / scalingFactor);
                mapped.right  = (int) ((width - left) / scalingFactor);
                mapped.bottom = (int) ((bottom + shiftY) / scalingFactor);
            }
            else if (rotation == 90) {
                mapped.left   = (int) ((height - (bottom + shiftY)) / scalingFactor);
                mapped.top    = (int) ((width - right) / scalingFactor);
                mapped.right  = (int) ((height - (top + shiftY)) / scalingFactor);
                mapped.bottom = (int) ((width - left) / scalingFactor);
            }
            else if (rotation == 180) {
                mapped.left   = (int) (left / scalingFactor);
                mapped.top    = (int) ((height - (bottom + shiftY)) / scalingFactor);
                mapped.right  = (int) (right / scalingFactor);
                mapped.bottom = (int) ((height - (top + shiftY)) / scalingFactor);
            }
            else if (rotation == 270) {
                mapped.left   = (int) (top / scalingFactor);
                mapped.top    = (int) (left / scalingFactor);
                mapped.right  = (int) (bottom / scalingFactor);
                mapped.bottom = (int) (right / scalingFactor);
            }
        } else if (CDCamera.instance.getCameraPosition() == CDCamera.CDPosition.back) {
            if (rotation == 0) {
                mapped.left   = (int) (left / scalingFactor);
                mapped.top    = (int) ((top + shiftY) / scalingFactor);
                mapped.right  = (int) (right / scalingFactor);
                mapped.bottom = (int) ((bottom + shiftY) / scalingFactor);
            }
            else if (rotation == 90) {
                mapped.left   = (int) (top / scalingFactor);
                mapped.top    = (int) ((width - right) / scalingFactor);
                mapped.right  = (int) (bottom / scalingFactor);
                mapped.bottom = (int) ((width - left) / scalingFactor);
            }
            else if (rotation == 180) {
                mapped.left   = (int) ((width - right) / scalingFactor);
                mapped.top    = (int) ((height - (bottom + shiftY)) / scalingFactor);
                mapped.right  = (int) ((width - left) / scalingFactor);
                mapped.bottom = (int) ((height - (top + shiftY)) / scalingFactor);
            }
            else if (rotation == 270) {
                mapped.left   = (int) ((height - (bottom + shiftY)) / scalingFactor);
                mapped.top    = (int) (left / scalingFactor);
                mapped.right  = (int) ((height - (top + shiftY)) / scalingFactor);
                mapped.bottom = (int) (right / scalingFactor);
            }
        } return mapped;
    }

    /**
     * The single switch for camera decoding; off also shuts down the decode thread.
     */
    public void setDecoding(boolean switchOn) {
        if (switchOn) {
            Logger4.info("CDDecoder", "startDecoding()");
            startDecoding2();
        } else stopDecoding();
    }

    /**
     * Resets the first-image counter and re-enables decoding; a new decode thread starts only when
     * none is running.
     */
    protected synchronized void startDecoding2() {
        Logger4.info("CDDecoder", "startDecoding()");
        imageCaptureCount = 0;
        decodingEnabled = true;
        decodeState = DECODE_STATE_RUNNING;
        if (decodeHandler == null) startDecodeThread();
    }

    /**
     * Does nothing but log if a decode thread already exists.
     */
    synchronized void startDecodeThread() {
        Logger4.info("CDDecoder", "startDoDecodeBackgroundThread()");
        if (decodeThread != null) { Logger4.error("CDDecoder", "The DeDecode thread already started!"); return; }
        decodeThread = new HandlerThread("DecodeBackground", Process.THREAD_PRIORITY_BACKGROUND);
        decodeThread.start(); decodeHandler = new Handler(decodeThread.getLooper());
    }
    /**
     * Pending tasks are removed before quit is posted, so the quit runs as soon as any task
     * already running finishes. The fields are cleared at once, so the next start creates a fresh
     * thread.
     */
    synchronized void stopDecodeThread() {
        Logger4.info("CDDecoder", "stopDecoderThread()");
        if (decodeHandler == null) return;
        decodeHandler.removeCallbacksAndMessages(null);
        final HandlerThread thread = decodeThread;
        if (thread != null) decodeHandler.post(new Runnable() { @Override public void run() { thread.quit(); } });
        decodeThread = null; decodeHandler = null;
    }



    /**
     * Same save path as the decoded image but with the Debug Image suffix; the check for
     * imageSaving being first is made by decodeInternal before this is called.
     */
    private void captureFirstImageInBuffer() {
        Logger4.debug("CDDecoder", "captureFirstImageInBuffer()");
        if (!saveImages || firstImageBitmap == null) return;
        final Bitmap bitmap = firstImageBitmap;
        CharSequence date = DateFormat.format("yyyy-MM-dd HH-mm-ss", new Date());
        final String fileName = String.format(Locale.getDefault(), "%s-%d-Debug Image", date, CodecUtils.imageCounter++);
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                CodecUtils.saveImage(fileName, bitmap);
                firstImageBitmap = null;
            }
        }; imageHandler.post(saveRunnable);
    }

    /**
     * Chooses which bitmap decodeInternal and processResults save when saveImages is on.
     */
    public enum CDImageSaving {
        disable,
        first,
        firstDecoded
    }

    public enum CDEncodingCharacter {
        ASCII,
        ISO8859_1,
        UTF8,
        UTF16,
        UTF16BE,
        UTF16LE,
        SHIFTJIS,
        HEX
    }
}
