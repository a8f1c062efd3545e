/*
 * Lays out store cells as a Column of Rows: the list is split into pairs, each pair becomes a Row,
 * and each cell loads its logo from a URL and shows the name beside it under a test tag built from
 * the cell's position.
 */
package com.valvavan.components.ui.basic

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import coil.compose.AsyncImage
import com.valvavan.shopper.R
import unnamed.Colors
import unnamed.GeoStoreItem
import unnamed.TextStyleDefaults

/**
 * All the stores, two to a row, each a bordered cell with the store's logo and name (tagged
 * LBL_ITEM_0, LBL_ITEM_1, ... in list order), like HorizontalList's cells. Not lazy, so it can sit
 * in a Column.
 */
@Composable
internal fun GridView(
    modifier: Modifier = Modifier,
    items: List<GeoStoreItem>
) {
    Column(modifier = modifier) {
        // With an odd count the last chunk holds one store, so the last Row has a single cell; 5
        // stores give rows [0,1], [2,3], [4].
        items.chunked(2).forEachIndexed { row, pair ->
            Row {
                // Cells have no weight or fixed width, so each is as wide as its logo and name,
                // and the two cells of a row can differ.
                pair.forEachIndexed { column, item ->
                    Row(
                        modifier = Modifier
                            .padding(top = 8.dp, end = 8.dp, bottom = 8.dp)
                            .border(1.dp, Colors.border(), RoundedCornerShape(8.dp)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // If the logo URL fails to load, ic_store is drawn instead; Crop fills the
                        // 30 dp square.
                        AsyncImage(
                            model = item.getLogoUrl(),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 8.dp).size(30.dp),
                            error = painterResource(R.drawable.ic_store),
                            contentScale = ContentScale.Crop
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        // row * 2 + column equals the item's index in items (row 2, column 0 gives
                        // LBL_ITEM_4); BaseText uses layoutId as the test tag because no testTag
                        // is passed.
                        BaseText(
                            text = item.getStoreName().toString(),
                            layoutId = "LBL_ITEM_${row * 2 + column}",
                            modifier = Modifier.padding(end = 12.dp).padding(vertical = 12.dp),
                            style = TextStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = TextStyleDefaults.fontFamily,
                                lineHeight = 18.sp
                            )
                        )
                    }
                }
            }
        }
    }
}
