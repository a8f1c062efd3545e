/*
 * Shows a non-cancelable bottom sheet confirming a sent report, with a title, subtitle, large
 * centered icon and one action button. onCreate fetches the activity-scoped view model, then binds
 * the content view and fills the views. The button's tap goes to the view model's
 * showCompletedToast. onCreateDialog makes the sheet open expanded and stops it from being
 * dragged.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.dialogs.BindingBottomSheetDialog
import com.valvavan.rennenia.ui.viewModels.CheckoutPendingActionsViewModel
import com.valvavan.shopper.R

class CheckoutPendingActionsDialog :
        BindingBottomSheetDialog<DialogGenericBottomsheetWithHugeIconBinding>() {

    /**
     * Obtained from the activity's ViewModelProvider in onCreate, so it is the same instance other
     * users of that activity and factory get.
     */
    private lateinit var viewModel: CheckoutPendingActionsViewModel

    override fun getLayoutResId(): Int {
        return R.layout.dialog_generic_bottomsheet_with_huge_icon
    }

    override fun bindContentView() {
        super.bindContentView()
        // Back presses and taps outside the sheet do not dismiss the dialog.
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), ValvavanApplication.appComponent.viewModelFactory)
            .get(CheckoutPendingActionsViewModel::class.java)
        // The content view is bound before bindViews writes text, the image and the listener into
        // binding's views.
        bindContentView()
        bindViews()
    }

    private fun bindViews() {
        with(binding) {
            titleText.text = getText(R.string.copy_success_report_sent_title)
            subtitleText.text = getText(R.string.copy_success_report_sent_subtitle)
            buttonBottomsheetAction.text = getText(R.string.copy_pending_actions_cta)
            image.setImageResource(R.drawable.ic_pending_actions_report_sent)
            image.scaleType = ImageView.ScaleType.CENTER
            buttonBottomsheetAction.setSingleClickListener {
                viewModel.showCompletedToast()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        if (dialog is BottomSheetDialog) {
            dialog.apply {
                behavior.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isHideable = true
                    isDraggable = false
                }
            }
        }

        return dialog
    }
}
