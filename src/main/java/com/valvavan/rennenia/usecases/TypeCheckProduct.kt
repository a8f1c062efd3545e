package com.valvavan.rennenia.usecases

/**
 * Defines the type of product verification to be performed
 */
enum class TypeCheckProduct {
    /**
     * Adding a constant requires handling it wherever these values are matched exhaustively.
     */
    CHECK_PREFERRED_PRODUCT,
    CHECK_ORIGINAL_PRODUCT,
    CHECK_ORDER_PRODUCT
}
