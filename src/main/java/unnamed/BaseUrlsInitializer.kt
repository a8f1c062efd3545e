package unnamed

import com.rennenia.environment.FlavorProduct

/**
 * Records, once at start and before the DI graph is built, which product's base URLs this app uses.
 */
object BaseUrlsInitializer {

    var flavorProduct: FlavorProduct? = null
        private set

    @JvmStatic
    fun initialize(flavorProduct: FlavorProduct) {
        this.flavorProduct = flavorProduct
    }
}
