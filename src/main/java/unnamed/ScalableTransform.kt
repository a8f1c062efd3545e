/*
 * Describes a scaling about a pivot location with separate horizontal and vertical factors.
 */
package unnamed

interface ScalableTransform {
    val pivot: LocationInfo
    val scaleX: Double
    val scaleY: Double
}
