/*
 * A picker of eleven numbered circular items, laid out as positions 0 to 5 in a first row and 6 to
 * 10 in a second. Both rows are built once in init as horizontal LinearLayouts stacked inside this
 * vertical one. Each item's tag is its Int position, and this view handles every item's clicks.
 * setItemSelected walks both rows, styles the matching item white bold on green and resets all
 * others to black on grey, then passes the chosen tag to onItemSelected.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import com.valvavan.shopper.R

class PainPointSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    View.OnClickListener {

    /**
     * The lazy dimensions are first read during init, when buildRows creates the items.
     */
    private val spacingEmpty by lazy {
        context.resources.getDimensionPixelSize(R.dimen.spacing_empty)
    }
    private val spacingStandard by lazy {
        context.resources.getDimensionPixelSize(R.dimen.spacing_standard)
    }
    private val spacingXHuge by lazy {
        context.resources.getDimensionPixelSize(R.dimen.spacing_xhuge)
    }
    private val spacingLarge by lazy {
        context.resources.getDimensionPixelSize(R.dimen.spacing_large)
    }

    /**
     * Positions run continuously across both rows, so changing firstRowCount renumbers every item
     * in the second row.
     */
    private val firstRowCount = 6
    private val secondRowCount = 5

    init {
        configureLayout()
        buildRows()
    }

    private fun buildRows() {
        // The receiver here is the first row, which uses LinearLayout's default horizontal
        // orientation.
        with(LinearLayout(context)) {
            gravity = Gravity.CENTER
            val secondLinearLayout = LinearLayout(context).apply {
                // The spacingLarge top margin separates the second row from the first.
                layoutParams = MarginLayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).also { it.setMargins(spacingEmpty, spacingLarge, spacingEmpty, spacingEmpty) }
                gravity = Gravity.CENTER
            }
            for (i in 0 until firstRowCount) {
                addView(createItemView(i))
            }
            for (i in firstRowCount until firstRowCount + secondRowCount) {
                secondLinearLayout.addView(createItemView(i))
            }
            // This order of addView calls places the first row above the second.
            this@PainPointSelectorView.addView(this)
            this@PainPointSelectorView.addView(secondLinearLayout)
        }
    }

    /**
     * Each item is a spacingXHuge square with spacingStandard margins on its left and right.
     */
    private fun createItemView(position: Int): AppCompatTextView {
        val computeLayoutParams = MarginLayoutParams(
            spacingXHuge,
            spacingXHuge
        ).also { it.setMargins(spacingStandard, spacingEmpty, spacingStandard, spacingEmpty) }
        with(
            AppCompatTextView(context)
        ) {
            background = context.getDrawable(R.drawable.circle_gray_light)
            layoutParams = computeLayoutParams
            gravity = Gravity.CENTER
            // The Int tag is what onClick passes on and what setItemSelected matches against; the
            // text shows the same number.
            tag = position
            text = position.toString()
            setOnClickListener(this@PainPointSelectorView)
            applyTextStyle(this)
            return this
        }
    }

    private fun applyTextStyle(view: AppCompatTextView, style: Int = R.style.TextHuge_Black) {
        view.setTextAppearance(style)
    }

    private fun configureLayout() {
        layoutParams =
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    override fun onClick(view: View?) {
        // Click callbacks come only from the items, whose tags are their Int positions.
        setItemSelected(view?.tag as Int)
    }

    /**
     * Invoked only from setItemSelected, so both taps and programmatic calls report the selection.
     */
    var onItemSelected: ((Int) -> Unit)? = null

    /**
     * With itemId 3, item 3 turns green, all others turn grey, and onItemSelected receives 3. A
     * null or out-of-range id matches nothing, so every item is reset and the callback is not
     * called.
     */
    fun setItemSelected(itemId: Int?) {
        children.filterIsInstance(LinearLayout::class.java).forEach { linearLayout ->
            linearLayout.children.filterIsInstance(AppCompatTextView::class.java).forEach { textView ->
                when (textView.tag) {
                    itemId -> {
                        applyTextStyle(textView, R.style.TextHuge_White_Bold)
                        textView.background = context.getDrawable(R.drawable.circle_green)
                        onItemSelected?.invoke(textView.tag as Int)
                    }
                    else -> {
                        applyTextStyle(textView, R.style.TextHuge_Black)
                        // Sets the typeface back to Typeface.DEFAULT after the black style is
                        // applied.
                        textView.setTypeface(Typeface.DEFAULT)
                        textView.background = context.getDrawable(R.drawable.circle_gray_light)
                    }
                }
            }
        }
    }
}
