/*
 * Renders a string through either an HTML-capable Android text view or a plain Compose Text,
 * passing the same style and alignment to both.
 */
package com.valvavan.components.ui.releaseOrders.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import unnamed.TextStyleDefaults

@Composable
fun TextWithStyle(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = TextStyleDefaults.titleMedium,
    html: Boolean = false,
    textAlign: TextAlign = TextAlign.Unspecified,
) {
    if (html) {
        // HtmlTextLabel reads alignment only from style.textAlign, so it is merged in here;
        // Unspecified keeps the style's own alignment.
        HtmlTextLabel(
            modifier = modifier,
            text = text,
            style = style.merge(TextStyle(textAlign = textAlign)),
        )
    } else {
        // This branch always fills the width, unlike the HTML branch, which uses the modifier as
        // given.
        Text(
            modifier = modifier
                .fillMaxWidth(),
            text = text,
            textAlign = textAlign,
            style = style,
        )
    }
}
