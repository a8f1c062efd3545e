/*
 * Builds styled text as an ordered list of WordSequence runs, each with its own text, font size,
 * color and style, which Jackson writes as word_sequences. Each method here adds runs only through
 * append, which puts one run at the end, so runs keep call order. The secondary constructor starts
 * from an empty list and appends one run. appendWithRegex cuts text into unmatched runs with
 * default attributes and matched runs with the given ones.
 */
package com.valvavan.components.models.utils

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.enums.FontSize
import com.valvavan.components.models.enums.ResColor
import com.valvavan.components.models.views.ViewsAvailable
import java.util.regex.Pattern

@JsonView
data class TextSequence(
    @JsonProperty("word_sequences")
    @JsonView(ViewsAvailable.DefaultView::class)
    var wordSequences: MutableList<WordSequence> = mutableListOf()
) {

    constructor(
        text: String = "",
        fontSize: FontSize = FontSize.BODY,
        textColor: ResColor = ResColor.BLACK,
        style: TextStyle = TextStyle.NORMAL
    ) : this(mutableListOf()) {
        append(text, fontSize, textColor, style)
    }

    fun append(
        text: String,
        fontSize: FontSize = FontSize.BODY,
        textColor: ResColor = ResColor.BLACK,
        style: TextStyle = TextStyle.NORMAL
    ) {
        wordSequences.add(WordSequence(text, fontSize, textColor, style))
    }

    fun appendLine(
        text: String = "",
        fontSize: FontSize = FontSize.BODY,
        textColor: ResColor = ResColor.BLACK,
        style: TextStyle = TextStyle.NORMAL
    ) {
        append("${text}\n", fontSize, textColor, style)
    }

    fun appendNewLine(
        text: String = "",
        fontSize: FontSize = FontSize.BODY,
        textColor: ResColor = ResColor.BLACK,
        style: TextStyle = TextStyle.NORMAL
    ) {
        append("\n$text", fontSize, textColor, style)
    }

    // Matches are styled with the given attributes, the text between them with the defaults
    fun appendWithRegex(
        text: String,
        regex: String,
        fontSize: FontSize = FontSize.BODY,
        textColor: ResColor = ResColor.BLACK,
        style: TextStyle = TextStyle.NORMAL
    ) {
        // index is where the previous match ended; for example, "a1b" with regex "\\d" gives the
        // runs "a", a styled "1", and "b". Matching always ignores case.
        var index = 0
        val matcher = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(text)

        while (matcher.find()) {
            // Adjacent matches leave no gap, so no empty default run is added.
            if (index != matcher.start()) {
                val substring = text.substring(index, matcher.start())
                append(substring)
            }

            val substring = text.substring(matcher.start(), matcher.end())
            append(substring, fontSize, textColor, style)
            index = matcher.end()
        }

        if (index != text.length) {
            val substring = text.substring(index, text.length)
            append(substring)
        }
    }
}
