/*
 * Exposes the styleable attribute arrays and attribute indices of two polygon views under shorter
 * names. @JvmField makes each property a plain static field, so Java view code reads, for example,
 * ResourceStyleables.fillColor directly instead of going through INSTANCE. BarcodePolygonsView and
 * barcodePolygonsStaticView are the int arrays handed to obtainStyledAttributes. Every other field
 * is an index into the TypedArray that its own array produces.
 */
package unnamed

import com.valvavan.shopper.R

/**
 * Styleable attributes of the scanner SDK's barcode polygon views.
 */
object ResourceStyleables {
    @JvmField
    val BarcodePolygonsView = R.styleable.GalleroBarcodePolygonsView

    /**
     * Indices in this first group are valid only on a TypedArray obtained with
     * BarcodePolygonsView.
     */
    @JvmField
    val BarcodePolygonsView_fillColor = R.styleable.GalleroBarcodePolygonsView_gallero_polygonFillColor

    @JvmField
    val BarcodePolygonsView_strokeColor = R.styleable.GalleroBarcodePolygonsView_gallero_polygonStrokeColor

    @JvmField
    val BarcodePolygonsView_cornerRadius = R.styleable.GalleroBarcodePolygonsView_gallero_polygonCornerRadius

    @JvmField
    val BarcodePolygonsView_fillHighlightedColor = R.styleable.GalleroBarcodePolygonsView_gallero_polygonFillHighlightedColor

    @JvmField
    val BarcodePolygonsView_strokeHighlightedColor = R.styleable.GalleroBarcodePolygonsView_gallero_polygonStrokeHighlightedColor

    @JvmField
    val BarcodePolygonsView_strokeWidth = R.styleable.GalleroBarcodePolygonsView_gallero_polygonStrokeWidth

    @JvmField
    val BarcodePolygonsView_textColor = R.styleable.GalleroBarcodePolygonsView_gallero_polygonTextColor

    @JvmField
    val BarcodePolygonsView_textContainerColor = R.styleable.GalleroBarcodePolygonsView_gallero_polygonTextContainerColor

    @JvmField
    val BarcodePolygonsView_textHighlightedColor = R.styleable.GalleroBarcodePolygonsView_gallero_polygonTextHighlightedColor

    @JvmField
    val BarcodePolygonsView_textContainerHighlightedColor = R.styleable.GalleroBarcodePolygonsView_gallero_polygonTextContainerHighlightedColor

    @JvmField
    val BarcodePolygonsView_shouldDrawShadows = R.styleable.GalleroBarcodePolygonsView_gallero_polygonDrawShadows

    /**
     * The static view's array has declined colors instead of highlighted ones and no text
     * attributes.
     */
    @JvmField
    val barcodePolygonsStaticView = R.styleable.GalleroBarcodePolygonsStaticView

    /**
     * These unprefixed names belong to the static view's array. Using one on a TypedArray from
     * BarcodePolygonsView would read whatever attribute sits at that position.
     */
    @JvmField
    val fillColor = R.styleable.GalleroBarcodePolygonsStaticView_gallero_polygonFillColor

    @JvmField
    val strokeColor = R.styleable.GalleroBarcodePolygonsStaticView_gallero_polygonStrokeColor

    @JvmField
    val cornerRadius = R.styleable.GalleroBarcodePolygonsStaticView_gallero_polygonCornerRadius

    @JvmField
    val fillDeclinedColor = R.styleable.GalleroBarcodePolygonsStaticView_gallero_polygonFillDeclinedColor

    @JvmField
    val strokeDeclinedColor = R.styleable.GalleroBarcodePolygonsStaticView_gallero_polygonStrokeDeclinedColor

    @JvmField
    val strokeWidth = R.styleable.GalleroBarcodePolygonsStaticView_gallero_polygonStrokeWidth

    @JvmField
    val drawShadows = R.styleable.GalleroBarcodePolygonsStaticView_gallero_polygonDrawShadows
}
