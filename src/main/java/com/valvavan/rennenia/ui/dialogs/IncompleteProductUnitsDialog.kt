/*
 * Shows a non-cancelable bottom sheet where the user picks how many units of a pending product to
 * take, between the product's min and max counts. A ProductCountViewModel scoped to this dialog
 * holds the counts. The slider and the two icon buttons push changes into it, and a coroutine
 * collecting its state redraws the icon tints, the "current / max" text, the slider and the
 * positive button. Use newInstance to create the dialog, since it fills in the product and the
 * callback. Confirming dismisses the sheet and passes the current count to the callback.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.text.inSpans
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.bindings.ViewBinding.setSingleClickListener
import com.valvavan.shopper.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.IncompleteProductUnitsDialogBinding
import unnamed.Logger
import unnamed.PendingProduct
import unnamed.ProductCountViewModel
import unnamed.ProductCounts
import unnamed.resolveColor

class IncompleteProductUnitsDialog : BindingBottomSheetDialog<IncompleteProductUnitsDialogBinding>(),
    View.OnClickListener {
    //Companion

    companion object {
        fun newInstance(
            pendingProduct: PendingProduct,
            positiveActionListener: (units: Int) -> Unit
        ): IncompleteProductUnitsDialog {
            // The product and callback are kept only in fields, not in the arguments Bundle, so an
            // instance created any other way has a null product, and onCreate dismisses it.
            val dialog = IncompleteProductUnitsDialog()
            dialog.positiveListener = positiveActionListener
            dialog.pendingProduct = pendingProduct
            return dialog
        }
    }

    //ViewModel
    private lateinit var viewModel: ProductCountViewModel


    //Members

    private var positiveListener: ((units: Int) -> Unit)? = null
    private var pendingProduct: PendingProduct? = null

    //Logic
    private fun updateSlider(yp: ProductCounts) {
        // The bounds are set before the value, so the new value is set against the new range. If
        // the slider throws IllegalStateException, the error is logged and the dialog closes.
        try {
            binding.slider.apply {
                valueFrom = yp.min.toFloat()
                valueTo = yp.max.toFloat()
                value = yp.current.toFloat()
            }
        } catch (e: IllegalStateException) {
            Logger.log(IncompleteProductUnitsDialog::class.java.simpleName, "Failed setting the slider.")
            dismiss()
        }
    }

    private fun setupListeners() {
        binding.apply {
            buttonNegative.setSingleClickListener(this@IncompleteProductUnitsDialog)
            buttonPositive.setSingleClickListener(this@IncompleteProductUnitsDialog)
            imageViewDecreaseUnits.setOnClickListener(this@IncompleteProductUnitsDialog)
            imageViewIncreaseUnits.setOnClickListener(this@IncompleteProductUnitsDialog)
            // Each slider move sends its float value to the view model, and the resulting state
            // comes back through setupObservers.
            slider.addOnChangeListener { _, value, _ -> viewModel.setQuantity(value) }
        }
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // Every emitted state redraws the whole control. The positive button stays enabled
            // only while canDecrease() is true.
            viewModel.state.collectLatest { yp ->
                binding.imageViewDecreaseUnits.applyIconTint(yp.canDecrease())
                binding.imageViewIncreaseUnits.applyIconTint(yp.canIncrease())
                updateUnitsText(yp)
                updateSlider(yp)
                binding.buttonPositive.isEnabled = yp.canDecrease()
            }
        }
    }

    private fun ImageView.applyIconTint(enabled: Boolean) {
        // Enabled icons take content_B and disabled ones take border_A. Only the tint changes, and
        // the click listener stays attached.
        this.imageTintList = ContextCompat.getColorStateList(
            requireContext(),
            if (enabled) R.color.content_B else R.color.border_A
        )
    }

    private fun updateUnitsText(yp: ProductCounts) {
        binding.unitsText.apply {
            // For current 3 and max 10 this builds "3 / 10", with "3" in content_B and " / 10" in
            // content_C.
            text = SpannableStringBuilder().apply {
                inSpans(ForegroundColorSpan(requireContext().resolveColor(R.color.content_B))) {
                    append(yp.current.toString())
                }

                inSpans(ForegroundColorSpan(requireContext().resolveColor(R.color.content_C))) {
                    append(" / ${yp.max}")
                }
            }
        }
    }

    //Override

    override fun getLayoutResId(): Int = R.layout.dialog_incomplete_product_units

    override fun bindContentView() {
        super.bindContentView()
        setCancelable(false)
    }

    //Listeners

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_negative -> dismiss()
            R.id.button_positive -> {
                // The count is read from the view model's state value at the moment of the click,
                // after the dismiss call.
                dismiss()
                positiveListener?.invoke(viewModel.state.value.current)
            }
            R.id.imageView_decrease_units -> viewModel.clearPrimary()
            R.id.imageView_increase_units -> viewModel.clearSecondary()
            else -> { }
        }
    }

    //Lifecycle

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val factory = ValvavanApplication.instance.viewModelFactory
        // Scoped to this dialog, so the counts are not shared with other screens. It must be
        // assigned before setupListeners and setupObservers, which read viewModel.
        viewModel =
            ViewModelProvider(this, factory)[ProductCountViewModel::class.java]
        bindContentView()
        setupListeners()
        setupObservers()
        val current = pendingProduct

        if (current != null) {
            viewModel.updateFromPendingProduct(current)
            binding.productView.bindPendingProduct(current)
        } else {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            if (this is BottomSheetDialog) {
                // Opens the sheet in the state passed here, skips the collapsed state and turns
                // off dragging, so together with setCancelable(false) the sheet closes only
                // through its buttons.
                behavior.setState(3)
                behavior.setSkipCollapsed(true)
                behavior.setDraggable(false)
            }
        }
    }
}
