package com.valvavan.components.widgets.model.views

/**
 * Pairs a widget model with its view type (the model's id), the form the widget lists and
 * factories take. The pair holds this same instance.
 */
fun toPairItem(widget: BaseModelWidget): Pair<Any, Int> = Pair(widget, widget.id)

@JvmName("pairItemOf")
fun BaseModelWidget.toPairItem(): Pair<Any, Int> = toPairItem(this)
