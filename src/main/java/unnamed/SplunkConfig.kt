package unnamed

/**
 * Settings for Splunk RUM: where to send (realm, access token), how the app is named and
 * versioned there, and the share of sessions sampled.
 */
class SplunkConfig(
    val realm: String,
    rumApplicationKey: String,
    env: String,
    val distributionTracing: Boolean,
    app: String,
    appVersion: String,
    val countryCode: String,
    appName: String,
    sampleRate: Double,
    val debugEnabled: Boolean = false
) {
    val accessToken: String = rumApplicationKey
    val environment: String = env
    /** The build number. */
    val appVersion: String = app
    /** The full version name. */
    val appVersionName: String = appVersion
    val applicationName: String = appName
    val samplingRatio: Double = sampleRate
}
