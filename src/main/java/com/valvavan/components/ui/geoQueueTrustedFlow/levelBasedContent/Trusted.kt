/*
 * Renders a geo-queue screen for the trusted level from the fields and callbacks of one
 * ModelUiBodyTrusted. BodyTrusted is the entry point: it stacks ActiveComponent,
 * ZoneAddressComponent, a stores heading and an optional item list in a header column, then pins a
 * navigation button to the bottom. None of the three composables keeps state of its own. Every
 * value is read from the same data object on each recomposition, and user actions go back out
 * through the onTrustedConnectedCheckChange and buttonAction callbacks it carries.
 */
package com.valvavan.components.ui.geoQueueTrustedFlow.levelBasedContent

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.valvavan.components.R
import com.valvavan.components.ui.basic.BaseText
import com.valvavan.components.ui.basic.GridView
import com.valvavan.components.ui.basic.HorizontalList
import com.valvavan.components.ui.basic.buttons.GradientButton
import com.valvavan.components.ui.basic.buttons.SwitchButton
import com.valvavan.components.ui.dialogs.geoQueue.composables.KmItem
import com.valvavan.components.ui.releaseOrders.composables.CornerSolidContainer
import com.valvavan.components.ui.releaseOrders.composables.TextWithStyle

import unnamed.Colors
import unnamed.TextStyleDefaults

/**
 * Draws a surface-colored card with a title, a switch to its right, a subtitle below and a tag
 * chip. The switch's checked value comes only from data.isTrustedConnectedOnSwitch, so it changes
 * only when the caller supplies new data after the change callback runs.
 */
@Composable
fun ActiveComponent(data: ModelUiBodyTrusted) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(Colors.surface(), RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 13.dp)
    ) {
        // Each of the four children below takes exactly one of these references, and the links
        // between them fix the vertical order title, subtitle, container.
        val (title, switch, subtitle, container) = createRefs()
        // The 56dp end padding keeps room on the right so a long title wraps before it reaches the
        // switch, which is pinned to the parent's end.
        TextWithStyle(
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .padding(end = 56.dp),
            text = data.titleActiveComponent,
            style = TextStyleDefaults.titleLarge.copy(
                color = Colors.primary(),
                fontWeight = FontWeight.Medium
            )
        )

        // Linking top to the parent top and bottom to the title's bottom centers the switch
        // vertically against the title's first block of text.
        SwitchButton(
            modifier = Modifier
                .constrainAs(switch) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(title.bottom)
                },
            checked = data.isTrustedConnectedOnSwitch,
            onCheckedChange = data.onTrustedConnectedCheckChange
        )
        // The 8dp vertical padding sits inside the constrained bounds, so it gives the gap both
        // under the title and above the tag container.
        BaseText(
            text = data.subTitleActiveComponent,
            style = TextStyleDefaults.titleLarge.copy(
                color = Colors.secondary()
            ),
            layoutId = "LBL_SUBTITLE",
            modifier = Modifier
                .constrainAs(subtitle) {
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                }
                .fillMaxWidth()
                .padding(vertical = 8.dp)
        )
        // This child is linked only at the top and has no horizontal links, so fillMaxWidth is
        // what makes it span the card.
        CornerSolidContainer(
            modifier = Modifier
                .constrainAs(container) {
                    top.linkTo(subtitle.bottom)
                }
                .fillMaxWidth(),
            containerColor = Colors.border()
        ) {
            Box(modifier = Modifier.padding(8.dp)) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Image(painter = painterResource(id = data.tagIcon), contentDescription = "")
                    Spacer(modifier = Modifier.width(8.dp))
                    // The weight lets the tag text take only the width left after the icon and the
                    // 8dp spacer, so long text wraps instead of pushing the icon out.
                    BaseText(
                        text = data.tagText,
                        style = TextStyleDefaults.bodyMedium.copy(
                            color = Colors.primary(),
                            fontWeight = FontWeight.Medium
                        ),
                        layoutId = "LBL_TAG",
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    )
                }
            }
        }
    }
}

