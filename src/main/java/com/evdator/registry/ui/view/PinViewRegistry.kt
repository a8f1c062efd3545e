/*
 * Builds a row of single-digit number fields for entering a PIN and moves focus between them as
 * digits are typed or deleted. The constructor reads XML attributes first, then configures the row
 * and adds one field per pin, tagging each field with its index. Each field reports text, key and
 * focus events back to this view, which uses the tags to pick the next or previous field. Error
 * styling is applied on request and can be reset later by a coroutine. That coroutine runs on a
 * main-thread scope whose jobs are cancelled when the view is detached.
 */
package com.evdator.registry.ui.view

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.DisplayMetrics.DENSITY_HIGH
import android.util.DisplayMetrics.DENSITY_XHIGH
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat.getColor
import androidx.core.view.children

import com.evdator.registry.R

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.KeyboardUtils.hideKeyboard
import unnamed.KeyboardUtils.showKeyboard

/**
 * The class is the listener for all of its own child fields, so every callback must use the view
 * argument or `focusedText` to know which pin fired.
 */
class PinViewRegistry @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    TextWatcher,
    View.OnFocusChangeListener,
    View.OnKeyListener,
    CoroutineScope by MainScope() {

    /**
     * The pin field that most recently gained focus, set in onFocusChange; the delete key and text
     * callbacks use its tag as the current position.
     */
    private var focusedText: AppCompatEditText? = null
    private var listener: PinViewListener? = null
    /**
     * Fallback size in pixels, used when neither sizing flag is set and can be overridden by the
     * height and width attributes.
     */
    private var defaultHeight = context.resources.getDimensionPixelSize(R.dimen.registry_quantity)
    private var defaultWidth = context.resources.getDimensionPixelSize(R.dimen.registry_quantity)
    /**
     * Lazy, so these dimensions are resolved only when the first pin is built.
     */
    private val spacingEmpty by lazy { context.resources.getDimensionPixelSize(R.dimen.registry_spacing_extra_small) }
    private val pinSize by lazy { context.resources.getDimensionPixelSize(R.dimen.registry_square) }
    private val pinSizeLessThanFive by lazy { context.resources.getDimensionPixelSize(R.dimen.registry_square_small) }

    /**
     * By default pinviews however can be customized with this attributes
     */
    private var errorStyleEnabled: Boolean = false
    /**
     * The margin placed before every pin except the first.
     */
    private var marginLeft: Int = 0
    private var sizeByCount: Boolean = false
    private var sizeByDensity: Boolean = false
    private var styleResId: Int = 0
    /**
     * Declared before the init block, so this default is assigned first and then replaced by the
     * attribute value; if moved below init, its initializer would overwrite what readAttributes
     * read.
     */
    private var pinCount: Int = 6

    /**
     * PinView states
     */
    private var hasError = false

    private val RESET_DELAY_MILLIS = 3000L

    /**
     * Order matters: attributes must be read before the layout uses pinCount for weightSum and
     * before pins are built using the sizing flags.
     */
    init {
        makeFocusable()
        readAttributes(attrs)
        configureLayout()
        addPinViews()
    }

    private fun makeFocusable() {
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.PinViewRegistry)

        errorStyleEnabled = styledAttributes.getBoolean(R.styleable.PinViewRegistry_error_info, false)
        sizeByCount = styledAttributes.getBoolean(R.styleable.PinViewRegistry_size_by_count, false)
        sizeByDensity = styledAttributes.getBoolean(R.styleable.PinViewRegistry_size_by_density, false)

        // Each lookup passes the current value as its default, so an absent attribute keeps the
        // size from registry_quantity.
        defaultHeight = styledAttributes.getDimensionPixelSize(R.styleable.PinViewRegistry_height, defaultHeight)
        defaultWidth = styledAttributes.getDimensionPixelSize(R.styleable.PinViewRegistry_width, defaultWidth)
        marginLeft = styledAttributes.getDimensionPixelSize(R.styleable.PinViewRegistry_android_layout_marginStart, 0)

        styleResId = styledAttributes.getResourceId(R.styleable.PinViewRegistry_registry_text_style, 0)
        pinCount = styledAttributes.getInteger(R.styleable.PinViewRegistry_pin_count, 6)
        styledAttributes.recycle()
    }
    private fun configureLayout() {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER
        weightSum = pinCount.toFloat()
    }

    private fun addPinViews() {
        for (i in 0 until pinCount) {
            addView(createPinView(i))
        }
    }

    /**
     * The position is the pin index; it becomes the tag and decides whether a start margin is
     * added.
     */
    private fun createPinView(position: Int): AppCompatEditText {
        val pinView = AppCompatEditText(context)
        val layoutParams = LayoutParams(editTextWidth, editTextHeight)

        if (position != 0) {
            layoutParams.marginStart = editTextMarginLeft
        }

        pinView.layoutParams = layoutParams
        // Limits each field to one character, which lets onTextChanged treat a length of 1 as
        // "this pin is filled".
        pinView.filters = arrayOf(InputFilter.LengthFilter(1))
        pinView.inputType = InputType.TYPE_CLASS_NUMBER
        pinView.setGravity(Gravity.CENTER)

        if(errorStyleEnabled) {
            setBackgroundRes(pinView, R.drawable.shape_pin_info)
        }
        pinView.tag = position

        setStyle(pinView)
        setSpacings(pinView)
        attachListeners(pinView)
        pinView.clearFocus()

        return pinView
    }

    /**
     * Falls back to the density-scaled width when the default-sized row would not fit the screen
     * width; for example 6 pins of 150px with 8px gaps need 8*5 + 150*6 = 940px, which exceeds a
     * 720px screen.
     */
    private val sizeWithDisplay: Int
        get() {
            val displayMetrics = Resources.getSystem().displayMetrics
            val width = displayMetrics.widthPixels
            return if (editTextMarginLeft * (pinCount - 1) + defaultWidth * pinCount > width) {
                editTextWidthByDensity
            } else {
                defaultWidth
            }

        }


    /**
     * sizeByCount takes priority over sizeByDensity when both are set; with neither, the default
     * height is used.
     */
    private val editTextHeight: Int
        get() {
            return if (sizeByCount) {
                editTextHeightByCount
            } else if (sizeByDensity) {
                editTextHeightByDensity
            } else {
                defaultHeight
            }

        }

    /**
     * Five or more pins use the regular square size, fewer use the small one, each scaled by
     * screen density.
     */
    private val editTextHeightByDensity: Int
        get() {
            return if (pinCount >= 5) {
                scaleForDensity(pinSize)
            } else if (pinCount < 5) {
                scaleForDensity(pinSizeLessThanFive)
            } else {
                defaultHeight
            }
        }

    /**
     * Same as the density variant but without scaling.
     */
    private val editTextHeightByCount: Int
        get() {
            return if (pinCount >= 5) {
                pinSize
            } else if (pinCount < 5) {
                pinSizeLessThanFive
            } else {
                defaultHeight
            }
        }

    /**
     * Unlike the height, the default branch checks the screen width instead of returning the fixed
     * default.
     */
    private val editTextWidth: Int
        get() {
            return if (sizeByCount) {
                editTextWidthByCount
            } else if (sizeByDensity) {
                editTextWidthByDensity
            } else {
                sizeWithDisplay
            }
        }

    private val editTextWidthByDensity: Int
        get() {
            return if (pinCount >= 5) {
                scaleForDensity(pinSize)
            } else if (pinCount < 5) {
                scaleForDensity(pinSizeLessThanFive)
            } else {
                defaultWidth
            }
        }

    private val editTextWidthByCount: Int
        get() {
            return if (pinCount >= 5) {
                pinSize
            } else if (pinCount < 5) {
                pinSizeLessThanFive
            } else {
                defaultWidth
            }
        }

    // Shrinks the pin size on high and extra-high density screens
    private fun scaleForDensity(pinSizeReference: Int): Int {
        // DENSITY_HIGH is 240 dpi and DENSITY_XHIGH is 320 dpi, so 240 to 319 dpi scales by 0.75
        // and 320 dpi or more by about 0.85; for a 100px reference that gives 75px or 85px.
        val density: Int = context.resources.configuration.densityDpi
        return when {
            density in DENSITY_HIGH until DENSITY_XHIGH -> dpToPx(0.75f * pinSizeReference)
            density >= DENSITY_XHIGH -> dpToPx(0.84999996f * pinSizeReference)
            else -> pinSizeReference
        }
    }

    private fun dpToPx(desiredSize: Float): Int {
        // With COMPLEX_UNIT_PX the value passes through unchanged, so this only rounds to the
        // nearest pixel.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, desiredSize, resources.displayMetrics).roundToInt()
    }


    private fun attachListeners(pinView: AppCompatEditText) {
        pinView.addTextChangedListener(this)
        pinView.setOnKeyListener(this)
        pinView.onFocusChangeListener = this
    }

    private fun setSpacings(pinView: AppCompatEditText) {
        pinView.setPadding(spacingEmpty, spacingEmpty, spacingEmpty, spacingEmpty)
    }

    private fun setStyle(pinView: AppCompatEditText) {
        if (styleResId != 0) {
            pinView.setTextAppearance(styleResId)
        }
    }

    /**
     * The dense layout with five or more pins swaps the attribute margin for a fixed very small
     * spacing.
     */
    private val editTextMarginLeft: Int
        get() {
            return if (pinCount >= 5 && sizeByDensity) {
                context.resources.getDimensionPixelSize(R.dimen.registry_spacing_very_small)
            } else {
                marginLeft
            }
        }

    /**
     * Sets the focus to the next view.
     *
     * @param currentPosition position of the current focused view
     */
    private fun moveFocusAfter(currentPosition: Int) {
        // Enables the next pin before focusing it; on the last pin focus is dropped and the
        // keyboard hidden instead.
        if (currentPosition < childCount - 1) {
            val nextPinView = getChildAt(currentPosition + 1)
            nextPinView.isEnabled = true
            nextPinView.requestFocus()
        } else if (currentPosition == childCount - 1) {
            val pinView = getChildAt(currentPosition)
            pinView.clearFocus()
            hideKeyboard(pinView)
        }
    }

    /**
     * Moves the focus to the previous view.
     *
     * @param currentPosition position of the current focused view
     * @return the previous view that is now focused
     */
    private fun moveFocusBefore(currentPosition: Int): AppCompatEditText? {
        // Returns null on the first pin so the caller's also block does nothing.
        if (currentPosition > 0) {
            val previousPinView = getChildAt(currentPosition - 1) as AppCompatEditText
            previousPinView.isEnabled = true
            previousPinView.requestFocus()
            return previousPinView
        }
        return null
    }

    /**
     * Clears all the text from the PinViewRegistry.
     *
     * @param clearText flag to clear the values of each pin or just the focus
     */
    @JvmOverloads
    fun clear(clearText: Boolean = true) {
        // Clearing text fires onTextChanged for each pin, so the listener receives onCodeChanged
        // once per pin.
        children
            .filterIsInstance<AppCompatEditText>()
            .forEach { pinView ->
                if (clearText) pinView.text?.clear()
                pinView.clearFocus()
                setBackgroundRes(pinView, R.drawable.shape_pin_default)
            }
    }

    /**
     * Returns null until every pin has a character, so callers get either the full code or
     * nothing.
     */
    val code: String?
        get() {
            var code: String? = ""
            if (isComplete()) {
                children
                    .filterIsInstance<AppCompatEditText>()
                    .forEach { pinView -> code += pinView.text }
            }
            return if (code.isNullOrBlank()) null else code
        }

    fun clearError() {
        hasError = false
        // Pins with tag 0 are skipped, so the first pin keeps its text and background while the
        // others are reset to the info shape and emptied.
        children
            .filterIsInstance<AppCompatEditText>()
            .forEach { pinView: AppCompatEditText ->
                if (pinView.tag as Int > 0) {
                    setBackgroundRes(pinView, R.drawable.shape_pin_info)
                    pinView.text?.clear()
                }
            }
    }

    fun hasError(): Boolean {
        return hasError
    }

    /**
     * True only when no pin is empty; with zero pins it is also true.
     */
    fun isComplete(): Boolean {
        return children
            .filterIsInstance<AppCompatEditText>()
            .none { pinView: AppCompatEditText ->
                pinView.text == null || pinView.text?.isEmpty() == true
            }
    }

    /**
     * Acting only when the view is actually focused ignores the focus-lost half of the change; the
     * focused pin is emptied so the user retypes that digit.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (view.isFocused && view is AppCompatEditText) {
            val focusedPinView = view
            setBackgroundRes(focusedPinView, R.drawable.shape_pin_default)
            focusedText = focusedPinView
            // This clear fires onTextChanged with length 0, which reports the change without
            // moving focus.
            view.text?.clear()
            listener?.onPinFocused(focusedPinView.tag as Int)
        }
    }

    /**
     * Only the key-up of delete is handled, and only on an already empty pin: focus goes back one
     * pin and that pin is emptied.
     */
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP) {
            when (keyCode) {
                KeyEvent.KEYCODE_DEL -> {
                    val pinView = view as AppCompatEditText
                    if (pinView.text.isNullOrEmpty()) {
                        focusedText?.let {
                            moveFocusBefore(it.tag as Int)
                        }?.also {
                            it.text?.clear()
                        }
                    }
                }
            }
        }
        return false // Return false to propagate the event
    }

    override fun afterTextChanged(s: Editable?) {}


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Runs for every pin because the view is the shared watcher; a single character moves focus
     * forward from the pin recorded in `focusedText`.
     */
    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
        focusedText?.takeIf { sequence.length == 1 }?.let { pinview ->
            moveFocusAfter(pinview.tag as Int) }
        // Reports the joined text of all pins, which may be partial, together with the
        // completeness flag.
        listener?.onCodeChanged(this.toString(), isComplete())
    }

    /**
     * Concatenates every pin's text, empty pins adding nothing; used for the partial code sent to
     * the listener.
     */
    override fun toString(): String {
        val code = StringBuilder()
        children
            .filterIsInstance<AppCompatEditText>()
            .forEach { pinView: AppCompatEditText -> code.append(pinView.text.toString()) }
        return code.toString()
    }

    /**
     * Marks the view as errored whether or not the error is shown; false only restores the normal
     * backgrounds.
     */
    fun setError(showError: Boolean) {
        hasError = true

        children
            .filterIsInstance<AppCompatEditText>()
            .forEach { pinView: AppCompatEditText ->
                if (showError) {
                    applyErrorBackground(pinView)
                } else {
                    applyNormalBackground(pinView)
                }
            }
    }

    private fun applyErrorBackground(pinView: AppCompatEditText) {
        if (errorStyleEnabled) {
            setBackgroundRes(pinView, R.drawable.shape_pin_error)
        } else {
            // Without the error style the existing background is tinted red instead of being
            // replaced.
            pinView.background.setColorFilter(getColor(context, R.color.red_error), PorterDuff.Mode.SRC_ATOP)
        }
    }

    private fun applyNormalBackground(pinView: AppCompatEditText) {
        if (errorStyleEnabled) {
            setBackgroundRes(pinView, clearTextAndGetColor(pinView))
        } else {
            pinView.background.clearColorFilter()
        }
    }

    private fun clearTextAndGetColor(editText: AppCompatEditText): Int {
        editText.text?.isBlank()
        return R.drawable.shape_pin_info
    }

    /**
     * Loads the drawable through AppCompatResources so vector shapes work on older platforms.
     */
    private fun setBackgroundRes(pinView: AppCompatEditText, drawableRes: Int) {
        pinView.background = AppCompatResources.getDrawable(pinView.context, drawableRes)
    }

    /**
     * Shows the error now and, after the delay, clears the pins, refocuses the first one and
     * notifies onErrorReset.
     */
    fun setErrorWithDelay(delayMillis: Long) {
        setError(true)
        resetPinViewError(delayMillis)
    }

    private fun resetPinViewError(errorResetMillis: Long) {
        // Runs on the main-thread scope, so clear() and the focus calls touch the views on the UI
        // thread.
        launch {
            delay(errorResetMillis)
            clear()
            requestFirstFocus()
            listener?.onErrorReset()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // cancelChildren stops a pending reset but keeps the scope itself alive, so later resets
        // can still launch after the view is attached again.
        coroutineContext.cancelChildren()
    }

    /**
     * Assumes at least one pin exists; focusing the first pin fires onFocusChange, which empties
     * it.
     */
    fun requestFirstFocus() {
        getChildAt(0).requestFocus()
        showKeyboard(this)
    }

    /**
     * Splits the code into single characters, one per pin.
     */
    fun setCode(code: String) {
        val splitCharacters = code.chunked(1)
        // A code whose length differs from the pin count is ignored without any change; for
        // example "1234" with 6 pins does nothing.
        if (splitCharacters.size != pinCount) return
        clear()
        for (i in 0 until childCount) {
            if (getChildAt(i) is AppCompatEditText) {
                (getChildAt(i) as AppCompatEditText).setText(splitCharacters[i])
            }
        }
    }

    fun setListener(pinViewListener: PinViewListener) {
        listener = pinViewListener
    }

    /**
     * Only onCodeChanged must be implemented; focus and reset callbacks default to doing nothing.
     */
    interface PinViewListener {
        fun onPinFocused(position: Int) {}
        fun onCodeChanged(code: String, isComplete: Boolean)
        fun onErrorReset() {}
    }

    /**
     * Rebuilds every pin with the current sizing attributes, dropping any entered text.
     */
    fun setPinCount(count: Int) {
        pinCount = count
        removeAllViews()
        addPinViews()
    }
}
