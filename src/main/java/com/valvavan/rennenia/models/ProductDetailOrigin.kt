/*
 * Lists the flows that open a product detail, each paired with a fixed source string.
 */
package com.valvavan.rennenia.models

enum class ProductDetailOrigin(val source: String) {
    OPEN_FROM_SUBSTITUTION_FLOW("SELECT_FIND_SUBTITUTE"),
    OPEN_FROM_REVIEW_CHANGE_FLOW("SELECT_LAST_REVIEW_CONFIRM_PRODUCT"),
    OPEN_FROM_ADD_PRODUCT_FLOW("SELECT_ORDER_ADD_PRODUCT")
}
