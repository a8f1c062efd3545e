/*
 * Shows an icon with a small counter bubble over it, both as children of this FrameLayout. The
 * image view and text view are created lazily and add themselves to the frame on first access, so
 * the order in which they are first touched sets their drawing order. When an AttributeSet is
 * given, readAttributes reads icon, tint, size, background, padding, counter text and counter
 * background from one TypedArray, then recycles it. At runtime, setCounter sizes the bubble by
 * digit count and hides it for counts of zero or less, while the other public setters restyle
 * either child directly.
 */
package com.valvavan.rennenia.ui.views.notifications

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.valvavan.shopper.R
import unnamed.ContextDrawables
import unnamed.resizeDrawable
import unnamed.setMargins

class IconNotification @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created and added to the frame on first access; it starts as a spacing_xlarge square and
     * INVISIBLE, so nothing shows until setCounter makes it VISIBLE.
     */
    private val counterTextView by lazy {
        TextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                    context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)).apply {
                gravity = Gravity.NO_GRAVITY
            }
            setMargins(
                    context.resources.getDimensionPixelSize(R.dimen.spacing_xxsmall),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_xmicro),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_xmicro),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_xxsmall))
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setLineSpacing(context.resources.getDimensionPixelSize(R.dimen.spacing_large)
                    .toFloat(), 1f)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources
                    .getDimensionPixelSize(R.dimen.font_body).toFloat())
            isSingleLine = true
            setTypeface(
                    ResourcesCompat.getFont(context,
                            R.font.poppins_semibold))
            gravity = Gravity.CENTER
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            visibility = View.INVISIBLE
            addView(this)
        }
    }

    /**
     * Created and added to the frame on first access; readAttributes reaches it through applyIcon
     * before applyCounterText reaches the counter, so the counter is added later and drawn above
     * the icon.
     */
    private val iconImageView: AppCompatImageView by lazy {
        AppCompatImageView(context).apply {
            addView(this)
        }
    }

    private val defaultCounterText = "99+"

    init {
        readAttributes(context, attrs)
    }

    /**
     * Resolves icon_drawable, tints that drawable in place with icon_color when given, then sizes
     * it with icon_size; a missing or zero drawable resource passes null to setIcon, which clears
     * the image.
     */
    private fun applyIcon(attributeArray: TypedArray): Unit =
            this.setIcon(
                    attributeArray.getResourceId(R.styleable.IconNotification_icon_drawable, 0)
                            .takeIf { it != 0 }
                            ?.let { drawableResource -> ContextDrawables.getDrawable(context, drawableResource) }
                            ?.let { drawable ->
                                attributeArray.getColorStateList(
                                        R.styleable.IconNotification_icon_color)
                                        ?.let { colorStateList -> DrawableCompat.setTintList(drawable, colorStateList) }
                                // Resize only when a size is given; keep the original if resizing fails
                                attributeArray.getResourceId(R.styleable.IconNotification_icon_size, 0)
                                        .takeIf { it != 0 }
                                        ?.let {
                                            drawable.resizeDrawable(context, it, it)
                                        } ?: drawable
                            })

    private fun applyBackgroundIcon(attributeArray: TypedArray): Unit =
            this.setBackgroundIcon(
                    attributeArray.getResourceId(R.styleable.IconNotification_icon_background, 0)
                            .takeIf { it != 0 }
                            ?.let { backgroundResource -> ContextDrawables.getDrawable(context, backgroundResource) })

    /**
     * One icon_padding value goes to all four sides; when the attribute is absent, the default of
     * 0 removes any padding.
     */
    private fun applyIconPadding(attributeArray: TypedArray): Unit =
            attributeArray.getDimensionPixelSize(
                    R.styleable.IconNotification_icon_padding, 0).let { padding ->
                this.setIconPadding(padding, padding, padding, padding)
            }

    /**
     * A missing text attribute yields null, which TextView shows as empty text; setCounter later
     * overwrites whatever is set here.
     */
    private fun applyCounterText(attributeArray: TypedArray): Unit =
            this.counterTextView.setText(attributeArray.getString(R.styleable.IconNotification_text))

    /**
     * Does nothing when attrs is null, so the icon has no drawable and the counter no background
     * until the public setters are called.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let { attributeSet ->
            context.obtainStyledAttributes(attributeSet, R.styleable.IconNotification).run {
                // Resolved up front and handed to setCounterBackground, which falls back to
                // bg_notification_message when this is null.
                val counterBackground = getResourceId(
                        R.styleable.IconNotification_counter_background, 0).takeIf { it != 0 }
                        ?.let { ContextDrawables.getDrawable(context, it) }
                applyIcon(this)
                applyCounterText(this)
                applyBackgroundIcon(this)
                applyIconPadding(this)
                applyCounterPadding(this)
                setCounterBackground(counterBackground)
                // Must stay last, because the TypedArray must not be read after recycling, so any
                // new attribute read belongs above.
                recycle()
            }
        }
    }

    /**
     * The width follows the count while the height stays spacing_xlarge, matching the square the
     * counter was created with.
     */
    private fun createCounterLayoutParams(viewSize: Int) = LayoutParams(
            viewSize,
            context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)).apply {
        gravity = Gravity.NO_GRAVITY
    }

    /**
     * Picks the bubble width from the digit count. Single digits, zero and negatives use the square
     * spacing_xlarge size; values of 100 and above use the three-digit size.
     */
    private fun getCounterSize(counterNotification: Int) =
            context.resources.getDimensionPixelSize(when (counterNotification) {
                in 10..99 -> R.dimen.size_bubble_two_digits
                in 100..Int.MAX_VALUE -> R.dimen.size_bubble_three_digits
                else -> R.dimen.spacing_xlarge
            })

    /**
     * Acts only when padding_enabled is true, giving spacing_micro left and right and
     * spacing_xmicro top and bottom; otherwise the counter keeps its current padding.
     */
    fun applyCounterPadding(
            attributeArray: TypedArray) {
        val counterPaddingEnabled =
                attributeArray.getBoolean(R.styleable.IconNotification_padding_enabled, false)
        if (counterPaddingEnabled) {
            val paddingTopBottom = context.resources.getDimensionPixelSize(R.dimen.spacing_xmicro)
            val paddingLeftRight = context.resources.getDimensionPixelSize(R.dimen.spacing_micro)
            counterTextView.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight,
                    paddingTopBottom)
        }
    }

    fun setIconPadding(left: Int, top: Int, right: Int, bottom: Int): Unit =
            iconImageView.setPadding(left, top, right, bottom)

    fun setBackgroundIcon(background: Drawable?) {
        iconImageView.background = background
    }

    /**
     * Replaces the counter's layout params with a getCounterSize width and copies the old margins
     * across, so margins set at creation survive. For example, 0 or -3 makes the bubble GONE but
     * still sets its text; 42 gives the two-digit width and the text 42; 150 gives the three-digit
     * width.
     */
    fun setCounter(count: Int) {
        counterTextView.visibility = if (count > 0) View.VISIBLE else View.GONE
        counterTextView.layoutParams = createCounterLayoutParams(getCounterSize(count)).apply {
            (counterTextView.layoutParams as? LayoutParams)?.let {
                setMargins(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin)
            }
        }
        // Counts above 99 are shown as the capped text
        counterTextView.text = count.takeIf { it <= 99 }?.toString() ?: defaultCounterText
    }

    /**
     * A null background restores the default bg_notification_message resource rather than leaving
     * the bubble without a background.
     */
    fun setCounterBackground(background: Drawable?) {
        background?.let { counterCustomBackground ->
            counterTextView.background = counterCustomBackground
        } ?: counterTextView.setBackgroundResource(R.drawable.bg_notification_message)
    }

    fun setIcon(drawable: Drawable?) {
        iconImageView.setImageDrawable(drawable)
    }
}
