/*
 * Four corner radii for a spacing box, going around from top start.
 */
package com.valvavan.components.widgets.model

data class SpacingBoxCornerRadius(
    val radiusTopStart: Int,
    val radiusTopEnd: Int,
    val radiusBottomEnd: Int,
    val radiusBottomStart: Int
) {
    /**
     * Uses one radius for all four corners.
     */
    constructor(dimen: Int) : this(dimen, dimen, dimen, dimen)
}
