/*
 * Draws a horizontal row of clickable icons described by a RatingBarConfig, filling the icons up
 * to the selected rating and tinting them. RatingBar keeps the selection in remembered state and
 * builds one click handler for each icon. showRatingIcon draws each icon from that value. The two
 * small extension functions are the only reads and writes of the state.
 */
package com.valvavan.components.ui.basic.ratingbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valvavan.components.ui.basic.BaseImage

@Composable
fun RatingBar(
    configRatingBar: RatingBarConfig,
    isEnabled: Boolean,
    onChange: (Int) -> Unit = {},
) {
    // The state starts at 0, so no icon is filled until a click. It lives inside the composition
    // and has no parameter, so a caller cannot preset it.
    val rating = remember { mutableStateOf(0) }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        (1..configRatingBar.count).forEach { star ->
            rating.readRating().let { value ->
                // The selection is only stored while enabled; the listener is always notified.
                val onIconClick = remember(rating, isEnabled, onChange) {
                    { selected: Int ->
                        if (isEnabled) {
                            rating.setRating(selected)
                        }
                        onChange(selected)
                    }
                }
                showRatingIcon(
                    index = star,
                    rating = value,
                    config = configRatingBar,
                    contentDescription = "IMG_RATING",
                    onClick = onIconClick,
                )
            }
            // A spacer follows every icon, including the last, so the row ends with a trailing gap
            // of spacing dp.
            Spacer(Modifier.width(configRatingBar.spacing.dp))
        }
    }
}

@Composable
private fun showRatingIcon(
    index: Int,
    rating: Int,
    config: RatingBarConfig,
    contentDescription: String?,
    onClick: (Int) -> Unit,
) {
    // An icon is filled when its 1-based index is at most the rating. For example, with count 5
    // and rating 3, icons 1 to 3 use filledIcon and icons 4 and 5 use emptyIcon.
    val icon = if (index <= rating) config.filledIcon else config.emptyIcon
    BaseImage(
        modifier = Modifier
            .size(config.iconSize.dp)
            .clickable { onClick(index) },
        painter = painterResource(icon),
        colorFilter = if (index <= rating) {
            // The tint is derived from the whole rating, not from the index, so all filled icons
            // share one colour. SrcIn keeps the icon's shape and replaces its colour; empty icons
            // are left untinted.
            ColorFilter.tint(config.tintColor(rating), BlendMode.SrcIn)
        } else null,
        contentDescription = contentDescription
    )
}

private fun MutableState<Int>.setRating(rating: Int) {
    value = rating
}

private fun MutableState<Int>.readRating(): Int = value
