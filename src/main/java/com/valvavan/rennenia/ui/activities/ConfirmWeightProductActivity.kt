/*
 * Lets a shopper confirm a weighed or substituted product. Weight, price and unit-count fields and
 * two unit spinners feed each keystroke and selection into OrderChangeProductViewModel, which also
 * receives the confirm and example taps. onCreate has to run in a fixed order: first the view
 * model is obtained and seeded from the intent's ConfirmWeightProductModel, then the data-bound
 * views are configured, then listeners and observers are attached. Observers push view-model state
 * back into the substitution panel, the spinners and the visibility of the price and cashier
 * sections. Saved state and activity results also go through the same view model.
 */
package com.valvavan.rennenia.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.bindings.DetailProductBinding
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightProductModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.shopper.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ConfirmWeightBindingBase
import unnamed.KeyboardUtils
import unnamed.OptionSpinnerAdapter
import unnamed.OrderChangeProductViewModel
import unnamed.ProductTextBinder
import unnamed.SaleTypes
import unnamed.ViewBindingAdapters
import unnamed.loadImageWithPlaceholder
import unnamed.viewBindingActivity

class ConfirmWeightProductActivity : BaseActivity() {

    private val binding by viewBindingActivity<ConfirmWeightBindingBase>(
        R.layout.activity_confirm_weight_product
    )
    /**
     * Assigned in initViewModel and read by every other method, so any access before initViewModel
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: OrderChangeProductViewModel

    /**
     * Builds a fresh adapter on each call, so the two spinners never share one. The closed spinner
     * uses spinner_weight and each dropdown row uses layout_weight_option.
     */
    private fun createWeightAdapter(
        weightOptions: List<String>
    ): ArrayAdapter<String> {
        val adapter = OptionSpinnerAdapter(
            this,
            R.layout.spinner_weight,
            weightOptions.toTypedArray()
        )
        adapter.setDropDownViewResource(R.layout.layout_weight_option)
        return adapter
    }

