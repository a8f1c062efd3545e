package unnamed

import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order

/**
 * The experiment that hides the manual call to the customer of a picking order, for the shoppers and stores it
 * targets. With no configuration served the call stays visible.
 */
class HideManualCallExperiment(
    private val experimentService: ExperimentService,
    private val profileManager: ProfileManager
) {

    class Config(val hideManualCall: Boolean = false)

    fun shouldHide(order: Order): Boolean =
        (experimentService.getExperiment(
            "hide_manual_call",
            Config::class.java,
            mapOf("shopper_id" to profileManager.profileId, "store_id" to order.currentStoreId)
        ) as Config?)?.hideManualCall ?: false
}
