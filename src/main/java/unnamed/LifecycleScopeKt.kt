/*
 * Exposes the owner's lifecycle coroutine scope as a property.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope

val LifecycleOwner.lifecycleScope: androidx.lifecycle.LifecycleCoroutineScope
    get() =
        this.lifecycle.coroutineScope
