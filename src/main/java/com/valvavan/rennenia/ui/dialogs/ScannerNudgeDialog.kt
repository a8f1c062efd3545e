/*
 * Shows a non-cancelable scanner nudge whose only action, the retry button, dismisses it. On each
 * creation it fetches the activity-scoped ScannerViewModel, which other fragments of the same
 * activity share, and records a tracking event through it.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.scan.ScannerViewModel
import com.valvavan.shopper.R
import com.valvavan.shopper.databinding.DialogScannerNudgeBinding

class ScannerNudgeDialog : BaseBindingDialogFragment<DialogScannerNudgeBinding>() {

    private lateinit var viewModel: ScannerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
        setupListeners()
    }

    override fun getLayoutId(): Int = R.layout.dialog_scanner_nudge

    override fun configureDialog(dialog: Dialog) {
        super.configureDialog(dialog)
        // Back press and outside taps are ignored, so the retry button is the only way out.
        isCancelable = false
    }

    private fun setupListeners() {
        binding.buttonRetry.setSingleClickListener {
            dismiss()
        }
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.getInstance().viewModelFactory
        ).get(ScannerViewModel::class.java)

        // This runs from onCreate, so the event is sent again whenever the fragment is created
        // anew.
        viewModel.trackScannerProductInfo()
    }
}
