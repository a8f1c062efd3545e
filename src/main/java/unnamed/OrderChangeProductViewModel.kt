/*
 * Forwards every collaborator unchanged to BaseConfirmWeightProductViewModel and supplies only the
 * step that runs once a weight is confirmed. That step reads the current product and action type
 * from the base class's state getters. It sends the weight-confirmed analytics, then hands the
 * product to the replace, check or add flow chosen by the action string.
 */
package unnamed

import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.usecases.AddProductUseCase
import com.valvavan.rennenia.usecases.CheckProductServiceUseCase
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.ReplaceProductForWhimUseCase
import com.valvavan.rennenia.usecases.ReplaceWhimUseCase
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment
import com.valvavan.rennenia.viewModels.product.BaseConfirmWeightProductViewModel

class OrderChangeProductViewModel(
    resourceProvider: ResourceProvider,
    prefsManager: AppPreferences,
    observeOrderChanges: ObserveOrderChangesUseCase,
    checkProductServiceUseCase: CheckProductServiceUseCase,
    replaceProductForWhimUseCase: ReplaceProductForWhimUseCase,
    replaceWhimUseCase: ReplaceWhimUseCase,
    addProductUseCase: AddProductUseCase,
    profileManager: ProfileManager,
    storageManager: BillStorage,
    valvavanAnalyticsManager: TenderoAnalyticsEvents,
    localNotificationManager: NotificationDispatcher,
    mustShowTutorialUseCase: MustShowTutorialUseCase,
    showProductPriceExperiment: ShowProductPriceExperiment
) :
    BaseConfirmWeightProductViewModel(
        resourceProvider,
        prefsManager,
        observeOrderChanges,
        checkProductServiceUseCase,
        replaceProductForWhimUseCase,
        replaceWhimUseCase,
        addProductUseCase,
        profileManager,
        storageManager,
        valvavanAnalyticsManager,
        localNotificationManager,
        mustShowTutorialUseCase,
        showProductPriceExperiment,
    ) {

    /**
     * Does nothing when the product state is null. Analytics goes out before dispatch, so an
     * action type matching none of the three strings, or a null one, still logs the confirmation
     * but starts no flow.
     */
    override fun continueConfirmWeightFlow() {
        val product = getProductState().value
        product?.let {
            sendWeightConfirmedAnalytics(it)
            // The state is read at call time, so the branch follows whatever action type the base
            // class holds when confirmation finishes.
            when (getActionTypeState().value) {
                "replace_product" -> replaceProduct(it)
                "check_product" -> checkProduct(it)
                "add_product" -> addProduct(it)

            }
        }
    }
}
