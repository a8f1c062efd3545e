/*
 * Declares how a StaticLayout is built from StaticLayoutParams and whether it uses fallback line
 * spacing.
 */
package unnamed

import android.text.StaticLayout

internal interface StaticLayoutFactory {
    fun shouldUseFallbackLineSpacing(layout: StaticLayout, useFallbackLineSpacing: Boolean): Boolean
    fun createStaticLayout(params: StaticLayoutParams): StaticLayout
}
