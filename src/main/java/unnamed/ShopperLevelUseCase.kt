package unnamed

import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order

/**
 * Whether the shopper's level reaches the continuous SparkScan scan on the order screen: the shopper has the
 * "spark_scan" beta feature (their own or their store's).
 */
class ShopperLevelUseCase(private val profileManager: ProfileManager) : Experiment {

    override fun isEnabled(order: Order): Boolean = profileManager.isBetaEnabled("spark_scan")
}
