/*
 * bold, color and fontSize record the run count, run the builder on the same sequence, then set
 * their attribute on every run at or past that index. Earlier runs stay untouched, and this is
 * returned for chaining. When calls are nested, the inner call's runs also get the outer
 * attribute. textToString joins the run texts.
 */
@file:JvmName("TextSequenceKt")

package com.valvavan.components.models.utils

import com.valvavan.components.models.enums.FontSize
import com.valvavan.components.models.enums.ResColor

fun TextSequence.bold(builderAction: TextSequence.() -> Unit): TextSequence {
    val size = wordSequences.size
    builderAction()
    wordSequences.forEachIndexed { index, wordSequence ->
        if (index >= size) {
            wordSequence.style = TextStyle.BOLD
        }
    }

    return this
}

fun TextSequence.color(
    color: ResColor,
    builderAction: TextSequence.() -> Unit
): TextSequence {
    val size = wordSequences.size
    builderAction()
    wordSequences.forEachIndexed { index, wordSequence ->
        if (index >= size) {
            wordSequence.textColor = color
        }
    }

    return this
}

fun TextSequence.fontSize(
    size: FontSize,
    builderAction: TextSequence.() -> Unit
): TextSequence {
    val sequencesSize = wordSequences.size
    builderAction()
    wordSequences.forEachIndexed { index, wordSequence ->
        if (index >= sequencesSize) {
            wordSequence.fontSize = size
        }
    }

    return this
}

/**
 * joinToString uses ", " as its separator by default, so an empty separator is passed and ["a", "b"] becomes "ab".
 */
fun TextSequence.textToString() = wordSequences.joinToString(separator = "") {
    // Runs with null text add nothing to the result.
    it.text ?: ""
}
