/*
 * Shows a dialog for editing the price of one product in an order, driven by
 * EditPriceProductViewModel through data binding. Factory.create passes the order id and
 * order-product id as fragment arguments. configureDialog then builds the view model, asks it to
 * load the product, and subscribes to its loading, snackbar and finish events. The view model's
 * state is copied into the fragment's saved bundle and handed back on restore.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.ui.textWatchers.MoneyTextWatcher
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.product.EditPriceProductViewModel
import com.valvavan.shopper.R
import unnamed.AppPreferences
import unnamed.DataProvider
import unnamed.DialogEditPriceBinding
import unnamed.PreferenceKeys

class EditPriceProductDialog : BaseBindingDialogFragment<DialogEditPriceBinding>() {

    private lateinit var viewModel: EditPriceProductViewModel

    companion object Factory {
        /**
         * Both ids go into arguments under the keys that setupViewModel reads back, so they
         * survive recreation of the fragment.
         */
        fun create(orderId: String, orderProductId:String): EditPriceProductDialog = EditPriceProductDialog().apply {
            this.arguments = Bundle().apply {
                putString("order_id",orderId)
                putString("order_product_id",orderProductId)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_edit_price

    override fun configureDialog(dialog: Dialog?) {
        super.configureDialog(dialog)
        // setupViewModel must run first, because subscribeEvents reads the lateinit viewModel and
        // would throw if it were not yet assigned.
        setupViewModel()
        subscribeEvents()
    }


    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)[EditPriceProductViewModel::class.java]
        arguments?.let { arguments ->
            val orderId = arguments.getString("order_id")
            val orderProductId = arguments.getString("order_product_id")
            // The product loads only when both ids are present; if either is missing, the dialog
            // shows with nothing loaded.
            if (orderId != null && orderProductId != null) {
                viewModel.loadProduct(orderId,orderProductId)
            }
        }
        binding.viewModel = viewModel
        // A lifecycle owner lets LiveData referenced from the layout update the views.
        binding.lifecycleOwner = this

    }

    private fun subscribeEvents() {
        viewModel.loadingLiveData.observe(this, FunctionObserver {
            // Each loading value is paired with the copy_loading string for the progress dialog.
            showProgressDialog(android.util.Pair(it, R.string.copy_loading))
        })
        viewModel.snackBarMessageLiveData.observe(this, FunctionObserver {
            it.create(binding.root).show()
        })
        // Any value on this event closes the dialog; the value itself is ignored.
        viewModel.finishActivityLiveData.observe(this, FunctionObserver {
            dismiss()
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's bundle is merged into outState before super, so both are saved
        // together.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // On first creation savedInstanceState is null and nothing is restored.
        savedInstanceState?.let { viewModel.restoreState(savedInstanceState) }
        super.onViewStateRestored(savedInstanceState)
    }


    override fun setupBackgroundClick(view: View?) {
        super.setupBackgroundClick(view)
        // The watcher formats input as money using the country code stored in preferences.
        binding.editTextPrice.addTextChangedListener(MoneyTextWatcher(binding.editTextPrice, AppPreferences.getInstance().getString(PreferenceKeys.MY_COUNTRY_CODE)))
    }

    override fun configureWindow(dialog: Dialog) {

        dialog.window?.apply {
            // Full width and vertically centred; the attributes are reassigned so the window
            // applies the change.
            val layoutParams = attributes?.apply {
                gravity = Gravity.CENTER_VERTICAL
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
            attributes = layoutParams
        }
    }

    // Adapts a function to an Observer; two wrappers are equal when they wrap the same function.
    private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, DataProvider {
        override fun onChanged(value: T) = function.invoke(value)

        /**
         * Accepts any object that is both an Observer and a DataProvider and compares their data;
         * hashCode uses the same data, so equal wrappers hash alike.
         */
        override fun equals(other: Any?): Boolean = other is Observer<*> && other is DataProvider && data == other.data

        override fun hashCode(): Int = data.hashCode()

        override fun getData(): (T) -> Unit = function
    }

}
