package unnamed

import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager

/**
 * What the application and its screens take from the app's object graph.
 */
interface CoreComponent {

    /** The signed-in shopper's profile. */
    fun userSession(): ProfileManager

    /** The environment (production or development) and its settings. */
    fun resolver(): EnvironmentConfigProvider

    /** The Split experiments client. */
    fun splitManager(): ExperimentsManager

    /** The shopper's orders, for services acting on pushes. */
    fun orderManager(): OrderManager

    fun viewModelFactory(): ViewModelFactory

    val viewModelFactory: ViewModelFactory
}
