/*
 * Collects an amount for an order. The layout is bound to RequireAmountViewModel, a tooltip hint
 * is shown on the reference field, and the amounts are submitted when the keyboard's Done action
 * fires on the amount field. The order id and widgets context come from the intent and default to
 * empty strings. The view model's loading, snackbar and finish events drive the activity. The view
 * model's own state is saved into and restored from the activity's instance-state bundle.
 */
package com.valvavan.rennenia.ui.activities.order

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.order.RequireAmountViewModel
import com.valvavan.shopper.R
import unnamed.HintPosition
import unnamed.HintTooltip
import unnamed.Placeholder
import unnamed.RequireAmountBinding

class RequireAmountActivity : BaseActivity() {

    private lateinit var binding: RequireAmountBinding
    private lateinit var viewModel: RequireAmountViewModel

    private fun handleEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            viewModel.submitAmounts()
        }

        // Returning true consumes every editor action, not just Done, so the framework's default
        // handling of the action is skipped for this field.
        return true
    }

    private fun setupPriceInput(referenceEditText: EditText) {

        // The hint is shown again each time the field gains focus
        fun onPriceFocusChanged(v: View?, hasFocus: Boolean) {
            if (hasFocus) showInputHint(referenceEditText)
        }

        // Posting delays attaching the focus listener and showing the first hint until the field's
        // queued work runs. The hint appears once at start and again on every later focus gain.
        referenceEditText.post {
            referenceEditText.setOnFocusChangeListener(::onPriceFocusChanged)
            showInputHint(referenceEditText)
        }
    }

    private fun showInputHint(referenceEditText: EditText) {
        // A new tooltip is built on every call, so each focus gain creates another instance.
        with(HintTooltip(referenceEditText.context, getString(R.string.report_input_amount))) {
            show(referenceEditText, HintPosition.Default, Placeholder.Empty)
        }
    }

    private fun initBinding() {
        // The view model is created before the layout is inflated because setViewModel and the
        // later subscriptions need it.
        viewModel = ViewModelProvider(this, ValvavanApplication.appComponent.viewModelFactory())[RequireAmountViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_require_amount) as RequireAmountBinding
        val toolbar = binding.includedToolbar.toolbar
        initToolbar(toolbar)
        binding.setViewModel(viewModel)
        setupPriceInput(binding.referenceEditText)
    }

    private fun subscribeViewModelEvents() {
        with(viewModel) {

            loadingLiveData.observe(this@RequireAmountActivity, Observer(::showLoading))
            snackBarMessageLiveData.observe(this@RequireAmountActivity, Observer { it.create(binding.root) })

            finishActivityLiveData.observe(this@RequireAmountActivity, Observer(::close))
        }
    }

    private fun initListeners() {
        binding.amountEditText.setOnEditorActionListener(::handleEditorAction)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initListeners()
        viewModel.setOrderId(intent.extras?.getString("order_id") ?: "")
        viewModel.setWidgetsContext(intent.getStringExtra("key_widgets_context") ?: "")
        subscribeViewModelEvents()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // This runs after onCreate, so viewModel is already set. Its state is restored before the
        // superclass restores the view hierarchy.
        viewModel.restoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's entries are copied into outState before the superclass adds its own
        // entries.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }
}
