/*
 * Mutable set of optional drawable ids for four sides, plus padding, tint and size resource ids.
 */
package com.valvavan.components.widgets.model

data class DrawableTextModel(
    var drawableLeft: Int? = null,
    var drawableRight:Int? = null,
    var drawableBottom: Int? = null,
    var drawableTop:Int? = null,
    var compoundDrawablePaddingRes:Int? = null,
    var tintColorRes: Int?= null,
    var widthRes: Int? = null,
    var heightRes: Int?= null,
    var squareSizeRes:Int?=null,
    var rotationDegree:Int = 0
)
