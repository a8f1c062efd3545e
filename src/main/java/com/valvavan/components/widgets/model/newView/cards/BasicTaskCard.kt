/*
 * Holds one basic task card with resolved text and resource ids. Its secondary constructor builds
 * it from a BasicTaskCardModel, and viewType routes it to the KEY_ITEM_BASIC_TASK_CARD layout.
 */
package com.valvavan.components.widgets.model.newView.cards

import android.content.Context
import com.valvavan.components.dao.BasicTaskCardModel
import com.valvavan.components.widgets.actions.WidgetAction
import com.valvavan.components.widgets.buildText
import com.valvavan.components.widgets.mapResourceId

data class BasicTaskCard(
    var title: CharSequence,
    var iconRes: Int? = null,
    var backgroundRes: Int? = null,
    var action: WidgetAction? = null,
    var tag: TagCard? = null,
    var deepLink: String? = null
) : Card(BasicTaskCard::class.java.name) {

    override val viewType: Int
        get() = KEY_ITEM_BASIC_TASK_CARD

    /**
     * The action field is not filled from the model and stays null. The tag is built only when
     * model.tag is non-null.
     */
    constructor(context: Context, model: BasicTaskCardModel) : this(
        title = buildText(context, model.title),
        iconRes = mapResourceId(context, model.iconRes),
        backgroundRes = mapResourceId(context, model.background),
        tag = model.tag?.let { TagCard(context, it) },
        deepLink = model.deepLink
    )
}
