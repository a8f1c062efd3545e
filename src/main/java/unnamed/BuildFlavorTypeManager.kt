package unnamed

/**
 * Which build of the app is running ("shopper", "courier", ...): the network layer adds the device-signal headers
 * only for the courier one.
 */
interface BuildFlavorTypeManager {
    val appSource: String
}
