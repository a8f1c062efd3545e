/*
 * Turns a generic widget's model into a horizontal card list paired with a fixed view-type number.
 * getHorizontalListItem copies widget.model into a HorizontalCardListModel through JSON. The
 * secondary constructor then resolves the title text, the optional drawable and the cards against
 * a Context. toPairItem attaches the number.
 */
package com.valvavan.components.widgets.model.newView

import android.content.Context
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.valvavan.components.dao.HorizontalCardListModel
import com.valvavan.components.dao.Widget
import com.valvavan.components.widgets.buildDrawable
import com.valvavan.components.widgets.buildText
import com.valvavan.components.widgets.model.DrawableTextModel
import com.valvavan.components.widgets.model.newView.cards.Card
import com.valvavan.components.widgets.model.newView.cards.getCardList

data class HorizontalCardListModelWidget(
    var title: CharSequence,
    var drawableText: DrawableTextModel? = null,
    var cards: List<Card> = listOf(),
    var tag: Int? = null
) {

    /**
     * The tag parameter is not passed here, so it stays null for widgets built from a model.
     */
    constructor(context: Context, model: HorizontalCardListModel) : this(
        buildText(context, model.title),
        model.drawable?.let { buildDrawable(context, it) },
        getCardList(context, model.card)
    )

    fun toPairItem(): Pair<HorizontalCardListModelWidget, Int> {
        return Pair(this, 1009014)
    }
}

@Throws(JsonProcessingException::class)
fun getHorizontalListItem(context: Context, widget: Widget): Pair<Any, Int> {
    // Writing the model out and reading it back lets any object with matching JSON fields become a
    // HorizontalCardListModel; JsonProcessingException from either step propagates to the caller.
    val jsonInString = ObjectMapper().writeValueAsString(widget.model)
    // Disabling FAIL_ON_UNKNOWN_PROPERTIES means extra fields in widget.model are skipped rather
    // than aborting the conversion.
    val basicTaskCardModel = ObjectMapper()
        .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        .readValue(jsonInString, HorizontalCardListModel::class.java) as HorizontalCardListModel
    return HorizontalCardListModelWidget(context, basicTaskCardModel).toPairItem()
}
