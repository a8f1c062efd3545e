/*
 * Draws a rounded, solid-colored background behind a column of caller content, stacking children
 * from the top and aligning them to the start or end edge.
 */
package com.valvavan.components.ui.releaseOrders.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.ContainerColors
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun CornerSolidContainer(
    modifier: Modifier = Modifier.fillMaxWidth(),
    containerColor: Color = ContainerColors.default(),
    cornerRadius: Dp = 8.dp,
    startAligned: Boolean = true,
    content: @Composable () -> Unit
) {
    // The background is appended after the caller's modifier, so padding passed in by the caller
    // lies outside the colored shape; the default modifier fills the available width.
    Column(
        modifier = modifier.background(containerColor, RoundedCornerShape(cornerRadius)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (startAligned) Alignment.Start else Alignment.End
    ) {
        // Because content is a plain composable lambda rather than a ColumnScope extension,
        // children cannot use column-only modifiers such as weight.
        content()
    }
}
