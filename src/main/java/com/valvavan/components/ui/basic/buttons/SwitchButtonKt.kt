/*
 * Shows a Material 3 switch in the app's palette. SwitchButton passes the checked state and the
 * change callback to Switch and takes its colors from switchColors. The switch keeps no state of
 * its own, so the caller must change checked inside onCheckedChange before the toggle will move.
 */
package com.valvavan.components.ui.basic.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import unnamed.Colors

@Composable
fun SwitchButton(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit
) {
    val switchModifier = modifier.padding(0.dp)

    // thumbContent is an empty lambda rather than null. Material 3 draws the thumb at full size in
    // both states whenever thumbContent is non-null.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = switchModifier,
        thumbContent = {},
        colors = switchColors()
    )
}

@Composable
private fun switchColors(): SwitchColors {

    // The thumb uses onAccent in both states. The track, border and icon use accent when checked
    // and inactive when unchecked.
    return SwitchDefaults.colors(
        checkedThumbColor = Colors.onAccent(),
        checkedTrackColor = Colors.accent(),
        checkedBorderColor = Colors.accent(),
        checkedIconColor = Colors.accent(),
        uncheckedThumbColor = Colors.onAccent(),
        uncheckedTrackColor = Colors.inactive(),
        uncheckedBorderColor = Colors.inactive(),
        uncheckedIconColor = Colors.inactive()
    )
}
