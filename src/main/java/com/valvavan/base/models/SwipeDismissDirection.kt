package com.valvavan.base.models

/**
 * The direction in which a shown notification can be swiped away.
 */
enum class SwipeDismissDirection {
    HORIZONTAL,
    VERTICAL
}
