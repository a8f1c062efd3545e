package com.rennenia.chat.dao

import unnamed.ih6

/**
 * Both properties are required. Their names, original and new, differ from their annotation
 * strings.
 */
data class WidgetProductSubstitution(

    @ih6("product_replaced")
    val original: ProductSubstitution,

    @ih6("product_replacement")
    val new: ProductSubstitution
)
