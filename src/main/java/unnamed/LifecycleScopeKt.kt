package unnamed

import androidx.lifecycle.coroutineScope

/**
 * Derived from this.lifecycle on every access; nothing is stored here.
 */
val gu3.lifecycleScope: androidx.lifecycle.LifecycleCoroutineScope
    get() =
        this.lifecycle.coroutineScope
