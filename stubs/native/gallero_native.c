/*
 * Stand-in for the native part of the io.gallero barcode scanner SDK (its shared libraries are on no
 * registry): the JNI functions the app calls at start. It keeps the TensorFlow runtime switches the SDK
 * sets (GPU acceleration, GPU program caching, XNNPACK) and the logger handed to native code, and writes
 * what it does to that logger. There is no GPU runtime on this host, so there are no GPU programs to
 * precompile. build.sh compiles this file into each library that GalleroBarcodeScannerSDKInitializer loads.
 */
#include <jni.h>

static jboolean gpu_acceleration = JNI_TRUE;
static jboolean gpu_program_caching = JNI_TRUE;
static jboolean xnnpack_acceleration = JNI_TRUE;
static jobject native_logger = NULL;

/* Writes one line through the logger set by NativeLogger.setNativeLogger, if any (Logger.d(tag, message)). */
static void log_line(JNIEnv *env, const char *message) {
    if (native_logger == NULL) return;
    jclass cls = (*env)->GetObjectClass(env, native_logger);
    jmethodID d = (*env)->GetMethodID(env, cls, "d", "(Ljava/lang/String;Ljava/lang/String;)V");
    if (d == NULL) {
        (*env)->ExceptionClear(env);
        return;
    }
    jstring tag = (*env)->NewStringUTF(env, "GalleroNative");
    jstring text = (*env)->NewStringUTF(env, message);
    (*env)->CallVoidMethod(env, native_logger, d, tag, text);
}

JNIEXPORT void JNICALL
Java_io_gallero_common_util_TensorFlowUtils_allowGpuAcceleration(JNIEnv *env, jclass cls, jboolean enabled) {
    gpu_acceleration = enabled;
    log_line(env, enabled ? "GPU acceleration allowed" : "GPU acceleration disabled");
}

JNIEXPORT void JNICALL
Java_io_gallero_common_util_TensorFlowUtils_allowGpuProgramCaching(JNIEnv *env, jclass cls, jboolean enabled) {
    gpu_program_caching = enabled;
    log_line(env, enabled ? "GPU program caching allowed" : "GPU program caching disabled");
}

JNIEXPORT void JNICALL
Java_io_gallero_common_util_TensorFlowUtils_allowXnnpackAcceleration(JNIEnv *env, jclass cls, jboolean enabled) {
    xnnpack_acceleration = enabled;
    log_line(env, enabled ? "XNNPACK acceleration allowed" : "XNNPACK acceleration disabled");
}

JNIEXPORT void JNICALL
Java_io_gallero_common_util_TensorFlowUtils_precompilePrograms(JNIEnv *env, jclass cls, jstring path) {
    if (!gpu_acceleration || !gpu_program_caching) {
        log_line(env, "GPU programs not precompiled: GPU acceleration or program caching is off");
    } else {
        log_line(env, "GPU programs not precompiled: no GPU runtime on this host");
    }
}

JNIEXPORT void JNICALL
Java_io_gallero_common_util_NativeLogger_setNativeLogger(JNIEnv *env, jclass cls, jobject logger) {
    if (native_logger != NULL) (*env)->DeleteGlobalRef(env, native_logger);
    native_logger = logger == NULL ? NULL : (*env)->NewGlobalRef(env, logger);
    log_line(env, "native logger set");
}
