/*
 * Renders the body of a screen from a single ModelUiBodyNotTrusted value: a tag chip with an icon
 * and label, a title, a list of perk rows, a subtitle and a full-width gradient button. Every
 * visible string, icon and the button's click handler come from that model, so the caller controls
 * all content and behaviour. The function holds no state of its own, and it recomposes only when
 * the caller passes new data.
 */
package com.valvavan.components.ui.geoQueueTrustedFlow.levelBasedContent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.valvavan.components.ui.basic.BaseButtonGradient
import com.valvavan.components.ui.basic.BaseText
import com.valvavan.components.ui.releaseOrders.composables.CornerSolidContainer
import com.valvavan.components.ui.releaseOrders.composables.TextWithStyle

import unnamed.Gradients
import unnamed.Colors
import unnamed.TextStyleDefaults
import androidx.compose.ui.text.font.FontWeight

/**
 * Children stack top to bottom in a fixed order, with 24dp gaps between sections, so changing the
 * visual order means moving whole blocks below.
 */
@Composable
fun BodyNotTrustedNotDiamond(data: ModelUiBodyNotTrusted) {
    Column(
        modifier = Modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The tag chip sits on the surface color, with 8dp of inner padding around the icon and
        // label row.
        CornerSolidContainer(
            containerColor = Colors.surface()
        ) {
            androidx.compose.foundation.layout.Box(
                modifier = Modifier.padding(8.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The tag icon is drawn with its own colors, unlike the perk icons below,
                    // which are tinted.
                    Image(
                        painter = painterResource(data.tagIcon),
                        contentDescription = "",
                        modifier = Modifier
                            .height(24.dp)
                            .width(24.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // weight(1f) gives the label all width left after the 24dp icon and the 8dp
                    // spacer, so long tag text wraps inside the chip instead of pushing the icon
                    // aside.
                    BaseText(
                        text = data.tagText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        style = TextStyleDefaults.titleMedium.copy(
                            color = Colors.primary(),
                            fontWeight = FontWeight.SemiBold
                        ),
                        testTag = "LBL_TAG"
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        TextWithStyle(
            text = data.title,
            style = TextStyleDefaults.displayMedium.copy(
                color = Colors.primary(),
                fontWeight = FontWeight.SemiBold
            )
        )
        Spacer(modifier = Modifier.height(24.dp))
        // spacedBy(16dp) adds space only between perk rows, not before the first row or after the
        // last.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // One row is built per entry in data.perksItems. With an empty list no rows appear,
            // but the two 24dp spacers around the list still leave a 48dp gap between the title
            // and the subtitle.
            items(data.perksItems) { item ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The accent tint replaces the colors of each perk icon, so every perk icon
                    // shows in one color whatever the resource itself contains.
                    Image(
                        painter = painterResource(item.icon),
                        contentDescription = "",
                        modifier = Modifier
                            .height(24.dp)
                            .width(24.dp),
                        colorFilter = ColorFilter.tint(Colors.accent())
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    BaseText(
                        text = item.text,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        style = TextStyleDefaults.titleMedium.copy(
                            color = Colors.secondary(),
                        ),
                        testTag = ""
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        BaseText(
            text = data.subTitle,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyleDefaults.bodyLarge.copy(
                color = Colors.secondary(),
            ),
            testTag = "LBL_SUBTITLE"
        )
        // This weighted spacer takes up whatever height is left over, which pushes the button and
        // its 36dp bottom margin toward the bottom of the height the parent gives.
        Spacer(modifier = Modifier.weight(1f))
        BaseButtonGradient(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            text = data.buttonText,
            brush = Gradients.primary(),
            cornerRadius = 8,
            onClick = { data.buttonAction.invoke() },
            layoutId = ""
        )
        Spacer(modifier = Modifier.height(36.dp))
    }
}
