/*
 * Screen for adding a product by hand. onCreate gets the view model from the application's
 * factory, seeds it with an OrderProductInfoModel passed in the intent, then binds the layout and
 * attaches text watchers that send each edit to the view model. The add button asks the view model
 * to open the camera, and a successful result for request code 1002 starts the image upload. The
 * view model's state is saved into and restored from the instance-state bundle. The view model
 * must exist before setupBinding and addTextWatchers run, because both read it.
 */
package com.valvavan.rennenia.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.OrderProductInfoModel
import com.valvavan.rennenia.viewModels.AddManuallyProductViewModel
import com.valvavan.shopper.R
import unnamed.AddManuallyProductBindingBase
import unnamed.viewBindingActivity

class AddManuallyProductActivity : BaseActivity() {

    private val binding: AddManuallyProductBindingBase by viewBindingActivity(R.layout.activity_add_manually_product)
    private lateinit var viewModel: AddManuallyProductViewModel

    private fun createViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory)
            .get(AddManuallyProductViewModel::class.java)
        subscribeViewModel(viewModel, binding.root)
        // If the extra is absent, nothing is set and the view model keeps its own starting state.
        intent.getParcelableExtra<OrderProductInfoModel>("KEY_ADD_WHIM_MODEL")?.let {
            viewModel.setOrderProductInfo(it)
        }
    }

    private fun setupBinding() {
        setupActionBar(binding.toolbar, true)
        binding.activity = this
        binding.viewModel = viewModel
        // The layout's LiveData (the whim, the button's enabled state) follow this screen's lifecycle.
        binding.lifecycleOwner = this
        // Focus starts on the name field.
        binding.editTextName.requestFocus()
        // A plain number class with no flags allows digits only, so the unit count cannot be
        // signed or fractional.
        binding.whimUnits.editTextUnitQuantity.inputType = InputType.TYPE_CLASS_NUMBER
    }

    private fun addTextWatchers() {
        binding.editTextName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Sends the whole current text on every change, not only the inserted characters.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onNameChanged(text.toString())
            }
        })

        binding.whimUnits.editTextUnitQuantity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onUnitsChanged(s.toString())
            }
        })

        // The view model builds these watchers and gives each the field it watches, so formatting
        // of money and weight input happens there, not in this activity.
        binding.whimUnits.editTextUnitPrice.addTextChangedListener(viewModel.createMoneyWatcher(binding.whimUnits.editTextUnitPrice))
        binding.whimWeight.editTextWeightQuantity.addTextChangedListener(viewModel.createWeightWatcher(binding.whimWeight.editTextWeightQuantity))
        binding.whimWeight.editTextWeightTotalPrice.addTextChangedListener(viewModel.createMoneyWatcher(binding.whimWeight.editTextWeightTotalPrice))

        binding.addItemButton.setOnClickListener { viewModel.openCamera() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for request 1002 uploads. A cancelled capture or any other request
        // goes to the base class.
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            viewModel.uploadProductImage()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createViewModel()
        setupBinding()
        addTextWatchers()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The view model is restored before super, because super restores the EditText contents,
        // and that fires the text watchers into the view model.
        viewModel.restoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's bundle is merged first; super then adds the view hierarchy state to the
        // same bundle.
        viewModel.createSavedState().let { outState.putAll(it) }
        super.onSaveInstanceState(outState)
    }
}
