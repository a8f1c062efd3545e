package unnamed

/**
 * The app's remote-config flags (show_fraud_dialog, check_device_information, ...). No remote-config service is
 * part of this build, so every flag reads the default its caller gives.
 */
object RemoteConfigManager {
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = defaultValue
}
