package unnamed

/**
 * How the shopper's country activates shoppers: automatically, or by hand on the activation screen. The country's
 * configuration says it; without it the activation is by hand.
 */
object ActivationConfig {

    @JvmStatic
    fun isAutomaticActivation(): Boolean = CountryConfigCache.getBoolean("automatic_activation", false)
}
