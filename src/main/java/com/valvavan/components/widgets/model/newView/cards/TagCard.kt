/*
 * Holds a tag's resolved text, icon and background ids. BasicTaskCard builds one from its model
 * when the model carries a tag.
 */
package com.valvavan.components.widgets.model.newView.cards

import android.content.Context
import com.valvavan.components.dao.TagCardModel
import com.valvavan.components.widgets.buildText
import com.valvavan.components.widgets.mapResourceId

data class TagCard(
    var text: CharSequence,
    var icon: Int? = null,
    var background: Int? = null
) {

    /**
     * The text goes through buildText, and both resource fields are resolved with mapResourceId
     * against the given Context.
     */
    constructor(context: Context, model: TagCardModel) : this(
        text = buildText(context, model.text),
        icon = mapResourceId(context, model.iconRes),
        background = mapResourceId(context, model.background)
    )
}
