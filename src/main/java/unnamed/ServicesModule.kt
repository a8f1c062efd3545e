/*
 * Factory methods that assemble order and profile service objects from dependencies the caller
 * passes in. Each method either constructs a new object from its arguments or returns an argument
 * as a wider type, and none keeps state between calls.
 */
package unnamed

import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.ProfileController
import com.valvavan.rennenia.network.controllers.ShopperOrderController
import com.valvavan.rennenia.network.controllers.ShopperProfileController

class ServicesModule {

    fun provideOrderServices(
        orderServices: OrderDependencies,
        orderMicroServiceApi: OrderMicroServiceApi,
        prefsManager: AppPreferences,
        shopperAnalyticsManager: ShopperAnalytics
    ): OrderServices {
        return OrderServices(
            orderServices,
            orderMicroServiceApi,
            prefsManager,
            shopperAnalyticsManager
        )
    }

    /**
     * Returns the same instance it receives, exposed under the ProfileController type.
     */
    fun provideProfileController(shopperProfileController: ShopperProfileController): ProfileController {
        return shopperProfileController
    }

    fun provideShopperOrderController(
        orderApi: OrderRepository,
        analyticsManager: ShopperAnalytics,
        profileManager: ProfileManager
    ): ShopperOrderController {
        return ShopperOrderController(
            orderApi,
            analyticsManager,
            profileManager
        )
    }
}
