/*
 * A text view that shows one TextItemModel in a generic list. bind stores the model and then takes
 * one of three paths. A CategoryModel gets wrap-content height and is drawn by its renderer. An
 * item with no text collapses to zero height. Any other item gets its height, text, size, color,
 * gravity, spacing, underline, weight and background from resource IDs. getData returns the last
 * bound model, so bind must run first.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.valvavan.components.list.items.GenericItemView

class TextItemView(context: Context) : AppCompatTextView(context), GenericItemView<TextItemModel> {

    init {
        // Starts at full width and zero height until bind gives it a height; applyMargins casts
        // these params to MarginLayoutParams.
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            0
        )
        gravity = Gravity.CENTER_HORIZONTAL
    }

    private lateinit var textItem: TextItemModel

    private fun bindClickListener(item: TextItemModel) {
        val listener = item.clickListener
        if (listener != null) {
            setOnClickListener(listener)
            tag = item.tag
        } else {
            // Passing a null listener does not clear clickability, so it is turned off here, and
            // the tag is also cleared; a reused view then keeps nothing from its previous item.
            setOnClickListener(null as OnClickListener?)
            isClickable = false
            tag = null
        }
    }

    private fun applyMargins(item: TextItemModel, resources: Resources) {
        val marginTop = resources.getDimensionPixelSize(item.marginTopRes)
        val marginBottom = resources.getDimensionPixelSize(item.marginBottomRes)
        val marginLeft = resources.getDimensionPixelSize(item.marginLeftRes)
        val marginRight = resources.getDimensionPixelSize(item.marginRightRes)

        // Spacing is applied as padding instead of margins when the item asks for it
        if (!item.usePadding) {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = marginTop
                bottomMargin = marginBottom
                leftMargin = marginLeft
                rightMargin = marginRight
            }
        } else {
            setPadding(marginLeft, marginTop, marginRight, marginBottom)
        }
    }

    private fun applyHeight() {
        // A nonzero heightRes wins; otherwise the raw height is taken as pixels, so heightRes 0
        // with height 120 gives 120.
        if (textItem.heightRes != 0) {
            layoutParams.height = context.resources.getDimensionPixelSize(textItem.heightRes)
        } else {
            layoutParams.height = textItem.height
        }
    }

    private fun applyText() {
        // Resource text wins over the plain string whenever textRes is nonzero.
        if (textItem.textRes != 0) {
            setText(textItem.textRes)
        } else {
            text = textItem.text
        }
    }

    private fun setPaintFlags(item: TextItemModel) {
        // Only the underline bit changes: OR sets it and AND with its inverse clears it, so any
        // other paint flags survive.
        val flag = if (item.isUnderlined) {
            paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
        paintFlags = flag
    }

    override fun bind(textItem: TextItemModel) {
        this.textItem = textItem
        if (textItem is CategoryModel) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Category items skip every later step, including click binding; their renderer draws
            // the view.
            return textItem.renderer(this)
        }

        // With neither a string nor a text resource, the view collapses to zero height, but it
        // still gets its click binding below.
        if (TextUtils.isEmpty(textItem.text) && textItem.textRes == 0) {
            layoutParams.height = 0
        } else {
            applyHeight()
            applyText()
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(textItem.textSizeRes).toFloat())
            setTextColor(ContextCompat.getColor(context, textItem.textColorRes))
            gravity = textItem.gravity
            applyMargins(textItem, resources)
            setPaintFlags(textItem)
            val style = if (textItem.isBold) Typeface.BOLD else Typeface.NORMAL
            // Derives the typeface from the current one, so it keeps its family and only gains or
            // drops bold.
            setTypeface(Typeface.create(typeface, style), style)
            setBackgroundResource(textItem.backgroundRes)
        }

        bindClickListener(textItem)
    }

    override fun getData(): TextItemModel = textItem

    override fun getView(): View = this

}
