package com.valvavan.rennenia.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.valvavan.rennenia.network.models.generic.TagsModel
import com.valvavan.shopper.R
import unnamed.OnTagSelectedListener
import unnamed.applyTypeface
import unnamed.resolveColor
import kotlin.math.floor

/**
 * LinearLayout that receives a list of tags and lays them out in wrapping rows. Tags can be
 * selected on click, either one at a time or, in multi-select mode, several at once.
 *
 * Every child view's tag holds the id of its [TagsModel], which is used in the click handling to
 * find the pressed tag and to report the selected models to the listener.
 */
class TagsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var multiSelect: Boolean = false
    private var onTagSelectedListener: OnTagSelectedListener? = null

    private val lineCounts: MutableList<Int> = mutableListOf()
    private val selectedIds: MutableList<Int> = mutableListOf()
    private var tags: List<TagsModel> = emptyList()

    private val rowSpacing by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_standard) }
    private val newLineHeight by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_huge) }

    // Height used for measuring the children, updated with each child's height on layout
    private var lineHeight: Int = context.resources.getDimensionPixelSize(R.dimen.spacing_xxxlarge)
    private var singleLineHeight: Int = context.resources.getDimensionPixelSize(R.dimen.spacing_xxlarge)
    // Horizontal gap between the child views, to be added onto measuredWidth
    private var horizontalSpacing: Int = context.resources.getDimensionPixelSize(R.dimen.spacing_standard)

    /**
     * The layout params are replaced with WRAP_CONTENT in both directions. orientation does not
     * affect placement, since layoutTags positions every child itself.
     */
    init {
        configureLayout()
    }

    /**
     * Adds the view for a tag and records how many extra lines its description needs, so that
     * measuring and layout can use the matching height.
     */
    private fun addTagView(tag: TagsModel) {
        val title = tag.description
        val textView = LayoutInflater.from(context).inflate(R.layout.view_tag_option, this, false) as AppCompatTextView
        // Whole 30-character blocks in the description, e.g. 29 chars gives 0, 30 gives 1, 65
        // gives 2. Entry i belongs to child i, so setTags clears this list together with the
        // views.
        val numberOfLines = floor(title.length / 30.0)
        lineCounts.add(numberOfLines.toInt())
        textView.text = if (numberOfLines >= 1) {
            // Filter title to only add a new line at space, when character length is over certain amount.
            var formattedTitle = ""
            var charCount = 0

            for (char in title) {
                // A break is only placed at a space once more than 30 characters have passed since
                // the last break. The space itself is replaced by the newline, so a title without
                // spaces never wraps.
                if (charCount > 30 && char == ' ') {
                    formattedTitle += "\n"
                    charCount = 0
                    continue
                }
                formattedTitle += char
                charCount += 1
            }

            formattedTitle
        } else {
            title
        }
        textView.id = title.hashCode()
        // Click handling compares and reports this model id, not the view id.
        textView.tag = tag.id
        textView.setOnClickListener(this)
        addView(textView)
    }

    /**
     * Measures the height of the view, after all tags added and configuration complete. Separate
     * to onLayout. Uses variable line height describing the height of each child including new
     * lines.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val count = childCount

        var controlWidth = 0
        var arrangedHeight = 0
        var rowHeight = 0

        for (i in 0 until count) {
            val v = getChildAt(i)
            // Children with WRAP_CONTENT or MATCH_PARENT width are measured with no width limit,
            // so measuredWidth is their natural width.
            val totalChildWidth = if (v.layoutParams.width < 0) {
                MeasureSpec.UNSPECIFIED
            } else {
                MeasureSpec.makeMeasureSpec(v.layoutParams.width, MeasureSpec.EXACTLY)
            }
            val totalChildHeight = MeasureSpec.makeMeasureSpec(lineHeight, MeasureSpec.EXACTLY)

            v.measure(totalChildWidth, totalChildHeight)
            val measuredWidth = v.measuredWidth
            controlWidth += measuredWidth

            val spacing = if (i == 0) {
                // Each row adds singleLineHeight plus rowSpacing. A description with more than one
                // extra line also adds (n - 1) * newLineHeight, e.g. n = 3 adds two
                // newLineHeights.
                arrangedHeight += singleLineHeight + if (lineCounts[i] > 1) (lineCounts[i] - 1) * newLineHeight + rowSpacing else rowSpacing
                rowHeight = tagHeight(i)
                horizontalSpacing
            } else if (controlWidth <= width) {
                if (tagHeight(i) > rowHeight) {
                    arrangedHeight += tagHeight(i) - rowHeight
                    rowHeight = tagHeight(i)
                }
                horizontalSpacing
            } else {
                // The child that opens a row adds height. A taller child later in the same row
                // raises arrangedHeight by the difference.
                arrangedHeight += singleLineHeight + if (lineCounts[i] > 1) (lineCounts[i] - 1) * newLineHeight + rowSpacing else rowSpacing * 2
                rowHeight = tagHeight(i)
                controlWidth = measuredWidth
                horizontalSpacing
            }
            controlWidth += spacing
        }
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // The width always takes the spec size, whatever the spec mode.
        setMeasuredDimension(widthSize, arrangedHeight + paddingTop + paddingBottom)
    }

    private fun tagHeight(i: Int): Int =
        singleLineHeight + if (lineCounts[i] > 1) (lineCounts[i] - 1) * newLineHeight + rowSpacing else rowSpacing

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layoutTags()
    }

    /**
     * Sets the position of the children, moving a child to a new row when it does not fit.
     */
    private fun layoutTags() {
        val childCount = childCount
        var positionX = paddingLeft

        val rightAvailable = measuredWidth - paddingRight
        var positionY = paddingTop
        var rowBottom = 0

        for (i in 0 until childCount) {
            val v = getChildAt(i)
            // A GONE child ends layout for itself and every child after it.
            if (v.visibility == View.GONE) {
                return
            }

            val width = v.measuredWidth
            // Children with 0 or 1 extra lines get the spacing_huge height. Longer ones get the
            // same formula as onMeasure.
            val height = if (lineCounts[i] > 1) singleLineHeight + (lineCounts[i] - 1) * newLineHeight + rowSpacing else context.resources.getDimensionPixelSize(R.dimen.spacing_huge)

            // lineHeight keeps the last child's height and is reused as the exact child height in
            // the next onMeasure.
            lineHeight = height

            val finalX = positionX + width
            if (finalX > rightAvailable) {
                // rowBottom is the bottom of the tallest child in the row.
                positionY = rowBottom + rowSpacing
                rowBottom = lineHeight + positionY
                v.layout(paddingLeft, positionY, paddingLeft + width, rowBottom)
                positionX = paddingLeft
            } else {
                rowBottom = maxOf(rowBottom, height + positionY)
                v.layout(positionX, positionY, finalX, height + positionY)
            }

            positionX += width + horizontalSpacing
        }
    }

    override fun onClick(v: View?) {
        v ?: return
        if (multiSelect) selectMulti(v) else selectSingle(v)
    }

    private fun selectMulti(v: View) {
        val views = children.filterIsInstance<AppCompatTextView>()
        for (child in views) {
            if (child.tag != v.tag) continue
            // Tapping a selected tag unselects it. Every child with the same model id is toggled
            // together.
            if (selectedIds.contains(v.tag)) {
                child.backgroundTintList = ColorStateList.valueOf(context.resolveColor(R.color.selector_gray))
                applyStyle(child, R.style.TextSmall_Black, R.drawable.rounded_shape_disable)
                child.applyTypeface(Typeface.DEFAULT)
                selectedIds.remove(v.tag as Int)
            } else {
                child.backgroundTintList = ColorStateList.valueOf(context.resolveColor(R.color.black))
                applyStyle(child, R.style.TextSmall_White_Bold, R.drawable.rounded_shape_disable)
                selectedIds.add(v.tag as Int)
            }
        }
        // The reported list follows the order of tags, not click order, and is empty when nothing
        // is selected.
        val data = ArrayList<TagsModel>()
        for (child in tags) {
            if (selectedIds.isEmpty()) continue
            for (id in selectedIds) {
                if (id == child.id) {
                    data.add(child)
                    break
                }
            }
        }
        onTagSelectedListener?.onTagsSelected(data)
    }

    private fun selectSingle(v: View) {
        val views = children.filterIsInstance<AppCompatTextView>()

        for (child in views) {
            // Selecting a tag clears any earlier choice. Tapping the already-selected tag clears
            // the selection, and the listener then gets an empty list.
            if (child.tag == v.tag && !selectedIds.contains(v.tag)) {
                applyStyle(child, R.style.TextSmall_White_Bold, R.drawable.rounded_shape_enabled)
                selectedIds.clear()
                selectedIds.add(v.tag as Int)
            } else {
                if (selectedIds.contains(v.tag) && child.tag == v.tag) {
                    selectedIds.clear()
                }
                applyStyle(child, R.style.TextSmall_Black, R.drawable.rounded_shape_disable)
                child.applyTypeface(Typeface.DEFAULT)
            }
        }

        val data = ArrayList<TagsModel>()
        for (child in tags) {
            if (selectedIds.isEmpty()) continue
            for (id in selectedIds) {
                if (id == child.id) {
                    data.add(child)
                    break
                }
            }
        }

        onTagSelectedListener?.onTagsSelected(data)
    }

    private fun applyStyle(textView: AppCompatTextView, style: Int, background: Int) {
        textView.setTextAppearance(style)
        val drawable = ContextCompat.getDrawable(context, background)
        textView.background = drawable
    }

    private fun configureLayout() {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams = params
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    /**
     * Sets the view to take multiple tag values or just 1.
     */
    fun setMultiSelect(value: Boolean) {
        multiSelect = value
    }

    fun setOnTagSelectedListener(listener: OnTagSelectedListener) {
        onTagSelectedListener = listener
    }

    fun setTags(list: List<TagsModel>) {
        // Replacing the tags drops the selection without notifying the listener.
        removeAllViews()
        selectedIds.clear()
        lineCounts.clear()
        tags = list
        list.forEach {
            addTagView(it)
        }
    }

}
