/*
 * Shows a notification's title and message in a dialog that the user can close only by pressing
 * its accept button. The dialog is built through newInstance, which places the model in the
 * arguments. onCreate reads that model back and gets a view model scoped to this fragment. Later
 * configureDialog fills the views, hands the model to the view model, and wires the accept button
 * so it reports acceptance before dismissing.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider

import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.BaseNotificationModel
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.shopper.R

import unnamed.DialogNotificationBinding
import unnamed.ProductSharedViewModel

class NotificationDialog : BaseBindingDialogFragment<DialogNotificationBinding>() {

    override fun getLayoutId() = R.layout.dialog_notification

    private lateinit var baseNotificationModel: BaseNotificationModel
    private lateinit var viewModel: ProductSharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `!!` makes a missing argument throw, so the fragment must be created through
        // newInstance rather than directly.
        baseNotificationModel = arguments?.getParcelable<BaseNotificationModel>("KEY_NOTIFICATION_MODEL")!!
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.getInstance().viewModelFactory)
            .get(ProductSharedViewModel::class.java)
    }

    /**
     * setupView reads the fields set in onCreate, so this must run after onCreate.
     */
    override fun configureDialog(dialog: Dialog) {
        super.configureDialog(dialog)
        setupView()
    }

    private fun setupView() {
        binding.apply {
            titleText.text = baseNotificationModel.title
            messageText.text = baseNotificationModel.message
            // Reports acceptance before calling dismiss, so the view model sees the model while
            // the dialog is still shown.
            buttonAccept.setSingleClickListener {
                viewModel.onNotificationAccepted(baseNotificationModel)
                dismiss()
            }
        }
        // This runs on every setupView call, so configuring the dialog again hands the model to
        // the view model again.
        viewModel.setNotificationModel(baseNotificationModel)
        // Back presses and outside touches then leave the dialog open, and only the accept button
        // closes it.
        isCancelable = false
    }

    companion object {

        /**
         * The argument key must match the one onCreate reads, or that read finds nothing and
         * throws.
         */
        fun newInstance(baseNotificationModel: BaseNotificationModel): NotificationDialog =
            NotificationDialog().apply {
                val bundle = Bundle()
                bundle.putParcelable("KEY_NOTIFICATION_MODEL", baseNotificationModel)
                arguments = bundle
            }
    }
}
