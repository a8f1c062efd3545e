/*
 * Describes an element's visibility and its width and height as floats.
 */
package unnamed

interface ElementMetrics {

        val isVisible: Boolean

        val width: Float
        val height: Float
    }