/**
 * Full-screen layout with three vertical slots: the header column, a 16dp spacer and the button
 * linked to the parent's bottom.
 */
@Composable
fun BodyTrusted(data: ModelUiBodyTrusted) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        val (header, button, body) = createRefs()
        // The padding comes before the background in this chain, so the background color fills
        // only the area inside the 16dp vertical insets.
        Column(
            modifier = Modifier
                .constrainAs(header) {
                    top.linkTo(parent.top)
                    bottom.linkTo(body.top)
                }
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Colors.background()),
            horizontalAlignment = Alignment.Start
        ) {
            ActiveComponent(data)
            Spacer(modifier = Modifier.height(16.dp))
            ZoneAddressComponent(data)
            Spacer(modifier = Modifier.height(16.dp))
            TextWithStyle(
                modifier = Modifier.fillMaxWidth(),
                text = data.titleStores,
                style = TextStyleDefaults.titleMedium.copy(color = Colors.primary(), fontWeight = FontWeight.Medium)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = R.drawable.ic_store), contentDescription = null, contentScale = ContentScale.Crop)
                TextWithStyle(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .fillMaxWidth()
                        .weight(1f),
                    text = data.subTitleStores,
                    style = TextStyleDefaults.bodyMedium.copy(color = Colors.secondary())
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // When itemGeoQueue is null, nothing is drawn here. Otherwise isModal picks the
            // layout: true gives a single scrolling row, and false gives a grid of the same items.
            data.itemGeoQueue?.let {
                if (data.isModal) {
                    HorizontalList(items = it)
                } else {
                    GridView(items = it)
                }
            }
        }
        // This spacer is linked from the header's bottom to the button's top, which keeps at least
        // 16dp between the list and the button.
        Spacer(
            modifier = Modifier
                .constrainAs(body) {
                    top.linkTo(header.bottom)
                    bottom.linkTo(button.top)
                }
                .height(16.dp)
        )
        // The button is linked only to the parent's bottom, so it stays at the foot of the screen
        // whatever the header's height. Each click runs data.buttonAction.
        GradientButton(
            modifier = Modifier
                .constrainAs(button) {
                    bottom.linkTo(parent.bottom)
                }
                .padding(top = 8.dp, bottom = 8.dp)
                .fillMaxWidth(),
            text = data.buttonText,
            icon = R.drawable.ic_navigation,
            layoutId = "BTN_NAVIGATION",
            onClick = { data.buttonAction() },
        )
    }
}

/**
 * Bordered block that shows the distance line with a location icon, the two-part address and a
 * KmItem fed with currentDistance.
 */
@Composable
fun ZoneAddressComponent(data: ModelUiBodyTrusted) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, Colors.border(), RoundedCornerShape(8.dp)),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Image(painter = painterResource(id = R.drawable.ic_location), contentDescription = null, contentScale = ContentScale.Crop)
            Spacer(modifier = Modifier.width(8.dp))
            // A null viewDistance becomes an empty label, because the safe call yields null and
            // orEmpty turns it into "". Any other value shows its toString form.
            BaseText(
                text = data.viewDistance?.toString().orEmpty(),
                style = TextStyle(color = Colors.secondary(), fontSize = 16.sp, fontFamily = TextStyleDefaults.fontFamily),
                layoutId = "LBL_CLOSER_TO"
            )
        }
        // The two address parts are joined with a space, a comma and a space, so "A" and "B" show
        // as "A , B".
        BaseText(
            text = data.addressOrder + " , " + data.addressOrder2,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
            layoutId = "LBL_ADDRESS",
            style = TextStyle(fontSize = 16.sp, fontFamily = TextStyleDefaults.fontFamily),
        )
        // The distance string is passed as is, so no rounding or formatting happens here.
        KmItem(earnings = data.currentDistance)
    }
}
