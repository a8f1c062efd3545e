/*
 * Pairs a rate with selected option strings, which default to empty.
 */
package com.rennenia.chat.dao

data class CsatQuestionAnswer(
    val rate : Int,
    var selectedOptions : List<String> = emptyList()
)
