/*
 * Draws a Material3 button filled with a gradient brush. The Button's own container is transparent
 * and has no content padding, so the inner Row paints the brush, or a disabled colour, in the same
 * rounded shape. The Row then lays out an optional icon and a centred label whose semantics carry
 * a test tag built from layoutId.
 */
package com.valvavan.components.ui.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import unnamed.ButtonDisabledColor
import unnamed.ButtonTextColor
import unnamed.TextStyleDefaults.titleMedium as defaultTextStyle
import unnamed.withColor

/**
 * The opt-in covers testTagsAsResourceId, which is marked experimental; cornerRadius is read as
 * dp, so the default 16 gives 16.dp corners.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BaseButtonGradient(
    modifier: Modifier = Modifier,
    text: String,
    brush: Brush,
    backgroundUnselected: Int? = null,
    cornerRadius: Int = 16,
    textStyle: TextStyle? = null,
    enabled: Boolean = true,
    icon: Int? = null,
    layoutId: String,
    onClick: () -> Unit,
) {
    // Lowercased when the tag is built, so a layoutId of "Checkout_Btn" ends the tag as
    // "checkout_btn".
    val contentDescriptionButton = layoutId

    // The same RoundedCornerShape(cornerRadius.dp) is passed here and to the Row background, so
    // the painted fill follows the button's corners.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius.dp),
        colors =
            ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
            ),
        contentPadding = PaddingValues(all = 0.dp),
    ) {
        // When disabled, backgroundUnselected (a colour resource) or else ButtonDisabledColor
        // replaces the brush, so a disabled button never shows the gradient.
        val surfaceModifier =
            if (enabled) {
                Modifier.background(brush, RoundedCornerShape(cornerRadius.dp))
            } else {
                Modifier.background(backgroundUnselected?.let { colorResource(it) } ?: ButtonDisabledColor, RoundedCornerShape(cornerRadius.dp))
            }
        // Because background comes before padding in the chain, the horizontal 4.dp padding lies
        // inside the painted area. defaultMinSize keeps the filled area at least the standard
        // Material button size. The row is centred only when an icon is present.
        Row(
            modifier =
                surfaceModifier
                    .defaultMinSize(minWidth = ButtonDefaults.MinWidth, minHeight = ButtonDefaults.MinHeight)
                    .padding(horizontal = 4.dp),
            horizontalArrangement = if (icon != null) Arrangement.Center else Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // icon is a drawable resource id; contentDescription is null, so only the label text
            // is announced.
            icon?.let {
                Icon(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.padding(start = 4.dp))
            }

            // fillMaxWidth with TextAlign.Center centres the label in the width left after any
            // icon. A null textStyle falls back to titleMedium coloured with ButtonTextColor,
            // while a supplied style is used as is, colour included.
            Text(
                text = text,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .semantics(false) {
                            // Exposes the layout id as an Android resource id for UI automation
                            testTag = "com.example.shopperapp:id/" + contentDescriptionButton.lowercase()
                            testTagsAsResourceId = true
                        },
                textAlign = TextAlign.Center,
                style = textStyle ?: defaultTextStyle.withColor(ButtonTextColor),
            )
        }
    }
}
