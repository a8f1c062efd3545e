/*
 * Dimension resource ids for the scanner's camera overlay: focus stroke, target frame and polygon.
 * They are exposed as static fields for Java.
 */
package unnamed

import com.valvavan.shopper.R

/**
 * Dimension resources of the scanner SDK's camera views.
 */
object DimensRes {
    @JvmField
    val focusStrokeWidth = R.dimen.gallero_focus_stroke_width

    @JvmField
    val targetWidth = R.dimen.gallero_frame_target_width

    @JvmField
    val targetHeight = R.dimen.gallero_frame_target_height

    @JvmField
    val polygonCornerRadius = R.dimen.gallero_polygon_corner_radius

    @JvmField
    val polygonStrokeWidth = R.dimen.gallero_polygon_stroke_width

    /**
     * defaultCornerRadius and defaultStrokeWidth are the same resources as polygonCornerRadius and
     * polygonStrokeWidth.
     */
    @JvmField
    val defaultCornerRadius = R.dimen.gallero_polygon_corner_radius

    @JvmField
    val defaultStrokeWidth = R.dimen.gallero_polygon_stroke_width
}
