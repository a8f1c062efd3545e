/*
 * Draws a colored tag whose text, text color, text size and background come from XML attributes,
 * with green defaults. In init those values are built into a TagModel. After that, the model
 * property drives the data-bound layout, and setting it to null hides the tag.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.valvavan.shopper.R
import unnamed.TagModel
import unnamed.ViewTagBinding

class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated without a parent and added only at the end of init, after the first model has been
     * applied.
     */
    private val binding = ViewTagBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TagView, defStyleAttr, 0)
        try {
            with(typedArray) {
                // Styleable indices: 1 tag text, 2 text color, 3 text size dimension, 0 background color
                model = TagModel(
                    title = SpannableStringBuilder().also { spanBuilder ->
                        val title = getString(R.styleable.TagView_tagText) ?: ""
                        val titleColor = getColor(
                            R.styleable.TagView_tagTextColor,
                            ContextCompat.getColor(context, R.color.green)
                        )
                        // Read as a resource id and then resolved to pixels, so the attribute
                        // needs a dimension reference. Without one, font_caption2 is used.
                        val titleTextSize = getResourceId(
                            R.styleable.TagView_tagTextSize,
                            R.dimen.font_caption2
                        )
                        // Both spans cover the whole title, so the size and the color apply to
                        // every character.
                        val startTitle = spanBuilder.length
                        val titleSize = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(titleTextSize))
                        spanBuilder.append(title)
                        spanBuilder.setSpan(titleSize, startTitle, spanBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        spanBuilder.setSpan(
                            ForegroundColorSpan(titleColor),
                            startTitle,
                            spanBuilder.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    },
                    backgroundColor = getColor(
                        R.styleable.TagView_tagBackgroundColor,
                        ContextCompat.getColor(context, R.color.green_light)
                    )
                )
                addView(binding.root)
            }
        } finally {
            // Returns the typed array to the pool even if building the model throws.
            typedArray.recycle()
        }
    }

    var model: TagModel?
        get() = binding.model
        set(value) {
            // Null hides the view and gives the binding an empty TagModel. After that, the getter
            // returns the empty model rather than null.
            visibility = if (value == null) View.GONE else View.VISIBLE
            binding.model = value ?: TagModel()
            // Applies the binding immediately instead of on the next frame.
            binding.executePendingBindings()
        }
}
