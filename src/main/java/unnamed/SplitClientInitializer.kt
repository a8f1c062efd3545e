package unnamed

/**
 * Holds the context provider the Split experiment client is built with; set in
 * ShopperApplication.onCreate before the client is initialised.
 */
object SplitClientInitializer {

    var contextProvider: AppContextProvider? = null
        private set

    @JvmStatic
    fun initialize(contextProvider: AppContextProvider) {
        this.contextProvider = contextProvider
    }
}
