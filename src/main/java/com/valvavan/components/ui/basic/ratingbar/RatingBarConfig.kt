package com.valvavan.components.ui.basic.ratingbar

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/**
 * How a RatingBar draws: count stars of iconSize dp, spacing dp apart, filled or empty icons, and
 * the tint of the filled stars for a given rating.
 */
data class RatingBarConfig(
    val count: Int,
    val spacing: Int,
    @DrawableRes val filledIcon: Int,
    @DrawableRes val emptyIcon: Int,
    val iconSize: Int,
    val tintColor: (Int) -> Color,
)
