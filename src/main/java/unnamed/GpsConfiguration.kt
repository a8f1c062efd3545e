package unnamed

import com.google.gson.annotations.SerializedName

/**
 * How often the location provider is asked for updates, in milliseconds. The defaults apply until the
 * "gps_configuration" experiment sends its own values.
 */
data class GpsConfiguration(
    @SerializedName("interval")
    val interval: Long = 10_000L,
    @SerializedName("fastest_interval")
    val fastestInterval: Long = 5_000L,
)
