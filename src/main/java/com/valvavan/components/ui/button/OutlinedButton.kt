/*
 * Draws a compact outlined text button with fixed theme styling and a test tag built from its
 * layoutId. The function wraps a Material 3 OutlinedButton with the minimum touch target turned
 * off. It also removes the button's own padding and height floor, so the label's padding sets the
 * size. A centered BaseText inside is passed the same layoutId. The border and label colors,
 * background and text style all come from shared theme values.
 */
package com.valvavan.components.ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valvavan.components.ui.basic.BaseText
import unnamed.OutlinedButtonBackground
import unnamed.OutlinedButtonContentColor
import unnamed.OutlinedButtonLabelColor
import unnamed.OutlinedButtonTextStyle
import unnamed.withColor

/**
 * Corner radius of the button's rounded shape; internal, so other code in this module can reuse
 * it.
 */
internal val CornerRadius = 8.dp

/**
 * Both opt-ins are needed because LocalMinimumInteractiveComponentEnforcement and
 * testTagsAsResourceId are experimental APIs.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun OutlinedTextButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    layoutId: String,
    onClick: () -> Unit
) {
    // With enforcement off, the button may be smaller than the Material minimum touch target.
    // Together with the 1dp min height and empty content padding, its height comes from the label
    // plus its 1dp vertical padding.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // The caller's modifier is extended rather than replaced, so its settings come before the
        // background, size floor and semantics added here.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier
                .background(OutlinedButtonBackground)
                .defaultMinSize(minHeight = 1.dp)
                .semantics {
                    // Exposes the tag as an Android resource id for UI tests
                    testTag = "com.valvavan.rennenia:id/" + layoutId.lowercase()
                    // Needed for the tag to show up as a resource id. Only lowercasing is applied,
                    // so "BTN_OK" becomes "com.valvavan.rennenia:id/btn_ok".
                    testTagsAsResourceId = true
                },
            enabled = enabled,
            shape = RoundedCornerShape(CornerRadius),
            border = BorderStroke(width = 1.dp, color = OutlinedButtonContentColor),
            contentPadding = PaddingValues()
        ) {
            // The 12dp horizontal padding gives back the side spacing that the empty
            // contentPadding removed, and the label gets the same layoutId as the button.
            BaseText(
                text = text,
                modifier = Modifier.padding(
                    horizontal = 12.dp,
                    vertical = 1.dp
                ),
                textAlign = TextAlign.Center,
                style = OutlinedButtonTextStyle.withColor(OutlinedButtonLabelColor),
                color = OutlinedButtonContentColor,
                layoutId = layoutId
            )
        }
    }
}
