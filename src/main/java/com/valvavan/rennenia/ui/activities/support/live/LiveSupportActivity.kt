/*
 * Hosts the live support screens. onCreate sets the layout and gets the view model, and
 * onPostCreate gives the model the order id and starts observing it. Saving and restoring state go
 * through the view model. Permission results are passed on to the current
 * LiveSupportGeneralRequestFragment. Help center events either start a permission request or open
 * a dialog. A back press first removes options before the screen is left.
 */
package com.valvavan.rennenia.ui.activities.support.live

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.HelpCenterDialog
import com.valvavan.rennenia.ui.fragments.support.live.LiveSupportGeneralRequestFragment
import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel
import com.valvavan.shopper.R
import unnamed.HelpCenterState
import unnamed.LiveSupportBinding
import unnamed.Logger
import androidx.navigation.findNavController

class LiveSupportActivity : BaseActivity() {
    /**
     * The layout becomes the content view the first time binding is read, which happens in
     * onCreate through the toolbar.
     */
    private val binding: LiveSupportBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_live_support)
    }
    private lateinit var viewModel: LiveSupportViewModel
    /**
     * Allows at most one automatic retry after a denial in each activity instance. The flag is not
     * saved, so a recreated activity may retry again.
     */
    private var permissionRequestedAgain = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.appComponent.viewModelFactory()
        ).get(LiveSupportViewModel::class.java)

        with(binding.toolbar) {
            initToolbar(toolbar)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's bundle is merged into outState before super adds its own state.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // This runs after onStart and before onPostCreate, so the restored state is in place
        // before updateOrder is called.
        viewModel.restoreState(savedInstanceState)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // A missing order_id extra is passed on as an empty string.
        viewModel.updateOrder(intent.getStringExtra("order_id") ?: "")
        binding.setViewModel(viewModel)
        subscribeViewModel()
    }

    override fun onResume() {
        super.onResume()
        logScreenEvent()
    }

    private fun logScreenEvent() {
        // Each resume adds the disposable returned by handleReleasedOrderDisposable to
        // subscriptions.
        subscriptions.add(viewModel.handleReleasedOrderDisposable())
    }

    override fun cameraAndStoragePermissionDenied() {
        // Only the first denial triggers a new request; later denials do nothing.
        if (!permissionRequestedAgain) {
            permissionRequestedAgain = true
            requestCameraAndStoragePermission()
        }
    }

    /**
     * Together with successCameraAndStoragePermission this forms a chain. Camera and storage
     * success makes the general request fragment ask for storage, and storage success then opens
     * its attachment picker.
     */
    override fun successStoragePermission() {
        super.successStoragePermission()
        refreshGeneralRequestFragment()
    }

    override fun successCameraAndStoragePermission() {
        super.successCameraAndStoragePermission()
        // Nothing happens here when the current fragment is of any other type.
        viewModel.getCurrentFragment(supportFragmentManager).run {
            if (this is LiveSupportGeneralRequestFragment) {
                requestStoragePermission()
            }
        }
        // Logs the label of the current navigation destination, or null when there is none.
        Logger.i(
            LiveSupportActivity::class.java.name,
            "Current fragment: ${findNavController(R.id.navHost).currentDestination?.label}"
        )
    }

    private fun refreshGeneralRequestFragment() {
        viewModel.getCurrentFragment(supportFragmentManager).run {
            if (this is LiveSupportGeneralRequestFragment) {
                openAttachmentPicker()
            }
        }
    }

    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.viewEvents.observe(
            this,
            LiveSupportFunctionObserver(::handleHelpCenterEvents)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 2 always goes to the image handler, whatever the result code. For any other
        // request, result code 1006 closes the activity. super is called in every case.
        if (requestCode == 2) {
            handleImageResult(resultCode, data)
        } else if (resultCode == 1006) {
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleImageResult(resultCode: Int, data: Intent?) {
        // The 10007 result code, a non-null intent and the image extra are all needed before the
        // view model sends the image.
        if (resultCode == 10007 && data != null) {
            data.getStringExtra("order_image_in_reception")?.let {
                viewModel.sendOrderLeftInReception(it)
            }
        }
    }

    private fun handleHelpCenterEvents(it: HelpCenterState?) {
        // Null and any other state reach the empty branch and are ignored.
        when (it) {
            is HelpCenterState.Loading2 -> {
                requestCameraAndStoragePermission()
            }
            is HelpCenterState.Back -> {
                showHelpCenterDialog()
            }
            else -> {}
        }
    }

    private fun showHelpCenterDialog() {
        showDialog(
            HelpCenterDialog()
                .setTitleText(getString(R.string.help_center_dialog_title))
                .setMessageText(getString(R.string.help_center_dialog_message))
                .setButtonEnabled(true)
                .setIconResource(R.drawable.ripple_rounded_button_white)
                .setTitleColor(R.color.green)
        )
    }

    override fun onBackPressed() {
        // While the view model reports that options are shown, each back press removes one option.
        // Only after that does the default back handling run.
        if (viewModel.shouldShowOptions(supportFragmentManager)) {
            viewModel.removeLastOption()
        } else {
            super.onBackPressed()
        }
    }
}
