/*
 * Describes a carousel card whose view type is chosen per instance.
 */
package com.valvavan.components.widgets.model.newView.cards

data class ResourceCarouselCard(
    val resourceId: Int,
    val title: String,
    val description: String,
    val image: String,
    val url: String,
    val length: String? = null,
    var keyItem: Int
) : Card(ResourceCarouselCard::class.java.name) {

    /**
     * Returns keyItem, so cards of this one class can map to different view types.
     */
    override val viewType: Int
        get() = keyItem

}
