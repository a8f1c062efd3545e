/*
 * Shows a bottom sheet for reviewing changes that back-press or an outside touch cannot cancel.
 * Its accept button dismisses the sheet and then runs a callback set by the caller. On creation it
 * binds the content view, binds a ReviewChangeViewModel to the layout and registers the click
 * listener.
 */
package unnamed

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.BindingBottomSheetDialog
import com.valvavan.rennenia.viewModels.order.ReviewChangeViewModel
import com.valvavan.shopper.R

class ReviewChangesDialog : BindingBottomSheetDialog<DialogReviewChangesBinding>(), View.OnClickListener {

    private lateinit var reviewChangeViewModel: ReviewChangeViewModel

    private var onAcceptAction: (() -> Unit)? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_review_changes
    }

    override fun bindContentView() {
        super.bindContentView()
        isCancelable = false
    }

    private fun acceptAndDismiss() {
        // Dismisses first, then runs the callback; if no action was set, accepting only dismisses.
        dismiss()
        onAcceptAction?.invoke()
    }

    override fun onClick(view: View) = when (view.id) {

        R.id.button_accept_review -> acceptAndDismiss()
        else -> Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView()
        setupViewModel()
        bindClickListeners()
    }

    private fun bindClickListeners() = with(binding) {
        buttonAcceptReview.setOnClickListener(this@ReviewChangesDialog)
    }

    private fun setupViewModel() {
        // Scoped to the host activity, so this dialog gets the same instance as other users of
        // that activity's store.
        reviewChangeViewModel = ViewModelProvider(requireActivity(), ValvavanApplication.getInstance().viewModelFactory)
                .get(ReviewChangeViewModel::class.java)

        binding.setLifecycleOwner(this)
        binding.setViewModel(reviewChangeViewModel)
    }

    /**
     * Returns the dialog itself so the setter can be chained before showing it.
     */
    fun setOnAcceptAction(onAcceptAction: () -> Unit) = apply { this.onAcceptAction = onAcceptAction }
}
