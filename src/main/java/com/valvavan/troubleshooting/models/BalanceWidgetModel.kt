package com.valvavan.troubleshooting.models

import com.valvavan.components.widgets.model.ProgressBarModelWidget

/**
 * The balance card: the debt, and the two limit bars (cash orders, then no orders), whose
 * indexValue is the limit itself.
 */
data class BalanceWidgetModel(
    val title: String?,
    val description: String?,
    val button: String?,
    val debt: Double,
    val cashLimit: ProgressBarModelWidget,
    val noOrdersLimit: ProgressBarModelWidget,
    val action: String?
) : TroubleShootingModels() {

    override val id: Int
        get() = 100006
}
