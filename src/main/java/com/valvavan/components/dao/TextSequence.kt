/*
 * Holds a text as an ordered list of styled word runs, empty by default.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class TextSequence(
    @JsonProperty("word_sequences")
    val wordSequences: ArrayList<WordSequence> = arrayListOf(),
)
