/*
 * Renders a quantity editor for one ProductModel: increment and decrement buttons, a numeric text
 * field, unit and denominator labels, and a tooltip balloon. setup stores the product and display
 * options, picks between the keyboard layout and the found-unit button, and pushes the current
 * quantity to the views. Button taps and text edits both write the shared quantity field and then
 * call updateQuantityViews, which notifies the listener and refreshes label colors and text. The
 * text watcher is attached in setup, re-attached on window attach only once orderProduct is set,
 * and removed on detach.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.internal.TextWatcherAdapter
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.shopper.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.IconGravity
import unnamed.BalloonUtils
import unnamed.ContextDrawables
import unnamed.KeyboardUtils
import androidx.lifecycle.LifecycleOwner
import unnamed.ProductDialogPrefs
import unnamed.ViewConfirmUnitsBinding
import unnamed.tintDrawable
import unnamed.toHtmlFormat
import unnamed.toIntOrZero
import kotlin.math.max
import kotlin.math.min

class ConfirmUnitsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Current count shared by the buttons and the text watcher; decrement floors it at zero and
     * increment caps it at maxQuantity, while typed values are only checked when
     * validateMaxQuantity is set.
     */
    private var quantity = 0
    private var isDenominatorHidden = false
    /**
     * Assigned only in setup; onAttachedToWindow checks isInitialized before using it.
     */
    private lateinit var orderProduct: ProductModel
    private var validateMaxQuantity = false

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout.
     */
    val binding: ViewConfirmUnitsBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_confirm_units, this, true
    )
    /**
     * Blank means no denominator: the units label shows a plain number and typed values get no
     * upper check.
     */
    private var productDenominator = ""
    private var defaultStep = 1
    /**
     * Defaults to a no-op so updateQuantityViews can run before a listener is registered.
     */
    private var onQuantityChanged: (Int) -> Unit = {}

    init {
        // Digits only, but the watcher still parses with toIntOrNull because text can exceed Int
        // range.
        binding.editTextUnits.inputType = InputType.TYPE_CLASS_NUMBER
    }

    /**
     * Lazy, so every remove and add call refers to the same instance.
     */
    private val textWatcher by lazy {
        QuantityTextWatcher()
    }

    /**
     * A child product takes precedence over a combo; a combo's tooltip shows its first child's
     * totalQuantityWithChildren; any other product gets no tooltip.
     */
    private fun showTooltip(view: View) {
        when {
            orderProduct.isChildProduct -> {
                BalloonUtils.showBalloon(
                    view, createTooltipBalloon(
                        context,
                        context.getString(R.string.copy_tooltip_combo_sub_product)
                    )
                )
            }

            orderProduct.hasChildComposition() -> {
                BalloonUtils.showBalloon(
                    view, createTooltipBalloon(
                        context,
                        context.getString(
                            R.string.copy_tooltip_promotional_product,
                            orderProduct.childProducts.first().totalQuantityWithChildren.toString()
                        )
                    )
                )
            }
        }
    }

    private fun updateQuantityViews() {
        onQuantityChanged(quantity)
        binding.editTextUnits.setTextColor(ContextCompat.getColor(context, getUnitTextColor()))
        binding.textViewUnits.setTextColor(ContextCompat.getColor(context, getUnitTextColor()))
        updateUnitsText()
    }

    /**
     * Weight-by-grams products step by min and step quantities; all others use the
     * composition-based step.
     */
    private fun getDecrementalStep() =
        if (ProductDialogPrefs.isWw(orderProduct.saleTypeOrEmpty))
            getDecrementalStepForWeightByGrams()
        else getDecrementalStepForUnits()

    /**
     * A combo with childQuantity 3 removes 3 per tap; a plain product removes defaultStep, which
     * is 1.
     */
    private fun getDecrementalStepForUnits(): Int = when {
        orderProduct.hasChildComposition() -> orderProduct.childQuantity
        orderProduct.isChildProduct -> orderProduct.totalQuantityWithChildren
        else -> defaultStep
    }

    // At the minimum quantity the whole minimum is removed, otherwise one step
    private fun getDecrementalStepForWeightByGrams(): Int =
        if (quantity == orderProduct.minQuantity)
            /**
             * With minQuantity 250 and stepQuantity 50, 300 goes to 250 and 250 goes to 0.
             */
            orderProduct.minQuantity
        else
            orderProduct.stepQuantity


    private fun getIncrementalStep() =
        if (ProductDialogPrefs.isWw(orderProduct.saleTypeOrEmpty))
            getIncrementalStepForWeightByGrams()
        else getIncrementalStepForUnits()

    private fun getIncrementalStepForUnits(): Int = when {
        orderProduct.hasChildComposition() -> orderProduct.childQuantity
        orderProduct.isChildProduct -> orderProduct.totalQuantityWithChildren
        else -> defaultStep
    }

    // From zero the first increment jumps straight to the minimum quantity
    private fun getIncrementalStepForWeightByGrams(): Int =
        if (quantity == 0)
            /**
             * With minQuantity 250 and stepQuantity 50, taps give 0, 250, 300 and so on until
             * maxQuantity caps the value.
             */
            orderProduct.minQuantity
        else
            orderProduct.stepQuantity

    /**
     * Built from totalQuantityWithChildren, not from the productDenominator string.
     */
    private fun getTextDenominator() = context.getString(
        R.string.confirm_units_denominator,
        orderProduct.totalQuantityWithChildren
    )

    private fun getUnitSuffix() = if (ProductDialogPrefs.isWw(orderProduct.saleTypeOrEmpty)) "gr" else ""

    @ColorRes
    private fun getUnitTextColor() = if (quantity > 0) R.color.black else R.color.medium

    /**
     * && binds tighter than ||, so a blank denominator always gives the plain form; e.g. quantity
     * 3 and denominator "10", when not hidden, are formatted into the resource string with "3" and
     * "10".
     */
    private fun getUnitsText() =
        if (isDenominatorHidden && orderProduct.isPreferredByUser || productDenominator.isBlank()) {
            "${quantity.toIntOrZero()}${getUnitSuffix()}"
        } else {
            context.getString(
                R.string.new_detail_product_quantity,
                quantity.toIntOrZero().toString(),
                productDenominator
            )
        }

    /**
     * When the context is a LifecycleOwner, the balloon is tied to that lifecycle; a click
     * dismisses it, and showing it again while visible also dismisses it.
     */
    private fun createTooltipBalloon(context: Context, text: String): Balloon =
        Balloon.Builder(context).apply {
            setArrowSize(10)
            setArrowOrientation(ArrowOrientation.TOP)
            setArrowPosition(0.5f)
            setIsVisibleArrow(true)
            setWidthRatio(1f)
            setHeight(75)
            setTextSize(14f)
            setText(text)
            setTextColorResource(R.color.white)
            setCornerRadius(4f)
            setPaddingRight(12)
            setPaddingLeft(12)
            setMarginLeft(12)
            setMarginRight(12)
            setBackgroundColorResource(R.color.blue_ultra)
            setIconGravity(IconGravity.START)
            setIconDrawable(ContextDrawables.getDrawable(context, R.drawable.icon_close)?.tintDrawable(Color.WHITE))
            if (context is LifecycleOwner) setLifecycleOwner(context)
            setDismissWhenClicked(true)
            setDismissWhenShowAgain(true)
            setBalloonAnimation(BalloonAnimation.FADE)
        }.build()

    /**
     * Parsed as (denominator set and not preferred) or user suggested, so user-suggested products
     * show the label even with a blank denominator.
     */
    private fun isDenominatorVisible() =
        (productDenominator.isNotBlank()) && !orderProduct.isPreferredByUser || orderProduct.isUserSuggested

    private fun updateDenominator() {
        binding.textViewDenominator.visibility = if (isDenominatorVisible()) View.VISIBLE else View.GONE
        binding.textViewDenominator.text = getTextDenominator()
    }

    private fun attachTextWatcher() {
        // Removing first keeps repeated setup or attach calls from stacking duplicate watchers.
        binding.editTextUnits.removeTextChangedListener(textWatcher)
        binding.editTextUnits.addTextChangedListener(textWatcher)
    }

    private fun updateGravity() {
        // Centered when there is no denominator label, otherwise end-aligned beside it.
        binding.editTextUnits.gravity = if (!isDenominatorVisible()) Gravity.CENTER else Gravity.END
    }

    private fun updateKeyboardLayout() {
        // Child and combo products never get the keyboard, so they fall through to the button;
        // unit and weighted types get the keyboard, weight-by-grams gets the button, and any other
        // type shows neither.
        when {
            shouldShowKeyboard() -> {
                binding.layoutFoundUnitsKeyboard.visibility = View.VISIBLE
                showTooltip(binding.layoutFoundUnitsKeyboard)
                binding.editTextUnits.requestFocus()
                KeyboardUtils.showKeyboard(this)
            }
            shouldShowFoundUnitButton() -> {
                binding.layoutButtonFoundUnit.visibility = View.VISIBLE
                showTooltip(binding.layoutButtonFoundUnit)
            }
        }
    }

    private fun updateWarningText() {
        // The resource text is rendered as HTML, with the denominator inserted.
        binding.textViewError.text =
            context.getString(R.string.warning_text_confirm_unit, productDenominator)
                .toHtmlFormat()
    }

    private fun updateUnitsText() {
        binding.textViewUnits.text = getUnitsText()
    }

    private fun decrementQuantity() {
        quantity = max(0, quantity - getDecrementalStep())
        updateQuantityViews()
    }

    @DrawableRes
    private fun getBorderBackground(showWarning: Boolean): Int = if (showWarning) {
        R.drawable.background_border_orange_radius_fivedp
    } else {
        R.drawable.background_radius_fivedp
    }

    private fun incrementQuantity() {
        // The sum is capped, so quantity 9, step 2 and maxQuantity 10 give 10.
        quantity = min(quantity + getIncrementalStep(), orderProduct.maxQuantity)
        updateQuantityViews()
    }

    private fun shouldShowKeyboard() = when {
        orderProduct.isChildProduct || orderProduct.hasChildComposition() -> false
        ProductDialogPrefs.isUnit(orderProduct.saleTypeOrEmpty) || ProductDialogPrefs.isWeighted(
            orderProduct.saleTypeOrEmpty
        ) -> true
        else -> false
    }

    private fun shouldShowFoundUnitButton() =
        when {
            orderProduct.isChildProduct || orderProduct.hasChildComposition() -> true
            ProductDialogPrefs.isWw(orderProduct.saleTypeOrEmpty) -> true
            else -> false
        }

    private fun bindClickListeners() {
        binding.buttonIncrement.setOnClickListener {
            incrementQuantity()
        }
        binding.buttonDecrement.setOnClickListener {
            decrementQuantity()
        }
    }

    /**
     * The orange border and the error text appear and disappear together.
     */
    fun setErrorVisible(isVisible: Boolean) {
        binding.layoutFoundUnitsKeyboard.background =
            ContextDrawables.getDrawable(context, getBorderBackground(isVisible))
        binding.textViewError.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindClickListeners()
        // On a first attach before setup nothing is attached here; setup attaches the watcher
        // itself.
        if (::orderProduct.isInitialized) attachTextWatcher()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Keeps edits from reaching a detached view; onAttachedToWindow adds the watcher back.
        binding.editTextUnits.removeTextChangedListener(textWatcher)
    }

    fun setup(
        orderProduct: ProductModel,
        productDenominator: String = "",
        isDenominatorHidden: Boolean = false,
        validateMaxQuantity: Boolean = false
    ) {
        this.orderProduct = orderProduct
        this.productDenominator = productDenominator
        this.isDenominatorHidden = isDenominatorHidden
        this.validateMaxQuantity = validateMaxQuantity

        // These refreshes read the fields assigned above, so the assignments must come first.
        // quantity is not reset, so a repeat call keeps the current count.
        updateGravity()
        updateKeyboardLayout()
        updateDenominator()
        attachTextWatcher()
        updateQuantityViews()
        updateWarningText()
    }
    /**
     * The block also runs during setup, through updateQuantityViews.
     */
    fun setOnQuantityChangedListener(block: (Int) -> Unit) {
        onQuantityChanged = block
    }

    private inner class QuantityTextWatcher : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable) {
            when {
                // Clearing the field counts as zero.
                s.isBlank() -> setQuantityAndRefresh(0)
                validateMaxQuantity -> {
                    validateAndSetQuantity(s)
                }
                else -> {
                    // Text that does not parse, such as a number beyond Int range, is ignored and
                    // the previous quantity is kept.
                    s.toString().toIntOrNull()?.let { setQuantityAndRefresh(it) }
                }
            }
        }

        // Rejects zero and values above the denominator, restoring the previous quantity
        private fun validateAndSetQuantity(s: Editable) {
            val newQuantity = s.toString().toIntOrNull() ?: return
            when {
                // Clearing the Editable fires afterTextChanged again with blank text, which sets
                // the quantity to 0.
                newQuantity == 0 -> s.clear()
                // With denominator "12", typing 15 rewrites the text to the current quantity; that
                // re-entry parses equal to quantity and changes nothing.
                productDenominator.isNotBlank() && newQuantity > productDenominator.toInt() -> {
                    s.replace(0, s.length, quantity.toString())
                }
                // The equality guard skips redundant refreshes and ends the re-entry after a
                // replace.
                newQuantity != quantity -> {
                    setQuantityAndRefresh(s.toString().toInt())
                }
            }
        }

        private fun setQuantityAndRefresh(quantity: Int) {
            // Qualified because the parameter shadows the outer field.
            this@ConfirmUnitsView.quantity = quantity
            updateQuantityViews()
        }
    }
}
