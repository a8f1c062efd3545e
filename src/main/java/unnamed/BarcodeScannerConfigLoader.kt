/*
 * Builds scanner settings from a per-provider experiment. loadConfig reads a ScannerProviderConfig
 * using the store, courier, flow and a fixed app version as query parameters. It then maps the
 * config's scanner names to ValvavanScanner values. Any exception, including a null config, yields
 * default ScannerSettings.
 */
package unnamed

import com.rennenia.scanner.ValvavanScanner

object BarcodeScannerConfigLoader {
    fun loadConfig(model: ScannerRequest): ScannerSettings {
        return try {
            // The key is per provider and lowercased, so provider "GalleRo" reads
            // "barcode_scanner_provider_gallero".
            val config = model.experimentService().getExperiment(
                "barcode_scanner_provider_${model.provider().lowercase()}",
                ScannerProviderConfig::class.java,
                buildQueryParams(model)
            ) ?: throw IllegalArgumentException("Required value was null.")

            ScannerSettings(
                primaryScanner = config.primaryScanner().toScanner(),
                fallbackScanner = config.secondaryScanner().toScanner(),
                isFallbackEnabled = config.enabled(),
                fallbackTimeoutSeconds = config.timeoutMs() / 1000,
                maxFailedAttempts = config.retryCount()
            )
        } catch (_: Exception) {
            ScannerSettings()
        }

    }

    /**
     * Matching ignores case; any other name, including an empty one, falls back to Google.
     */
    private fun String.toScanner(): ValvavanScanner = when {
        equals("gallero", ignoreCase = true) -> ValvavanScanner.GalleRo
        equals("cortex", ignoreCase = true) -> ValvavanScanner.Cortex
        else -> ValvavanScanner.Google
    }

    private fun buildQueryParams(model: ScannerRequest): Map<String, Any> {
        return mapOf(
            "store_id" to model.storeId(),
            "courier_id" to model.courierId(),
            "courier_type" to model.courierType().lowercase(),
            "app_version" to 36427,
            "flow" to model.flow().lowercase()
        )
    }
}
