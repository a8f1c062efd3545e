/*
 * Shows one preformatted earnings string as a small badge: a CornerSolidContainer filled with
 * KmItemBackground wraps a padded box holding a single BaseText.
 */
package com.valvavan.components.ui.dialogs.geoQueue.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvavan.components.ui.basic.BaseText
import com.valvavan.components.ui.releaseOrders.composables.CornerSolidContainer
import unnamed.KmItemBackground
import unnamed.KmItemTextColor
import unnamed.KmItemTextStyle

/**
 * The string is shown exactly as given. Every KmItem uses the fixed layoutId "TXT_KM", so several
 * on one screen share that id.
 */
@Composable
internal fun KmItem(earnings: String) {
    CornerSolidContainer(
        modifier = Modifier.wrapContentSize().padding(horizontal = 16.dp, vertical = 8.dp),
        containerColor = KmItemBackground
    ) {
        // The inner padding spaces the text from the container edge, while the outer padding
        // spaces the badge from its neighbours.
        Box(modifier = Modifier.padding(horizontal = 8.dp, vertical = 1.dp), contentAlignment = Alignment.TopStart) {
            // The copy replaces color, size and weight, so these three come from here whatever
            // KmItemTextStyle sets.
            BaseText(
                text = earnings,
                style = KmItemTextStyle.copy(
                    color = KmItemTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                ),
                layoutId = "TXT_KM"
            )
        }
    }
}
