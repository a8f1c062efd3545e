/*
 * Draws the instructions card as a full-width column with rounded corners. The card holds a
 * clickable header row, with a tinted info icon and the model's label, followed by an outlined
 * button with the model's button text. Both the header row and the button call model.eventClick,
 * so either one triggers the same action. The model supplies only the strings and that callback.
 */
package com.valvavan.components.ui.genericView

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvavan.components.ui.basic.BaseText
import com.valvavan.components.ui.button.OutlinedTextButton
import com.valvavan.components.R
import unnamed.Palette
import unnamed.TextStyleDefaults

@Composable
fun ContentInstructions(model: ItemInstructionsStoreModel) {
    // Passed to the header row's clickable together with a null indication.
    val interactionSource = MutableInteractionSource()
    Column(
        modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Palette.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header row has no ripple indication when clicked
        Row(
            modifier = Modifier.padding(top = 16.dp)
                .clickable(interactionSource = interactionSource, indication = null) { model.eventClick.invoke() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative: contentDescription is null, and it is tinted with the
            // palette's primary color.
            Image(
                modifier = Modifier
                    .padding(start = 10.dp, top = 5.dp)
                    .size(24.dp),
                painter = painterResource(R.drawable.ic_info),
                contentDescription = null,
                colorFilter = ColorFilter.tint(Palette.primary)
            )
            // The label carries the test tag LBL_INSTRUCTIONS so UI tests can find it. Its line
            // height is fixed at 20sp over the title style.
            BaseText(
                modifier = Modifier.padding(start = 10.dp),
                text = model.lblInfo,
                testTag = "LBL_INSTRUCTIONS",
                style = TextStyleDefaults.titleMedium.copy(
                    lineHeight = 20.sp
                )
            )
        }

        // The button is inset 45dp on each side, so it is narrower than the card, and it fires the
        // same eventClick as the header.
        OutlinedTextButton(
            modifier = Modifier
                .padding(horizontal = 45.dp)
                .padding(top = 8.dp, bottom = 8.dp),
            text = model.btnAddInfo,
            layoutId = "BTN_ADDITIONAL_INFO",
            onClick = { model.eventClick.invoke() }
        )
    }
}
