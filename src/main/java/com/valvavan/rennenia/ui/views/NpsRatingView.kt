package com.valvavan.rennenia.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The 0 to 10 scale of a net promoter score question: one number per option; tapping a number selects it and
 * tells the listener.
 */
class NpsRatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var onItemSelected: (Int) -> Unit = {}

    init {
        orientation = HORIZONTAL
        for (rating in 0..10) {
            addView(TextView(context).apply {
                text = rating.toString()
                gravity = Gravity.CENTER
                setOnClickListener { select(rating) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private fun select(rating: Int) {
        for (index in 0 until childCount) {
            getChildAt(index).isSelected = index == rating
        }
        onItemSelected(rating)
    }

    fun setOnItemSelected(listener: (Int) -> Unit) {
        onItemSelected = listener
    }
}
