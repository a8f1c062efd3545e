/*
 * No-op callback returning UnitObject; setProductName's default edit action.
 */
package com.valvavan.rennenia.ui.bindings

import unnamed.NullaryCallback
import unnamed.UnitObject

internal object NameDescriptionAction : NullaryCallback<UnitObject> {
    override fun invoke(): UnitObject = UnitObject
}
