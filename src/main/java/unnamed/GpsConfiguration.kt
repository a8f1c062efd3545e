package unnamed

/**
 * How often the location provider is asked for updates, in milliseconds. The defaults apply until the
 * "gps_configuration" experiment sends its own values.
 */
data class GpsConfiguration(
    @SerializedKey("interval")
    val interval: Long = 10_000L,
    @SerializedKey("fastest_interval")
    val fastestInterval: Long = 5_000L,
)
