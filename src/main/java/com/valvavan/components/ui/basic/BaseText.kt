package com.valvavan.components.ui.basic

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import unnamed.TextStyleDefaults

/**
 * A text of the components library. testTag (or layoutId) tags the text so UI tests can find it;
 * an empty tag adds none.
 */
@Composable
fun BaseText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyleDefaults.titleMedium,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    testTag: String = "",
    layoutId: String = "",
) {
    val tag = testTag.ifEmpty { layoutId }
    Text(
        text = text,
        modifier = if (tag.isEmpty()) modifier else modifier.testTag(tag),
        color = color,
        textAlign = textAlign,
        style = style,
    )
}
