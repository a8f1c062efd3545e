package com.valvavan.troubleshooting.models

/**
 * Base of the troubleshooting widget models: each subclass returns a fixed id that tells its widget
 * type, and toWidgetPair pairs the model with that id, as the widget lists take them.
 */
abstract class TroubleShootingModels {

    abstract val id: Int

    fun toWidgetPair(): Pair<TroubleShootingModels, Int> = Pair(this, id)
}
