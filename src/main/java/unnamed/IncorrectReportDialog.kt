/*
 * A bottom sheet that cannot be cancelled and offers two choices: send an incorrect report or go
 * back. Each choice is forwarded to a CheckoutPendingActionsViewModel scoped to the host activity,
 * and the dialog then dismisses itself.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.bindings.ViewBinding.setSingleClickListener
import com.valvavan.rennenia.ui.dialogs.BindingBottomSheetDialog
import com.valvavan.rennenia.ui.viewModels.CheckoutPendingActionsViewModel
import com.valvavan.shopper.R

class IncorrectReportDialog : BindingBottomSheetDialog<IncorrectReportBinding>(), View.OnClickListener {

    /**
     * Taken from the activity's ViewModelProvider with the app component's factory, so the
     * activity and its other fragments share this instance.
     */
    private lateinit var viewModel: CheckoutPendingActionsViewModel

    private fun bindClickListeners() {
        binding.buttonBack.setSingleClickListener(this)
        binding.buttonSendReport.setSingleClickListener(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_incorrect_report
    }

    override fun bindContentView() {
        super.bindContentView()
        // With this off, the back button and taps outside the sheet do not dismiss it; only the
        // two buttons do.
        isCancelable = false
    }

    /**
     * Clicks from views with other ids fall through and leave the dialog open.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_send_report -> {
                // The pending-actions summary is tracked before the report action is sent, and the
                // dialog closes after both.
                viewModel.trackPendingActionsSummary()
                viewModel.sendIncorrectReportAction()
                dismiss()
            }
            R.id.button_back -> {
                viewModel.onBackSelected()
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity throws if the fragment is not attached.
        val activity: FragmentActivity = requireActivity()
        viewModel = ViewModelProvider(activity,
                ValvavanApplication.appComponent.viewModelFactory
        ).get(CheckoutPendingActionsViewModel::class.java)
        bindContentView()
        bindClickListeners()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Only a BottomSheetDialog has a behavior to set up: it gets a fixed state, skips the
            // collapsed state and cannot be dragged. Any other dialog is returned unchanged.
            if (this is BottomSheetDialog) {
                behavior.setState(3)
                behavior.setSkipCollapsed(true)
                behavior.setDraggable(false)
            }
        }
    }

}
