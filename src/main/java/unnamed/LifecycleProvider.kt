/*
 * Exposes an androidx Lifecycle that callers can observe for state changes.
 */
package unnamed

import androidx.lifecycle.Lifecycle

interface LifecycleProvider {

    val lifecycle: Lifecycle

}
