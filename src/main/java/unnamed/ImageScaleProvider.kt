/*
 * Exposes a Coil Scale value for an implementer to supply.
 */
package unnamed

import coil.size.Scale

interface ImageScaleProvider {
    val scale: Scale
}
