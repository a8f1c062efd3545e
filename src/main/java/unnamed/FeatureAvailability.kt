/*
 * A feature is either available, with its scanner type and initial enabled state, or unavailable.
 */
package unnamed

import com.rennenia.scanner.ValvavanScanner

sealed class FeatureAvailability {
    data class FeatureAvailable(
        val scannerType: ValvavanScanner,
        val isInitialStateEnabled: Boolean,
    ): FeatureAvailability()

    object Unavailable: FeatureAvailability()
}
