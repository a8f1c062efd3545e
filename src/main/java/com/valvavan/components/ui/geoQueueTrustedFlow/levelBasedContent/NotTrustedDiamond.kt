/*
 * Renders a screen body from a ModelUiBodyNotTrusted. It shows a heading, then a scrolling list of
 * perks, each a tinted icon beside its text. A divider follows, then a bordered card that can be
 * tapped. The card pairs a cropped tag image on a horizontal gradient with a title, a subtitle and
 * a button label followed by an arrow. Tapping anywhere on the card calls data.buttonAction. The
 * composable keeps no state, and every text and image except the fixed arrow drawable comes from
 * the data model.
 */
package com.valvavan.components.ui.geoQueueTrustedFlow.levelBasedContent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.valvavan.components.ui.basic.BaseText
import com.valvavan.components.ui.releaseOrders.composables.TextWithStyle

import unnamed.AppColors
import com.valvavan.components.R
import unnamed.TextStyleDefaults

/**
 * Lays the sections out top to bottom, with 24dp spacers between the heading, the perk list, the
 * divider and the card.
 */
@Composable
fun BodyNotTrustedDiamond(data: ModelUiBodyNotTrusted) {
    // Fills the space its parent gives it, with 16dp of padding above and below and none at the
    // sides.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 16.dp),
    ) {
        TextWithStyle(
            text = data.title,
            style = TextStyleDefaults.displayMedium.copy(
                color = AppColors.textColor,
                fontWeight = FontWeight.SemiBold
            ),
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Perk rows sit 16dp apart, and the lazy list builds only the rows that are on screen.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Adds one row per entry in perksItems in list order, so an empty list adds no rows.
            items(data.perksItems) { item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The tint replaces the drawable's own colors with AppColors.iconTint, so any
                    // icon resource matches the palette at a fixed 24 by 24 dp.
                    Image(
                        painter = painterResource(id = item.icon),
                        contentDescription = "",
                        modifier = Modifier
                            .height(24.dp)
                            .width(24.dp),
                        colorFilter = ColorFilter.tint(AppColors.iconTint)
                        )
                    Spacer(modifier = Modifier.width(8.dp))
                    // weight(1f) gives the text only the width left after the 24dp icon and 8dp
                    // spacer, so long perk text wraps rather than pushing past the row.
                    BaseText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        text = item.text,
                        style = TextStyleDefaults.titleMedium.copy(color = AppColors.subtitleColor),
                        testTag = "",
                    )

                }
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        Divider(
            thickness = 1.dp,
            color = AppColors.dividerColor
        )
        Spacer(modifier = Modifier.height(24.dp))

        // The brush runs from gradientStart on the left to gradientEnd on the right behind the tag
        // image.
        val gradientColors = listOf(AppColors.gradientStart, AppColors.gradientEnd)
        val brush = Brush.horizontalGradient(colors = gradientColors)
        // Modifiers apply in order, so the 8dp end and bottom padding comes first and the tap area
        // and border both sit inside that inset. Tapping the image, the texts or the arrow
        // therefore fires the same buttonAction.
        Row(
            modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 8.dp)
                .fillMaxWidth()
                .clickable { data.buttonAction() }
                .border(
                    width = 1.dp,
                    color = AppColors.borderColor,
                    shape = RoundedCornerShape(5.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 1dp padding insets the gradient so it starts inside the card's 1dp border and
            // does not paint over it.
            Box(
                modifier = Modifier
                    .padding(1.dp)
                    .background(brush = brush),
            ) {
                // Crop scales the image to fill the fixed 88 by 106 dp area while keeping its
                // aspect ratio, and it trims whatever overflows.
                Image(
                    modifier = Modifier
                        .width(88.dp)
                        .height(106.dp),
                    painter = painterResource(id = data.tagIcon),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }
            Column(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 16.dp)
                    .fillMaxWidth(),
            ) {
                BaseText(
                    text = data.tagText,
                    style = TextStyleDefaults.titleLarge.copy(
                        color = AppColors.textColor,
                        fontWeight = FontWeight.SemiBold
                    ),
                    testTag = "LBL_BUTTON_TITLE",
                )
                BaseText(
                    text = data.subTitle,
                    style = TextStyleDefaults.bodyLarge.copy(
                        color = AppColors.subtitleColor
                    ),
                    testTag = "LBL_BUTTON_SUBTITLE",
                )
                // align(End) moves the button label and arrow to the right edge of the text
                // column, below the subtitle.
                Row(
                    modifier = Modifier
                        .align(Alignment.End),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 8dp end padding keeps a gap between the label and the arrow image.
                    BaseText(
                        modifier = Modifier
                            .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
                        text = data.buttonText,
                        style = TextStyleDefaults.bodyLarge.copy(
                            color = AppColors.textColor,
                            fontWeight = FontWeight.SemiBold
                        ),
                        testTag = "LBL_BUTTON_FORMS",
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_black),
                        contentDescription = ""
                    )
                }
            }
        }

    }

}
