package unnamed

import com.rennenia.scanner.ValvavanScanner

/**
 * Which scanner opens first and which one takes over, after fallbackTimeoutSeconds or after maxFailedAttempts
 * failed scans. The defaults (no experiment) use Google only and never fall back.
 */
data class ScannerSettings(
    val primaryScanner: ValvavanScanner = ValvavanScanner.Google,
    val fallbackScanner: ValvavanScanner = ValvavanScanner.Google,
    val isFallbackEnabled: Boolean = false,
    val fallbackTimeoutSeconds: Long = 0L,
    val maxFailedAttempts: Int = Int.MAX_VALUE,
) {

    /** The scanner to open. */
    fun toScanner(): ValvavanScanner = primaryScanner
}
