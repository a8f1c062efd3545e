/*
 * Pairs each option kind with the lowercase string label that getType returns.
 */
package com.valvavan.rennenia.flows.reportproduct.uimodels

enum class OptionType(private val type: String) {
    STRING_TYPE("string"),
    IMAGE_TYPE("image"),
    RADIO("radio"),
    ;

    fun getType(): String {
        return type
    }
}
