/*
 * Reads nine vector-drawable attributes from XML when the view is built and packs them into a
 * DrawableTextModel. The model is assigned through the drawableTextView property, whose setter
 * passes it to setDrawables. So attributes set in layout files and models assigned later from code
 * reach the view by the same path.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.valvavan.components.widgets.model.DrawableTextModel
import com.valvavan.shopper.R
import unnamed.setDrawables

/**
 * A text view that applies the drawables given through its VectorCompatTextView XML attributes.
 */
open class VectorCompatTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * A null value only clears the stored model and does not call setDrawables, so drawables
     * applied earlier stay on the view.
     */
    var drawableTextView: DrawableTextModel? = null
        set(value) {
            if (value != null) {
                setDrawables(value)
            }
            field = value
        }

    init {
        applyAttributes(context, attrs)
    }

    /**
     * Sets the view's drawables based on the attrs taken from the styleable file.
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.VectorCompatTextView).apply {

                // An attribute absent from the XML reads as resource id 0, which takeIf turns into
                // null; padding, tint and the sizes are also read as resource ids.
                drawableTextView = DrawableTextModel(
                        getResourceId(R.styleable.VectorCompatTextView_vectorDrawableLeft, 0).takeIf { it != 0 },
                        getResourceId(R.styleable.VectorCompatTextView_vectorDrawableRight, 0).takeIf { it != 0 },
                        getResourceId(R.styleable.VectorCompatTextView_vectorDrawableBottom, 0).takeIf { it != 0 },
                        getResourceId(R.styleable.VectorCompatTextView_vectorDrawableTop, 0).takeIf { it != 0 },
                        getResourceId(R.styleable.VectorCompatTextView_vectorDrawablePadding, 0).takeIf { it != 0 },
                        getResourceId(R.styleable.VectorCompatTextView_vectorDrawableTint, 0).takeIf { it != 0 },
                        getResourceId(R.styleable.VectorCompatTextView_vectorDrawableWidth, 0).takeIf { it != 0 },
                        getResourceId(R.styleable.VectorCompatTextView_vectorDrawableHeight, 0).takeIf { it != 0 },
                        getResourceId(R.styleable.VectorCompatTextView_vectorDrawableSize, 0).takeIf { it != 0 }
                )

                // Recycling must come after the last read, since the TypedArray cannot be used
                // once it is recycled.
                recycle()
            }
        }
    }

}
