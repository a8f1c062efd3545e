/*
 * Shows a cancelable bottom sheet with a title and a rating control for a score poll, and passes
 * the chosen rating to the callback given to newInstance. Picking a rating waits 500 ms, calls the
 * callback and then dismisses. The close icon records a "CLOSED" answer before dismissing. The
 * view model is shared at activity scope.
 */
package com.valvavan.rennenia.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.home.NPSViewModel
import com.valvavan.shopper.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.NPSDialogBinding

class NPSDialog : BindingBottomSheetDialog<NPSDialogBinding>(), View.OnClickListener {

    companion object {
        fun newInstance(title: String, action: (rating: Int) -> Unit): NPSDialog {
            val view = NPSDialog()
            view.action = action
            view.title = title
            return view
        }
    }

    //ViewModel
    private lateinit var viewModel: NPSViewModel

    //Members
    private var action: (rating: Int) -> Unit = {}
    /**
     * Stays empty unless newInstance sets it. bindContentView copies it into the title view.
     */
    private var title: String =""

    //Logic
    private fun setupListeners() {
        binding.apply {
            imageViewClose.setOnClickListener(this@NPSDialog)
            ratingView.setOnItemSelected { rating ->
                lifecycleScope.launch {
                    // This runs in lifecycleScope, so if the dialog is destroyed during the 500 ms
                    // pause, neither the callback nor dismiss runs.
                    delay(500)
                    action(rating)
                    dismiss()
                }
            }
        }
    }

    //Overrides

    override fun getLayoutResId(): Int = R.layout.dialog_nps

    override fun bindContentView() {
        super.bindContentView()
        setCancelable(true)
        binding.titleText.text = title
    }

    //Listeners

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imageView_close -> {
                viewModel.trackPollAnswer("CLOSED")
                dismiss()
            }

            else -> { }
        }
    }

    //Lifecycle

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        bindContentView()
        setupListeners()
        val factory = ValvavanApplication.instance.viewModelFactory
        // Taken from the activity's store, so this NPSViewModel instance is shared with anything
        // else in that activity that requests it.
        viewModel = ViewModelProvider(requireActivity(), factory)[NPSViewModel::class.java]
        viewModel.trackPollDismissed()
    }

}
