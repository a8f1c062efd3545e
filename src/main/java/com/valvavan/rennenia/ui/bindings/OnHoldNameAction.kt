/*
 * No-op callback returning UnitObject; setProductNameWithUnits' default edit action.
 */
package com.valvavan.rennenia.ui.bindings

import unnamed.NullaryCallback
import unnamed.UnitObject

internal object OnHoldNameAction : NullaryCallback<UnitObject> {
    override fun invoke(): UnitObject = UnitObject
}
