/*
 * Pairs two tab models into one widget model with id 100002.
 */
package com.valvavan.troubleshooting.models

class TabsWidgetModel(
    val tab1: TabWidgetModel,
    val tab2: TabWidgetModel,
) : TroubleShootingModels() {

    override val id: Int
        get() = 100002
}
