package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The "barcode_scanner_provider_<country>" experiment's configuration: scanner names ("gallero", "cortex",
 * otherwise Google), whether the fallback is on, its timeout in milliseconds and how many failed scans it allows.
 */
class ScannerProviderConfig(
    @SerializedName("primary_scanner")
    private val primaryScanner: String? = null,
    @SerializedName("secondary_scanner")
    private val secondaryScanner: String? = null,
    @SerializedName("enabled")
    private val enabled: Boolean = false,
    @SerializedName("timeout_ms")
    private val timeoutMs: Long = 0L,
    @SerializedName("retry_count")
    private val retryCount: Int = Int.MAX_VALUE,
) {

    fun primaryScanner(): String = primaryScanner.orEmpty()

    fun secondaryScanner(): String = secondaryScanner.orEmpty()

    fun enabled(): Boolean = enabled

    fun timeoutMs(): Long = timeoutMs

    fun retryCount(): Int = retryCount
}
