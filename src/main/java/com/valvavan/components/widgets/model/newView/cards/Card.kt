package com.valvavan.components.widgets.model.newView.cards

/**
 * A card of a horizontal card list. name is the card class's name; viewType picks the view that
 * shows the card.
 */
abstract class Card(val name: String) {
    abstract val viewType: Int
}
