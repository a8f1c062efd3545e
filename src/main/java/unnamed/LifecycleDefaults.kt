/*
 * Each method ignores both its observer and its owner, so it has no side effect and is valid in
 * any lifecycle state and any order. @JvmStatic makes each one callable from Java as a static
 * method on LifecycleDefaults, without going through INSTANCE.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * No-op default implementations of the lifecycle callbacks.
 */
object LifecycleDefaults {

    @JvmStatic
    fun onCreate(observer: DefaultLifecycleObserver, owner: LifecycleProvider) {
    }

    @JvmStatic
    fun onStart(observer: DefaultLifecycleObserver, owner: LifecycleProvider) {
    }

    @JvmStatic
    fun onResume(observer: DefaultLifecycleObserver, owner: LifecycleProvider) {
    }

    @JvmStatic
    fun onPause(observer: DefaultLifecycleObserver, owner: LifecycleProvider) {
    }

    @JvmStatic
    fun onStop(observer: DefaultLifecycleObserver, owner: LifecycleProvider) {
    }

    @JvmStatic
    fun onDestroy(observer: DefaultLifecycleObserver, owner: LifecycleProvider) {
    }
}
