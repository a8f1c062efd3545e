/*
 * A vertical LinearLayout for checkout payment steps that fills its parent. It reads the
 * spacing_standard and spacing_xstandard dimensions once at construction.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.valvavan.shopper.R

class PaymentStepsCheckoutView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {

    private val spacingStandard = context.resources.getDimensionPixelSize(R.dimen.spacing_standard)
    private val spacingXStandard = context.resources.getDimensionPixelSize(R.dimen.spacing_xstandard)

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

}
