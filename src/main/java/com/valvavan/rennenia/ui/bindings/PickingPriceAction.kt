/*
 * No-op callback returning UnitObject; setPickingProductPrice's default edit action.
 */
package com.valvavan.rennenia.ui.bindings

import unnamed.NullaryCallback
import unnamed.UnitObject

internal object PickingPriceAction : NullaryCallback<UnitObject> {
    override fun invoke(): UnitObject = UnitObject
}
