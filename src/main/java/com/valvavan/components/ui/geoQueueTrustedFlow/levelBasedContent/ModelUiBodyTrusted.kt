/*
 * Holds the state for a trusted body: a switch flag with its change callback, a tag, address
 * lines, distance text, a store list, a button with its action, and an isModal flag.
 */
package com.valvavan.components.ui.geoQueueTrustedFlow.levelBasedContent

import android.text.SpannableStringBuilder
import com.valvavan.components.R
import unnamed.GeoStoreItem

/**
 * Every field is a var with a default, so the model can be created empty and filled in later.
 * viewDistance and itemGeoQueue default to null rather than empty values, so readers must handle
 * their absence.
 */
data class ModelUiBodyTrusted(
    var eventKeys: String = "",
    var titleActiveComponent: String = "",
    var subTitleActiveComponent: String = "",
    var isTrustedConnectedOnSwitch: Boolean = false,
    var onTrustedConnectedCheckChange: ((Boolean) -> Unit) = { },
    var tagIcon: Int = R.drawable.ic_default_tag,
    var tagText: String = "",
    var titleAddressComponent: String = "",
    var addressOrder: String = "",
    var addressOrder2: String = "",
    var currentDistance: String = "",
    var viewDistance: SpannableStringBuilder? = null,
    var titleStores: String = "",
    var subTitleStores: String = "",
    var itemGeoQueue: List<GeoStoreItem>? = null,
    var buttonText: String = "",
    var buttonAction: () -> Unit = {},
    var isModal: Boolean = false
)
