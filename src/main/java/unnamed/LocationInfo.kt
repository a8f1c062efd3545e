/*
 * Read-only location reading: coordinates, accuracy, bearing and speed.
 */
package unnamed

interface LocationInfo {
    val latitude: Double
    val longitude: Double
    val accuracy: Float
    val bearing: Float
    val speed: Float
}
