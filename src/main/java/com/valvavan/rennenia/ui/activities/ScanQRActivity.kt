/*
 * Runs a camera QR scanner and hands each decoded code to a view model, which also holds the order
 * id from the launching intent. In onCreate, the scanner is started with its callback before
 * initViews creates the view model, and then camera and storage access is requested. Scanning
 * starts through stateScanHandler only once access is granted, and it pauses in onPause. After a
 * first denial, access is requested once more. The screen state is saved and restored through the
 * view model.
 */
package com.valvavan.rennenia.ui.activities

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.ScanQRViewModel
import com.valvavan.shopper.R
import com.rennenia.scanner.ValvavanScanner
import com.rennenia.scanner.ValvavanScannerView
import com.rennenia.scanner.ValvavanSymbology
import unnamed.ScannerView

class ScanQRActivity : BaseActivity() {

    private lateinit var viewModel: ScanQRViewModel
    /**
     * Set when the second request is made, so any later denial does not ask again.
     */
    private var permissionRequestedAgain = false
    private val scannerQRView: ValvavanScannerView by lazy {
        findViewById<ValvavanScannerView>(R.id.scannerView_qr)
    }
    private lateinit var stateScanHandler: ScannerView

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // onRestoreInstanceState runs after onCreate, so the view model already exists here.
        viewModel.restoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    private fun initViews() {
        initToolbar(findViewById<Toolbar>(R.id.layout_toolbar))
        viewModel = ViewModelProvider(
                this,
                ValvavanApplication.instance.viewModelFactory
        ).get(ScanQRViewModel::class.java)
        // The order id is set only when the launching intent has extras.
        intent.extras?.let {
            viewModel.setOrderId(it.getString("order_id", ""))
        }
        // Both onPause and the permission result use stateScanHandler, so it must be assigned here
        // first.
        stateScanHandler = scannerQRView
        scannerQRView.enableSymbology(ValvavanSymbology.QR)
        subscribeViewModel(viewModel, scannerQRView.rootView)
    }

    private fun onPermissionGranted() {
        // Makes sure the scanner view has been looked up before scanning starts
        scannerQRView
        stateScanHandler.start()
    }

    private fun initScanner() {
        val all = scannerQRView
        // The view model is read when a code arrives, as it is only created later in initViews()
        all.startScanner(
                ValvavanScanner.Google,
                this,
                true,
                { code: String ->
                    viewModel.sendQRCode(code)
                })
    }

    override fun cameraAndStoragePermissionDenied() {
        super.cameraAndStoragePermissionDenied()
        // Asking once more after a denial; scanning starts only after access is granted.
        if (!permissionRequestedAgain) {
            permissionRequestedAgain = true
            requestCameraAndStoragePermission()
        }
    }

    override fun successCameraAndStoragePermission() {
        super.successCameraAndStoragePermission()
        onPermissionGranted()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_qr)
        initScanner()
        initViews()
        // This runs after initViews, because a granted result calls start on stateScanHandler.
        requestCameraAndStoragePermission()
    }

    override fun onPause() {
        super.onPause()
        stateScanHandler.pause()
    }
}
