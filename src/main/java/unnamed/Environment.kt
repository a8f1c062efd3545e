package unnamed

/**
 * The environment the app runs in, as EnvironmentSelector holds it (configured by EnvironmentConfigProvider).
 */
object Environment {

    @JvmStatic
    fun isProduction(): Boolean = EnvironmentSelector.isProduction()
}
