package com.valvavan.troubleshooting.models

/**
 * The auto acceptance card: type is one of AUTO_ACCEPTANCE_ON, AUTO_ACCEPTANCE_ON_STREAK or
 * AUTO_ACCEPTANCE_OFF.
 */
data class AutoAcceptanceWidgetModel(
    val type: String?
) : TroubleShootingModels() {

    override val id: Int
        get() = 100003
}
