/*
 * Shows a row of single-character numeric fields for entering a PIN and tracks the code typed into
 * them. The init block reads the XML attributes first, then builds `count` fields, sizing each
 * from the attributes, the item count or the screen density. The view listens to text, key and
 * focus events on every field. Typing a character moves focus forward, deleting in an empty field
 * steps back and clears the previous one, and every text change reports the joined code and
 * whether it is complete. Error styling recolours all fields, and the delayed variants clear them
 * later on a main-thread coroutine scope whose jobs are cancelled on detach.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.valvavan.shopper.R
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.KeyboardUtils

/**
 * Being a CoroutineScope backed by MainScope lets the delayed resets call `launch` directly on the
 * main thread, which the UI calls inside them need.
 */
open class PinView @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyle: Int = 0) :
        LinearLayout(context, attrs, defStyle),
        TextWatcher, View.OnFocusChangeListener,
        View.OnKeyListener,
        CoroutineScope by MainScope() {

    /**
     * Only onCodeChanged must be implemented. By default, onLastEditText drops focus and hides the
     * keyboard once the last field gets a character. onErrorReset, called after a delayed error
     * reset, does nothing by default.
     */
    interface PinViewListener {
        fun onCodeChanged(code: String, complete: Boolean)
        fun onLastEditText(lastEditText: View) {
            lastEditText.clearFocus()
            KeyboardUtils.hideKeyboard(lastEditText)
        }

        fun onErrorReset() {

        }
    }

    protected var hasBorder = false

    protected var autoSizeByCount = false

    protected var autoSizeByDensity = false

    protected var editTextMarginLeft = 0

    protected var editTextStyle = 0

    /**
     * These resource values are only initial. readStyleAttributes always overwrites both with the
     * attribute value, or 100 px when the attribute is absent.
     */
    protected var editTextHeight = context.resources.getDimensionPixelSize(R.dimen.size_order_product)

    protected var editTextWidth = context.resources.getDimensionPixelSize(R.dimen.size_order_product)

    private val spacingEmpty by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_empty) }

    private val pinSize by lazy { context.resources.getDimensionPixelSize(R.dimen.pin_size) }

    private val pinSizeLessThanFive by lazy { context.resources.getDimensionPixelSize(R.dimen.pin_size_less_than_five) }

    private val resetDelay = 3000L

    private val pinViewDefaultSpacing = 3

    /**
     * Read from pinItemCount (default 6) before any field is built. Changing it later does not add
     * or remove fields, but setCode and the size choices still compare against it.
     */
    protected var count = 6

    private var listener: PinViewListener? = null

    /**
     * Records the field that last gained focus. Its tag (the field's position) is what
     * onTextChanged and onKey use to move focus.
     */
    private var focusedEditText: AppCompatEditText? = null

    /**
     * The order matters: attributes must be read before configureLayout and addEditTexts, because
     * both depend on count, the sizes and hasBorder.
     */
    init {
        makeFocusable()
        readStyleAttributes(attrs)
        configureLayout()
        addEditTexts()
    }

    private fun addEditTexts() {
        (0 until count).forEach { position ->
            val editText = createEditText(position)
            addView(editText)
        }
    }

    private fun attachListeners(editText: AppCompatEditText) {
        editText.addTextChangedListener(this)
        editText.setOnKeyListener(this)
        editText.setOnFocusChangeListener(this)
    }

    private fun createEditText(position: Int): AppCompatEditText {
        val newET = AppCompatEditText(context)

        // Every field except the first gets a start margin, so the spacing appears only between
        // fields. The LengthFilter keeps each field to one character.
        newET.layoutParams = LayoutParams(getEditTextWidthCalculate(), getEditTextHeightCalculate()).apply { if (position != 0) marginStart = getEditTextMarginLeftCalculate() }
        newET.filters = arrayOf(InputFilter.LengthFilter(1))
        newET.inputType = InputType.TYPE_CLASS_NUMBER
        newET.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        newET.isCursorVisible = false
        applyBorderBackground(newET)
        // The position tag is later cast to Int to find the neighbouring fields.
        newET.tag = position
        setStyle(newET)
        setSpacings(newET)
        attachListeners(newET)
        newET.clearFocus()
        return newET
    }

    private fun getEditTextHeightByCount(): Int {
        // The two conditions cover every count, so a count of 4 uses pinSizeLessThanFive and a
        // count of 6 uses pinSize.
        return if (count >= 5) pinSize else if (count < 5) pinSizeLessThanFive else editTextHeight
    }

    private fun getEditTextHeightByDensity(): Int {
        return when {
            count >= 5 -> {
                scaleForDensity(pinSize)
            }
            count < 5 -> {
                scaleForDensity(pinSizeLessThanFive)
            }
            else -> {
                editTextHeight
            }
        }
    }

    private fun getEditTextHeightCalculate(): Int {
        // Count-based sizing wins when both auto-size flags are set. Otherwise the attribute
        // height is used.
        return if (autoSizeByCount) getEditTextHeightByCount()
        else if (autoSizeByDensity) getEditTextHeightByDensity()
        else editTextHeight
    }

    /**
     * Five or more fields with density sizing switch to the standard spacing dimension, even if
     * autoSizeByCount also decides the size.
     */
    private fun getEditTextMarginLeftCalculate() = if (count >= 5 && autoSizeByDensity) context.resources.getDimensionPixelSize(R.dimen.spacing_standard)
    else editTextMarginLeft

    private fun getEditTextWidthByCount(): Int {
        // Uses the same sizes as the height, so auto-sized fields are square.
        return if (count >= 5) pinSize else if (count < 5) pinSizeLessThanFive else editTextHeight
    }

    private fun getEditTextWidthByDensity(): Int {
        return when {
            count >= 5 -> {
                scaleForDensity(pinSize)
            }
            count < 5 -> {
                scaleForDensity(pinSizeLessThanFive)
            }
            else -> {
                editTextHeight
            }
        }
    }

    private fun getEditTextWidthCalculate(): Int {
        return if (autoSizeByCount) getEditTextWidthByCount()
        else if (autoSizeByDensity) getEditTextWidthByDensity()
        else editTextWidth
    }

    // Shrinks the reference size on hdpi and denser screens
    private fun scaleForDensity(pinSizeReference: Int): Int {
        var result = pinSizeReference
        val densityDpi = context.resources.configuration.densityDpi

        // With a 100 px reference, 240–319 dpi gives 75 px and 320 dpi or more gives 85 px.
        // Screens below 240 dpi keep 100 px.
        when (densityDpi) {
            in 240..319 -> {
                result = (pinSizeReference * 0.75f).toPixelSize()
            }
            else -> if (densityDpi >= 320)
                result = (pinSizeReference * 0.85f).toPixelSize()
        }
        return result
    }

    private fun Float.toPixelSize(): Int {
        // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so this only rounds
        // (for example, 74.6 becomes 75).
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, this, resources.displayMetrics).roundToInt()
    }

    /**
     * With a border, this picks the green or plain drawable based on the field's text. Without
     * one, it removes the colour filter that applyErrorBackground set.
     */
    private fun resetBackground(editText: AppCompatEditText) {
        if (hasBorder) {
            applyBackground(editText, getBackgroundDrawableId(editText))
        } else {
            editText.background.clearColorFilter()
        }
    }

    /**
     * After the delay, this clears text and focus, focuses the first field, shows the keyboard,
     * then notifies the listener. Backgrounds are not touched here. The job is cancelled if the
     * view detaches first.
     */
    private fun resetErrorAfterDelay(millis: Long) {
        launch {
            delay(millis)
            clear()
            focusFirst()
            listener?.onErrorReset()
        }
    }

    /**
     * Unlike resetErrorAfterDelay, this focuses the first field only after notifying the listener,
     * and it never shows the keyboard.
     */
    private fun resetErrorAfterDelayWithoutFocus(millis: Long) {
        launch {
            delay(millis)
            clear()
            listener?.onErrorReset()
            getChildAt(0).requestFocus()
        }
    }

    /**
     * Focusing the next field triggers onFocusChange, which clears that field's text. From the
     * last field, control passes to the listener instead.
     */
    private fun moveFocusForward(position: Int) {
        if (position < childCount - 1) {
            getChildAt(position + 1).let {
                it.isEnabled = true
                it.requestFocus()
            }
        } else if (position == childCount - 1) {
            val lastEditText = getChildAt(position)
            listener?.onLastEditText(lastEditText)
        }
    }

    /**
     * Returns the newly focused previous field so onKey can clear it, or null when already on the
     * first field.
     */
    private fun moveFocusBackward(currentPosition: Int): AppCompatEditText? {
        if (currentPosition > 0) {
            return (getChildAt(currentPosition - 1) as AppCompatEditText).apply {
                isEnabled = true
                requestFocus()
            }
        }
        return null
    }

    private fun setSpacings(newET: AppCompatEditText) {
        newET.setPadding(spacingEmpty, spacingEmpty, spacingEmpty, spacingEmpty)
    }

    private fun setStyle(newET: AppCompatEditText) {
        if (editTextStyle != 0) {
            newET.setTextAppearance(editTextStyle)
        }
    }

    private fun makeFocusable() {
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
    }

    /**
     * cancelChildren stops pending delayed resets but leaves the scope usable, so errors set after
     * reattaching can still launch.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coroutineContext.cancelChildren()
    }

    private fun configureLayout() {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        weightSum = count.toFloat()
    }

    override fun afterTextChanged(editable: Editable?) {

    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    open fun applyErrorBackground(editText: AppCompatEditText) {
        // With a border, this swaps in a red drawable. Otherwise it tints the existing background
        // using SRC_ATOP.
        if (hasBorder) applyBackground(editText, R.drawable.component_background_red)
        else editText.background.setColorFilter(ContextCompat.getColor(context, R.color.valvavan), (android.graphics.PorterDuff.Mode.SRC_ATOP))
    }

    /**
     * Clearing text fires onTextChanged, so the listener hears the shrinking code. Passing false
     * only drops focus from every field.
     */
    open fun clear(clearText: Boolean = true) = children.filterIsInstance<AppCompatEditText>().forEach {
        if (clearText) it.text?.clear()
        it.clearFocus()
    }

    open fun applyBorderBackground(editText: AppCompatEditText) {
        if (hasBorder) editText.setBackgroundResource(R.drawable.box_round_borders_green_medium_with_fill_white_selector)
    }

    open fun getBackgroundDrawableId(editText: AppCompatEditText): Int {
        with(editText.text) {
            // A non-blank character selects the green drawable, and an empty field selects the
            // plain one.
            return if (!isNullOrBlank()) R.drawable.component_background_green
            else R.drawable.component_background
        }
    }

    open fun readStyleAttributes(attrs: AttributeSet?) {

        // The typed array must be recycled after reading, which the last call inside this block
        // does.
        with(context.obtainStyledAttributes(attrs, R.styleable.PinView)) {
            hasBorder = getBoolean(R.styleable.PinView_pinHasBorder, false)
            autoSizeByCount = getBoolean(R.styleable.PinView_pinAutoSizeByCount, false)
            autoSizeByDensity = getBoolean(R.styleable.PinView_pinAutoSizeByDensity, false)
            editTextHeight = getDimensionPixelSize(R.styleable.PinView_pinEditTextHeight, 100)
            editTextWidth = getDimensionPixelSize(R.styleable.PinView_pinEditTextWidth, 100)
            editTextMarginLeft = getDimensionPixelSize(R.styleable.PinView_pinEditTextMarginLeft, 0)
            editTextStyle = getResourceId(R.styleable.PinView_pinEditTextStyle, 0)
            count = getInteger(R.styleable.PinView_pinItemCount, 6)
            recycle()
        }
    }

    /**
     * A field counts only if it holds at least one character. With no fields, all() returns true.
     */
    fun isComplete() = children.filterIsInstance<AppCompatEditText>().all { !it.text.isNullOrEmpty() }

    fun focusFirst() {
        getChildAt(0).requestFocus()
        KeyboardUtils.showKeyboard(this)
    }

    /**
     * Gaining focus makes the field current and empties it, so re-entering a field overwrites its
     * digit. That clearing also reaches onTextChanged with an empty string.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val editText = v as? AppCompatEditText ?: return
        if (v.isFocused) {
            with(editText) {
                focusedEditText = this
                text?.clear()
            }
        }
    }

    /**
     * Reacts only to the release of DEL in an empty field. For example, with focus on an empty
     * third field (tag 2), focus moves to field 1 and that field is cleared. Returning false lets
     * normal key handling continue.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                with(v as AppCompatEditText) {
                    if (text.isNullOrEmpty()) {
                        val previous = focusedEditText?.let { moveFocusBackward(it.tag as Int) }
                        previous?.text?.clear()
                    }
                }
            }
        }
        return false
    }

    fun setErrorWithDelay(millis: Long) {
        setError(true)
        resetErrorAfterDelay(millis)
    }

    fun setErrorWithDelayWithoutFocus(millis: Long) {
        setError(true)
        resetErrorAfterDelayWithoutFocus(millis)
    }

    fun setError(error: Boolean) {
        // Passing false restores each field through resetBackground instead of applying the red
        // style.
        children.filterIsInstance<AppCompatEditText>().forEach { if (error) applyErrorBackground(it) else resetBackground(it) }
    }

    /**
     * `s` is the changed field's text, and length 1 means a character was entered. Focus advances
     * from the field recorded in focusedEditText, and the listener then receives the full code.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val l = focusedEditText

        l?.let {
            if (s.length == 1) {
                moveFocusForward(l.tag as Int)
            }
        }

        listener?.onCodeChanged(this.toString(), isComplete())
    }

    protected fun applyBackground(editText: AppCompatEditText, drawableId: Int) {
        editText.background = ContextCompat.getDrawable(editText.context, drawableId)
    }

    fun setCode(code: String) {
        // Each character becomes one chunk. A code whose length differs from count (such as "1234"
        // with count 6) is ignored. Every setText fires onTextChanged.
        val digits = code.chunked(1)
        if (digits.size == count) {
            clear()
            for (i in 0 until childCount) {
                (getChildAt(i) as? AppCompatEditText)?.setText(digits[i])
            }
        }
    }

    fun setListener(pinViewListener: PinViewListener) {
        listener = pinViewListener
    }

    /**
     * Joins field texts in child order. Empty fields add nothing, so fields "1", "" and "3"
     * produce "13".
     */
    override fun toString() = children.filterIsInstance<AppCompatEditText>().fold(StringBuilder()) { acc, each ->
        acc.append(each.text.toString())
    }.toString()
}
