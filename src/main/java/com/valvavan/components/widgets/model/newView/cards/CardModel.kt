/*
 * Maps WidgetCard models to Card instances and defines the numeric keys that cards report as their
 * viewType.
 */
package com.valvavan.components.widgets.model.newView.cards

import android.content.Context
import com.valvavan.components.dao.BasicTaskCardModel
import com.valvavan.components.dao.WidgetCard

const val KEY_ITEM_BASIC_TASK_CARD = 45456
const val KEY_ITEM_BLOG_CARD = 45458
const val KEY_ITEM_VIDEO_CAROUSEL_CARD = 45457

/**
 * Input order is kept; models without a matching branch are dropped, so an empty or
 * all-unsupported list yields an empty list.
 */
fun getCardList(context: Context, list: List<WidgetCard>): List<Card> {
    return list.mapNotNull { context.getCardByWidgetCard(it) }
}

private fun Context.getCardByWidgetCard(model: WidgetCard): Card? = when (model) {
    is BasicTaskCardModel -> BasicTaskCard(this, model)
    else -> null
}
