/*
 * Routes a product that a picker has just found during order checking to its next step.
 * checkProduct first stores the view model, order and listener in fields that every helper reads,
 * so no helper may run before it. It then logs an analytics event and picks a check type.
 * Preferred products and pending replacements go straight to listener callbacks. Other products
 * pass through the find flow, which either posts a screen launch (confirm-weight, scanner or
 * product view) to the view model's startActivity or hands a CheckProductUseCaseModel to the
 * listener.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.StoreFeature
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightProductModel
import com.valvavan.rennenia.ui.genericModel.FlowProductModelView
import com.valvavan.rennenia.ui.genericModel.ScannerIntentData
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.startConfirmWeightProduct
import unnamed.startFlowProduct
import unnamed.startScanProduct
import unnamed.AppPreferences
import unnamed.CheckProductUseCaseModel
import unnamed.PickingOrderEligibility
import unnamed.PreferenceKeys
import unnamed.ProductActionListener
import unnamed.ProductDialogPrefs
import unnamed.StoreFeatureConditions
import unnamed.TenderoAnalyticsEvents

class FlowCheckProductUseCase(
    private val storeConditionsManager: StoreFeatureConditions,
    private val prefsManager: AppPreferences,
    private val analyticsManager: TenderoAnalyticsEvents
) {

    /**
     * Set on each checkProduct call and overwritten by the next one; reading any of these three
     * before the first call throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AndroidViewModel
    private lateinit var order: Order
    private lateinit var listener: ProductActionListener

    /**
     * The scanner is used only when the product is scannable and TURN_OFF_SCANNER is not enabled
     * for the order's current physical store.
     */
    private fun canUseScanner(product: ProductModel): Boolean =
        !isStoreFeatureEnabled(order.currentPhysicalStoreId, StoreFeature.TURN_OFF_SCANNER) &&
                product.scannable

    private fun isStoreFeatureEnabled(physicalStoreId: Int, storeFeature: StoreFeature): Boolean =
        storeConditionsManager.isFeatureEnabled(physicalStoreId, storeFeature)

    private fun getCheckType(
        productToCheck: ProductModel,
        alreadyValidateUserPreference: Boolean
    ): TypeCheckProduct {
        // Branches are tried in order, so preference wins: a validated, user-preferred product
        // that is also pending approval with a replaced product still yields
        // CHECK_PREFERRED_PRODUCT.
        return when {
            isPreferredProduct(
                productToCheck,
                alreadyValidateUserPreference
            ) -> TypeCheckProduct.CHECK_PREFERRED_PRODUCT

            isOriginalProduct(productToCheck) -> TypeCheckProduct.CHECK_ORIGINAL_PRODUCT
            else -> TypeCheckProduct.CHECK_ORDER_PRODUCT
        }
    }

    /**
     * A product counts as original only when its approval is pending and it records the product it
     * replaced.
     */
    private fun isOriginalProduct(productToCheck: ProductModel): Boolean =
        productToCheck.isApprovalPending() && productToCheck.replacedProduct != null

    /**
     * Without prior validation the user's preference is ignored and the product falls through to
     * the other checks.
     */
    private fun isPreferredProduct(
        productToCheck: ProductModel,
        alreadyValidatedUserPreference: Boolean
    ): Boolean =
        alreadyValidatedUserPreference && productToCheck.isPreferredByUser

    private fun showProductView(productToCheck: ProductModel) {
        viewModel.startActivity.value = startFlowProduct(
            FlowProductModelView(
                productToCheck,
                "check_product"
            )
        )
    }

    private fun openScanner(product: ProductModel) {
        val scanProductModel =
            ScannerIntentData.Factory.createConfirmProduct(
                order.id,
                order.currentStoreId.toString(),
                product,
                originalStoreType = order.originalStoreType
            )
        // 10010 is the request code of the scanner screen
        viewModel.startActivity.value =
            startScanProduct(scanProductModel, 10010)
    }

    /**
     * Balance price auto-completion follows the AUTOMATED_BALANCE_PRICE_ON feature of the order's
     * current physical store.
     */
    private fun openConfirmWeight(produceProductData: ProductModel, origin : String) {
        // 1002 is the request code of the confirm weight screen
        this.viewModel.startActivity.value =
            startConfirmWeightProduct(
                ConfirmWeightProductModel(
                    produceProductData.orderId,
                    produceProductData.orderProductId,
                    viewType = "check_product",
                    mustAutoCompleteBalancePrice = isStoreFeatureEnabled(

                        this.order.currentPhysicalStoreId,
                        StoreFeature.AUTOMATED_BALANCE_PRICE_ON
                    ),
                    fromOrigin = origin
                ),
                1002
            )
    }

    private fun dispatchProduct(produceProductData: ProductModel, origin: String) {
        // Products of the isWw sale type skip the country check and go straight to the listener
        // with their full quantity and price; other sale types that reach this point through the
        // weight branch take the country rules instead.
        if (ProductDialogPrefs.isWw(produceProductData.saleType)) {
            listener.handleEvent(
                CheckProductUseCaseModel(
                    order,
                    produceProductData,
                    produceProductData.totalQuantity,
                    produceProductData.totalPrice
                )
            )
        } else {
            checkByCountryRules(produceProductData, origin)
        }
    }

    private fun checkByCountryRules(produceProductData: ProductModel, origin : String) {
        // The country code comes from stored preferences; an eligible product is handed to the
        // listener, otherwise a product view opens with the check_product view type.
        if (PickingOrderEligibility.isEligibleForPicking(
                prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE),
                order,
                produceProductData
            )
        ) {
            listener.handleEvent(
                CheckProductUseCaseModel(
                    order,
                    produceProductData,
                    produceProductData.totalQuantity,
                    produceProductData.totalPrice
                )
            )
        } else {
            showProductView(produceProductData)
        }
    }

    private fun runWeightFlowIfEnabled(productToCheck: ProductModel, origin : String, onDisabled: () -> Unit) {
        // Enabling WEIGHT_PRODUCE_FLOW_OFF for the store skips the weight screen and runs
        // onDisabled instead.
        if (!isStoreFeatureEnabled(order.currentPhysicalStoreId, StoreFeature.WEIGHT_PRODUCE_FLOW_OFF)) {
            openConfirmWeight(productToCheck, origin)
        } else onDisabled.invoke()
    }

    private fun trackProductFound(foundProduct: ProductModel) {
        analyticsManager.trackPickingEvent(
            PickingAnalyticsEvents.ProductFoundEvent(
                PickingAnalyticsEvents.PickingEvent.SELECT_PRODUCT_FOUND, foundProduct
            )
        )
    }

    private fun manageFlowFindOrderProduct(productToCheck: ProductModel, origin : String) {
        // Whim products get no screen and no listener call here; only the analytics event already
        // sent by checkProduct records them.
        if(!productToCheck.whim) {
            // Weight-related sale types try the confirm-weight screen first and fall back to
            // dispatchProduct; the rest try the scanner, then the country rules.
            if (ProductDialogPrefs.isWwOrWeighted(productToCheck.saleType)) {
                runWeightFlowIfEnabled(productToCheck, origin) {
                    dispatchProduct(productToCheck, origin)
                }
            } else {
                if (canUseScanner(productToCheck)) {
                    openScanner(productToCheck)
                } else {
                    checkByCountryRules(productToCheck, origin)
                }
            }
        }
    }

    fun checkProduct(
        viewModel: AndroidViewModel,
        order: Order,
        productToCheck: ProductModel,
        alreadyValidateUserPreference: Boolean,
        origin : String,
        listener : ProductActionListener
    ) {
        this.viewModel = viewModel
        this.order = order
        this.listener = listener

        // Tracking runs before routing, so every checked product is logged as found whatever
        // branch follows.
        trackProductFound(productToCheck)

        when (getCheckType(productToCheck, alreadyValidateUserPreference)) {
            TypeCheckProduct.CHECK_PREFERRED_PRODUCT -> listener.onProductDetailRequested(
                productToCheck
            )
            TypeCheckProduct.CHECK_ORIGINAL_PRODUCT -> listener.onProductEditRequested(productToCheck)

            TypeCheckProduct.CHECK_ORDER_PRODUCT -> manageFlowFindOrderProduct(
                productToCheck,
                origin
            )
        }
    }

}
