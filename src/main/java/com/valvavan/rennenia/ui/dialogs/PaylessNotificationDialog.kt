/*
 * Shows a full-screen dialog for a Payless payment notification, built from a
 * PaylessNotificationModelView passed in its arguments. newInstance stores the model under
 * "PAY_LESS_MODEL_KEY" and sets the listener. onCreate reads the model back, hands it to the view
 * model, binds it and observes two LiveData streams. Progress values drive the progress bar. A
 * dismiss event closes the dialog and reports the order id to the listener as confirmed or
 * cancelled, depending on wasApproved.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.PaylessNotificationModelView
import com.valvavan.rennenia.viewModels.base.PaylessNotificationViewModel
import com.valvavan.shopper.R
import unnamed.DialogPaylessNotificationBinding

class PaylessNotificationDialog : BaseBindingDialogFragment<DialogPaylessNotificationBinding>() {
    private lateinit var viewModel: PaylessNotificationViewModel
    /**
     * With no listener set, a dismiss event still closes the dialog, but no callback is made.
     */
    private var listener: Listener? = null

    interface Listener {
        fun onConfirmed(orderId: String)
        fun onCancelled(orderId: String)
    }

    fun setListener(paylessNotificationListener: Listener?) {
        listener = paylessNotificationListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_payless_notification
    }

    /**
     * The window background is made transparent and the window fills the full width and height, so
     * only the layout's own drawing is visible.
     */
    override fun configureWindow(dialog: Dialog) {
        val window = dialog.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        params.gravity = Gravity.CENTER_HORIZONTAL
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
    }

    /**
     * The dialog is dismissed before the listener is called, so the listener always runs after the
     * close has been requested.
     */
    private fun handlePaylessDialogDismiss(model: PaylessNotificationModelView) {
        dismiss()

        val orderId = model.orderId
        // For example, a model with wasApproved true calls onConfirmed(orderId), and false calls
        // onCancelled(orderId).
        if (model.wasApproved) {
            listener?.onConfirmed(orderId)
        } else {
            listener?.onCancelled(orderId)
        }
    }

    /*** Initialize ViewModel  */
    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        )[PaylessNotificationViewModel::class.java]
        // Without a parcelable under this key the dialog throws, so it must be created through
        // newInstance, which uses the same key.
        val model: PaylessNotificationModelView = arguments?.getParcelable("PAY_LESS_MODEL_KEY")
            ?: throw IllegalArgumentException("a PaylessNotificationModelView is required to start this dialog.")

        viewModel.setModel(model)
        binding.viewModel = viewModel
        // Both observers use the fragment as lifecycle owner, so updates stop once it is
        // destroyed.
        viewModel.dismissLiveData.observe(this) { model -> handlePaylessDialogDismiss(model) }
        viewModel.progressLiveData.observe(this) { progress ->
            val component = binding.progressBar
            component.progress = progress
        }

        // An approved notification cannot be closed by back press or an outside touch; only the
        // view model's dismiss event ends it.
        isCancelable = !model.wasApproved
    }

    companion object {
        fun newInstance(
            modelView: PaylessNotificationModelView,
            paylessNotificationListener: Listener
        ): PaylessNotificationDialog {
            val dialog = PaylessNotificationDialog()
            val args = Bundle()
            // The key string must match the one read in initViewModel.
            args.putParcelable("PAY_LESS_MODEL_KEY", modelView)
            dialog.arguments = args
            dialog.setListener(paylessNotificationListener)
            return dialog
        }
    }
}