    /**
     * Rejects input whose digits, once leading zeros are stripped, leave the current text unchanged.
     */
    class DigitsOnlyFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // The candidate text is dest with source inserted at dstart.
            val destStr = StringBuilder(dest).insert(dstart, source).toString()
            val clean = destStr.replace(Regex("\\D"), "")
            val finalStr = clean.replace(Regex("^0+"), "")
            // Example: with "5" shown, typing "0" before it gives "05", which strips to "5" and
            // equals dest, so returning "" rejects it. Typing "3" after it gives "53", which
            // differs, so source is kept exactly as typed. On an empty field, "0" strips to "" and
            // is rejected as well.
            return if (finalStr == dest.toString()) "" else source
        }
    }

    /**
     * Each watcher forwards the whole current text on every change, so the view model sees each
     * intermediate value while the user types.
     */
    private fun bindInputListeners() {
        binding.totalProductWeightLayout.editTextWeight.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {}

                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    viewModel.onPriceChanged(s.toString())
                }
            }
        )
        binding.totalPriceLabelWeightLayout.editTextLabelWeight.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {}

                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    viewModel.onWeightValueChanged(s.toString())
                }
            }
        )
        binding.productUnitFoundLayout.editTextFoundUnit.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {}

                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    viewModel.onQuantityChanged(s.toString())
                }
            }
        )
        // The money watcher is built by the view model for this specific edit text instance.
        binding.totalPriceLabelWeightLayout.editText.also { editText ->
            editText.addTextChangedListener(viewModel.createMoneyTextWatcher(editText))
        }
        // The confirm button reports onClickFound. Tapping labelWeightText, which is visible only
        // when the screen configuration enables cashier weighing, reports onConfirmClicked
        // instead.
        binding.buttonConfirm.setSingleClickListener {
            viewModel.onClickFound()
        }
        binding.totalPriceLabelWeightLayout.textViewShowExample.setSingleClickListener {
            viewModel.showExample()
        }
        binding.labelWeightText.setSingleClickListener {
            viewModel.onConfirmClicked()
        }
    }

    private fun setupKgSpinner(weightOptions: List<String>) {
        binding.totalPriceLabelWeightLayout.spinnerKg.also { spinnerKg ->
            val adapter = createWeightAdapter(weightOptions)
            spinnerKg.adapter = adapter
            // The default is chosen by matching the kg label string. ArrayAdapter.getPosition
            // returns -1 when no option has exactly that text.
            spinnerKg.setSelection(adapter.getPosition(getString(R.string.copy_weight_option_kg)))

            // Attached after the default selection, and it forwards the raw position, which is an
            // index into weightOptions.
            binding.totalPriceLabelWeightLayout.spinnerKg.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        viewModel.onUnitOptionSelected(position)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
        }
    }

    /**
     * Mirrors setupKgSpinner for the gram field: it defaults to the gr label and reports positions
     * through onQuantityOptionSelected.
     */
    private fun setupGrSpinner(weightOptions: List<String>) {
        binding.totalProductWeightLayout.spinnerGr.also { spinnerGr ->
            val adapter = createWeightAdapter(weightOptions)
            spinnerGr.adapter = adapter
            spinnerGr.setSelection(adapter.getPosition(getString(R.string.copy_weight_option_gr)))

            spinnerGr.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    viewModel.onQuantityOptionSelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // no-op
                }
            }
        }
    }

    private fun initViewModel() {
        val application = ValvavanApplication.getInstance()
        viewModel = ViewModelProvider(this, application.viewModelFactory).get(
            OrderChangeProductViewModel::class.java
        )
        // Subscribes to the weight options before the view model is seeded from the intent.
        observeWeightOptions()

        intent.getParcelableExtra<ConfirmWeightProductModel>(
            "key_confirm_weight_product_model"
        )?.also { model ->
            viewModel.initConfirmWeight(model)
        } ?: run {
            // finish() only schedules closing. onCreate still runs setupViews and the remaining
            // steps on a view model that was never seeded.
            finish()
        }
    }

    @Suppress("NestedBlockDepth")
    private fun handleTrainingResult(data: Intent?) {
        // A null intent or a missing TRAINING_RESULT extra is ignored silently.
        data?.let {
            val trainingResultData: String? = it.getStringExtra("TRAINING_RESULT")
            if (trainingResultData != null) {
                viewModel.onTutorialFinished(trainingResultData)
            }
        }
    }

    private fun setupViews() {
        setupActionBar(binding.toolbar, true)

        binding.apply {
            // The lifecycle owner lets data-bound expressions observe LiveData from the view
            // model.
            lifecycleOwner = this@ConfirmWeightProductActivity
            viewModel = this@ConfirmWeightProductActivity.viewModel
        }

        // Filters apply in array order: the digits filter runs first, then input is capped at
        // three characters.
        binding.productUnitFoundLayout.editTextFoundUnit.filters = arrayOf(
            DigitsOnlyFilter(),
            InputFilter.LengthFilter(3)
        )
        binding.totalProductWeightLayout.editTextWeight.inputType = InputType.TYPE_CLASS_NUMBER
        // Read only once here, so it depends on initConfirmWeight having already run and does not
        // follow later changes.
        binding.productSubstitutionLayout.root.visibility =
            if (viewModel.isReplaceProductAction()) View.VISIBLE else View.GONE
    }

    private fun isProductValid(productModel: ProductModel?): Boolean {
        // All three checks must pass: a non-null product, a sale type accepted by
        // SaleTypes.startsWithW, and a non-empty approximate quantity. Otherwise the caller hides
        // the substitution tag.
        return productModel != null && SaleTypes.startsWithW(productModel.saleTypeOrEmpty) &&
            productModel.approximateQuantity.isNotEmpty()
    }

    private fun observeWeightOptions() {
        subscribeViewModel(viewModel, binding.root)

        // Each emission rebuilds both spinners with new adapters and resets them to the kg and gr
        // labels, which discards any earlier selection.
        viewModel.getWeightOptionsState().observe(this) { options ->
            setupKgSpinner(options)
            setupGrSpinner(options)
        }
    }

    private fun subscribeObservers() {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so collection stops when the activity is destroyed.
            // collectLatest cancels an unfinished block when a newer container arrives.
            viewModel.getSubstituteContainerFlow().collectLatest {
                val substitutionTag =
                    binding.productSubstitutionLayout.textViewSubstitutionTag
                if (isProductValid(it.product).not()) {
                    substitutionTag.visibility = View.GONE
                } else {
                    substitutionTag.visibility = View.VISIBLE
                    substitutionTag.text = it.product.approximateQuantity
                }
                // The image and name are bound whether or not the product is valid. Only the tag
                // depends on isProductValid.
                binding.productSubstitutionLayout.imageViewSubstitutionProduct
                    .loadImageWithPlaceholder(it.product.imageUrl, R.drawable.loading_product)
                ProductTextBinder.bindPickedProductText(binding.productSubstitutionLayout.textViewNameSubstitutionProduct,
                    it.product, it.action, it.product.isPreferredByUser)
            }
        }

        viewModel.getOriginalProductState().observe(this) { productModel ->
            productModel ?: return@observe
            binding.productSubstitutionLayout.imageViewProduct
                .loadImageWithPlaceholder(productModel.imageUrl, R.drawable.loading_product)
            ProductTextBinder.setProduct(
                binding.productSubstitutionLayout.textViewNameProduct,
                model = productModel,
                showPrice = false
            )
            // The original product is always dimmed so the substitute stands out next to it.
            ViewBindingAdapters.setViewDimmed(binding.productSubstitutionLayout.imageViewProduct, true)
            ViewBindingAdapters.setViewDimmed(binding.productSubstitutionLayout.textViewNameProduct, true)
        }

        // Each of the three flags toggles its own section independently.
        viewModel.getScreenConfigurationState().observe(this) { screenConfig ->
            binding.totalPriceLabelWeightLayout.root.visibility =
                if (screenConfig.showPriceDifferenceStepLabel) View.VISIBLE else View.GONE
            binding.totalPriceWeightLayout.root.visibility =
                if (screenConfig.showPriceDifferenceStep) View.VISIBLE else View.GONE
            binding.labelWeightText.visibility =
                if (screenConfig.showButtonWeighingInCashier) View.VISIBLE else View.GONE
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The view model is restored before super. As super restores the edit fields, their
        // watchers may fire, and any callbacks then reach an already restored model.
        viewModel.restoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's entries are merged into outState before super adds the framework's own
        // view state.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results for these two request codes are acted on. Every other result,
        // including a cancellation, is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            viewModel.onWeightUpdated()
        } else if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            handleTrainingResult(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before setupViews, because data binding,
        // isReplaceProductAction and every listener read it.
        initViewModel()
        setupViews()
        bindInputListeners()
        subscribeObservers()
    }

    override fun onBackPressed() {
        // Hides the soft keyboard before super finishes the activity.
        KeyboardUtils.hideKeyboard(this)
        super.onBackPressed()
    }
}
