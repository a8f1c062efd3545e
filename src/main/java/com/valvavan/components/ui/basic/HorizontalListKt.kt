/*
 * Shows up to five store entries in a horizontally scrolling lazy row. HorizontalList caps the
 * count and passes each item with its position to ItemList. ItemList draws a bordered, rounded row
 * holding the store logo, which loads asynchronously, and the store name. The position becomes
 * part of each label's layout id, so the labels' ids differ from one another.
 */
package com.valvavan.components.ui.basic

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import unnamed.GeoStoreItem
import androidx.compose.ui.Modifier
import unnamed.TextStyleDefaults
import com.valvavan.shopper.R
import unnamed.Colors
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
internal fun HorizontalList(
    modifier: Modifier = Modifier,
    items: List<GeoStoreItem>
) {
    LazyRow(modifier = modifier) {
        // Shows at most five items
        val maxSize = if (items.size < 5 ) items.size else 5
        // items(maxSize) produces indices from 0 up to maxSize minus 1, so items[it] stays in
        // bounds. A list of 3 gives indices 0 to 2, a list of 8 gives 0 to 4, and an empty list
        // produces nothing.
        items(maxSize) {
            ItemList(items[it], it)
        }
    }
}

@Composable
internal fun ItemList(
    model: GeoStoreItem,
    index: Int,
) {
    // Padding comes before the border, so the 8 dp gaps on top, end and bottom fall outside the
    // outline and keep neighbouring entries apart. There is no start padding, so the first entry
    // sits at the row's start.
    Row(
        modifier = Modifier
            .padding(
                top = 8.dp,
                end = 8.dp,
                bottom = 8.dp
            )
            .border(1.dp, Colors.border(), RoundedCornerShape(8.dp)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {

        // Loads the logo URL with Coil and shows the store drawable if loading fails. Crop fills
        // the 30 dp square.
        AsyncImage(
            model = model.getLogoUrl(),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp)
                .size(30.dp),
            error = painterResource(R.drawable.ic_store),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(2.dp))
        // The index goes into the layout id, so the first three labels get LBL_ITEM_0, LBL_ITEM_1
        // and LBL_ITEM_2.
        BaseText(
            text = model.getStoreName().toString(),
            layoutId = "LBL_ITEM_$index",
            modifier = Modifier
                .padding(end = 12.dp)
                .padding(vertical = 12.dp),
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = TextStyleDefaults.fontFamily,
                lineHeight = 18.sp
            )
        )
    }
}
