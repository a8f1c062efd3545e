package io.gallero.core

import android.os.Handler
import android.os.Looper

// Wraps a native object that is released by itself after some period of inactivity (five seconds by default).
// While it is in use, the already created native object is reused instead of creating a new one on every call.
abstract class SelfDisposable(val disposeTimeoutMs: Long = 5000L) {

    // Releases the native object behind the given handle.
    abstract fun dtor(handle: Long)

    abstract fun createNativeHandle(): Long

    abstract fun setNativeHandle(handle: Long)

    // A handle to the wrapped native object; 0 when none exists.
    @set:JvmName("assignNativeHandle") var nativeHandle: Long = 0

    // Main-looper handler used to schedule dispose() after the timeout.
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    private val disposeRunnable by lazy { Runnable { runDispose(this) } }

    companion object {

        fun runDispose(disposable: SelfDisposable) =
            disposable.dispose()
    }

    @Synchronized
    fun <T> useNativeHandle(recognizeFunc: (handle: Long) -> T): T {
        // Cancels a pending dispose so it cannot free the handle during this call; the timer
        // restarts afterwards.
        handler.removeCallbacks(disposeRunnable)
        if (nativeHandle == 0L) {
            nativeHandle = createNativeHandle()
            setNativeHandle(nativeHandle)
        }
        // The timer is posted only when recognizeFunc returns normally; if it throws, the handle
        // lives until dispose() or finalize().
        return recognizeFunc(nativeHandle).also {
            handler.postDelayed(disposeRunnable, disposeTimeoutMs)
        }
    }

    @Synchronized
    fun dispose() {
        // Resetting to 0 makes repeated calls no-ops and lets the next use create a fresh handle.
        if (nativeHandle != 0L) {
            dtor(nativeHandle)
            nativeHandle = 0
        }
    }

    fun finalize() {
        dispose()
    }
}
