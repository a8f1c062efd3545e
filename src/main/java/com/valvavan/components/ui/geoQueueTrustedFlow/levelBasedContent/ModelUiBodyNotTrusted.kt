/*
 * Holds the text, tag icon, perk list and button callback for a not-trusted body; of its fields,
 * only subTitle can be reassigned after creation.
 */
package com.valvavan.components.ui.geoQueueTrustedFlow.levelBasedContent

import com.valvavan.components.R
import unnamed.PerkItems

/**
 * perksItems defaults to one default PerkItems rather than an empty list.
 */
data class ModelUiBodyNotTrusted(
    val eventKeys: String = "",
    val title: String = "",
    val tagIcon: Int = R.drawable.ic_default_tag,
    val tagText: String = "",
    val perksItems: List<PerkItems> = listOf(PerkItems()),
    var subTitle: String = "",
    val buttonText: String = "",
    val buttonAction: () -> Unit = {}
)
