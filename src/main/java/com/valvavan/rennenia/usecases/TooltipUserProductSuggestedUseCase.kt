/*
 * Decides whether to show a preference tooltip for a product, and which kind. showTooltip stores
 * the product in a field that every private check reads. The order's country-prefixed nudge
 * experiment must be "on". The product must be user-chooses with a preferred product, or a refund
 * without one. The view is then logged to analytics and the callback receives the type. The
 * helpers must be called only through showTooltip, because product is lateinit.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import java.util.Locale
import unnamed.TenderoAnalyticsEvents
import unnamed.orFalse

class TooltipUserProductSuggestedUseCase(private val analyticsManager: TenderoAnalyticsEvents) {

    private lateinit var product: ProductModel

    private fun showTooltipIfNeeded(
        order: Order,
        countryCode: String,
        onShowTooltip: (TooltipUserProductType) -> Unit,
    ) {
        if (isPreferencesNudgeEnabled(order, countryCode) && isTooltipEligible()) {
            logTooltipShown()
            onShowTooltip(resolveTooltipType())
        }
    }

    private fun resolveTooltipType(): TooltipUserProductType {
        // This is reached only for eligible products, so anything that is not user-chooses with a
        // preferred product is the refund case.
        return when {
            isUserChoosesProduct() -> TooltipUserProductType.USER_CHOOSES
            else -> TooltipUserProductType.REFUND
        }
    }

    private fun isRefundProduct() = product.isRefund()
            && product.preferredProduct == null

    private fun isUserChoosesProduct() = product.isUserChooses()
            && product.preferredProduct != null

    private fun isTooltipEligible(): Boolean {
        return isUserChoosesProduct() || isRefundProduct()
    }

    private fun logTooltipShown() {
        analyticsManager.trackPickingEvent(PickingAnalyticsEvents.ViewUserPreferenceNudge(product))

    }

    private fun isPreferencesNudgeEnabled(order: Order, countryCode: String): Boolean {
        return (order.isExperimentEnable(countryCode + "_user_preferences_nudge", "on")).orFalse()
    }

    enum class TooltipUserProductType {
        USER_CHOOSES,
        REFUND
    }

    fun showTooltip(
        product: ProductModel,
        order: Order,
        countryCode: String,
        onShowTooltip: (TooltipUserProductType) -> Unit,
    ) {
        this.product = product
        // Locale.ROOT uppercasing turns "co" into "CO", so the experiment key becomes
        // "CO_user_preferences_nudge".
        showTooltipIfNeeded(order, countryCode.uppercase(Locale.ROOT), onShowTooltip)
    }
}
