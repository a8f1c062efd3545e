/*
 * Screen for reporting a photographed bill, backed by a ReportPhotoBillViewModel that takes the
 * intent extras and saves and restores its state through the activity bundle. When the view model
 * requests the camera, a confirmation dialog is shown. When the camera returns, a file from the
 * pictures folder goes to the view model. The keyboard's Done action submits.
 */
package com.valvavan.rennenia.ui.activities.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.order.ReportPhotoBillViewModel
import java.io.File
import com.valvavan.shopper.R
import unnamed.FileUtils
import unnamed.ActivityReportPhotoBillBinding

class ReportPhotoBillActivity : BaseActivity() {

    /**
     * Lazy, so setContentView runs on first access, which is in onCreate right after
     * super.onCreate.
     */
    private val binding: ActivityReportPhotoBillBinding by lazy {
        DataBindingUtil.setContentView<ActivityReportPhotoBillBinding>(this, R.layout.activity_report_photo_bill)
    }

    private lateinit var reportPhotoBillViewModel: ReportPhotoBillViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = binding.layoutToolbar.toolbar
        initToolbar(toolbar)

        // The factory comes from the application singleton, and the provider keeps the same
        // instance across configuration changes.
        reportPhotoBillViewModel = ViewModelProvider(
            this,
            ValvavanApplication.getInstance().viewModelFactory
        ).get(ReportPhotoBillViewModel::class.java)

        binding.viewModel = reportPhotoBillViewModel

        val extras = intent.extras
        // Without extras, loadArguments is never called.
        extras?.let { reportPhotoBillViewModel.loadArguments(it) }

        // Lets LiveData expressions in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this

        initListeners()
        subscribeViewModelEvents()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // This runs after onCreate, so the lateinit view model is already set.
        reportPhotoBillViewModel.restoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // View model state is merged into the same bundle that super then fills.
        val savedState = reportPhotoBillViewModel.createSavedState()
        outState.putAll(savedState)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The returned intent is not read; the photo is whichever file FileUtils.getLatestFile
        // picks from the pictures folder.
        if (requestCode == 1) {
            FileUtils.getLatestFile(FileUtils.getPicturesFolder(this))
                .let { handleImageResult(resultCode, it) }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleImageResult(resultCode: Int, photo: File?) {
        // A result other than OK shows an error, and an OK result with no file found does nothing.
        when (resultCode) {
            Activity.RESULT_OK -> {
                photo?.let { reportPhotoBillViewModel.onPhotoCaptured(it) }
            }
            else -> {
                showError(binding.root, getString(R.string.error_not_load_image))
            }
        }
    }

    private fun handleEditorAction(
        textView: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Done submits, and every action, Done or not, is reported as handled.
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                reportPhotoBillViewModel.onSubmitClicked()
                true
            }

            else -> true
        }
    }

    private fun subscribeViewModelEvents() {
        subscribeViewModel(reportPhotoBillViewModel, binding.root)
        // Each emission, whatever its Boolean value, opens the camera confirmation dialog.
        reportPhotoBillViewModel.getCameraRequest().observe(
            this,
            Observer<Boolean> { reportPhotoBillViewModel.showConfirmCameraDialog() }
        )
    }

    private fun initListeners() {
        binding.inputText
            .setOnEditorActionListener { textView, actionId, event ->
                handleEditorAction(textView, actionId, event)
            }
    }

}
