/*
 * Wraps BaseButtonGradient with a 42 dp height and the primary gradient brush. The caller's text,
 * style, enabled state, icon, layout id and click handler pass through unchanged.
 */
package com.valvavan.components.ui.basic.buttons

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.valvavan.components.ui.basic.BaseButtonGradient
import androidx.compose.ui.Modifier
import unnamed.Gradients

@Composable
fun GradientButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    textStyle: TextStyle? = null,
    backgroundColor: Int? = null,
    icon: Int? = null,
    layoutId: String,
    onClick: () -> Unit,
) {
    val buttonModifier = modifier.height(42.dp)

    // backgroundColor is handed on as backgroundUnselected, and both it and textStyle may be null.
    BaseButtonGradient(
        modifier = buttonModifier,
        text = text,
        brush = Gradients.primary(),
        backgroundUnselected = backgroundColor,
        textStyle = textStyle,
        enabled = enabled,
        icon = icon,
        layoutId = layoutId,
        onClick = onClick,
    )
}
