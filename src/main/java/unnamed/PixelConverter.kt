/*
 * Single-method contract that maps a pixel amount to another float value.
 */
package unnamed

interface PixelConverter {
    fun convertPixels(pixels: Float): Float
}
