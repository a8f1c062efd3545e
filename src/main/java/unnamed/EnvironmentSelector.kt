package unnamed

/**
 * Which environment (production or development) the app talks to. EnvironmentConfigProvider
 * configures it and reads it on every access.
 */
object EnvironmentSelector {

    private var production = false

    @JvmStatic
    fun configure(production: Boolean) {
        this.production = production
    }

    @JvmStatic
    fun isProduction(): Boolean = production
}
