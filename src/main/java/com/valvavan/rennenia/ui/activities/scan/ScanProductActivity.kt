/*
 * Hosts a product barcode scanner screen that reads ScannerIntentData from the launching intent,
 * passes it to ScannerViewModel and draws the view model's product, status, loading flag and
 * chosen scanner onto the data-bound layout. Camera and storage permission is requested on every
 * onStart; a grant pauses the scan view and a first denial asks once more. While the activity is
 * resumed, each non-null scanner the view model emits is started in the scan view, and scans and
 * setup outcomes are sent back to the view model. Status changes switch the buttons toward manual
 * entry, and view model state is kept in the instance bundle.
 */
package com.valvavan.rennenia.ui.activities.scan

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.BaseStatus
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ScannerIntentData
import com.valvavan.rennenia.ui.views.notifications.StateNotification
import com.valvavan.rennenia.viewModels.scan.ScannerViewModel
import com.valvavan.shopper.R
import com.rennenia.scanner.ValvavanScanner
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.IconGravity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ActivityScanProductBinding
import unnamed.ScannerView
import unnamed.ContextDrawables
import unnamed.ProductTextBinder
import unnamed.ViewBindingAdapters
import unnamed.ViewHelper
import unnamed.showBalloon
import unnamed.tintDrawable

/**
 * The suppression covers the deprecated single-argument Bundle.getParcelable call in onCreate.
 */
@Suppress("DEPRECATION")
class ScanProductActivity : BaseActivity() {

    private lateinit var binding: ActivityScanProductBinding

    private lateinit var viewModel: ScannerViewModel
    /**
     * Never reset in this class, so each activity instance re-requests permission at most once
     * after a denial; a recreated activity starts again at false.
     */
    private var permissionRequestedAgain = false
    private lateinit var scannerIntentData: ScannerIntentData
    /**
     * Assigned in setupView during onCreate; the permission callback and onPause call it and so
     * depend on onCreate having finished.
     */
    private lateinit var stateScanHandler: ScannerView

    /**
     * Built on first use only. The lifecycle owner ties the balloon to this activity, and
     * dismiss-when-show-again keeps repeated status events from stacking copies.
     */
    private val problemScanningTooltip: Balloon by lazy {
        Balloon.Builder(this)
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPosition(0.5f)
            .setIsVisibleArrow(true)
            .setWidthRatio(1.0f)
            .setHeight(75)
            .setTextSize(14f)
            .setTextResource(R.string.copy_cant_scan_the_product)
            .setTextColorResource(R.color.white)
            .setCornerRadius(4f)
            .setPaddingRight(12)
            .setPaddingLeft(12)
            .setMarginLeft(12)
            .setMarginRight(12)
            .setBackgroundColorResource(R.color.blue_ultra)
            .setIconDrawable(ContextDrawables.getDrawable(this, R.drawable.icon_close)?.tintDrawable(Color.WHITE))
            .setIconGravity(IconGravity.START)
            .setLifecycleOwner(this)
            .setDismissWhenClicked(true)
            .setDismissWhenShowAgain(true)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .build()
    }

    /**
     * The first denial triggers one new request; a second denial is not asked again.
     */
    override fun cameraAndStoragePermissionDenied() {
        // The base handling runs first, and the flag is set before requesting so that a second
        // denial ends the loop.
        super.cameraAndStoragePermissionDenied()
        if (!permissionRequestedAgain) {
            permissionRequestedAgain = true
            requestCameraAndStoragePermission()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_product)

        val toolbar = binding.layoutToolbar.toolbar
        initToolbar(toolbar)

        // The scanner_intent_data extra is a precondition: without extras the lateinit field stays
        // unset and setupViewModel fails reading it, and a missing key throws at the non-null
        // assertion.
        intent.extras?.let { extras ->
            scannerIntentData = extras.getParcelable("scanner_intent_data")!!
        }

        // The view model must be set up first because setView-side code does not need it, but
        // setupViewModel needs scannerIntentData; LiveData observers only deliver once started,
        // after stateScanHandler is assigned.
        setupViewModel()
        setupView()
    }

    override fun successCameraAndStoragePermission() {
        super.successCameraAndStoragePermission()

        // operación en caso de que el usuario otorgue los permisos
        stateScanHandler.pause()
    }

    /**
     * The view model already exists from onCreate, so its state is restored before the base class
     * restores view state.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        viewModel.restoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's saved keys are merged into the same bundle the base class then writes
        // to.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    private fun setupViewModel() {
        // The provider returns the same view model across configuration changes, while
        // setIntentData is called again on each onCreate.
        viewModel = ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory)[ScannerViewModel::class.java]
        viewModel.setIntentData(scannerIntentData)
        subscribeEvents()
    }

    private fun setupView() {
        stateScanHandler = binding.scanView

        // Hidden only in the confirm_product_locally flow.
        binding.buttonNonScannableProduct.isVisible = scannerIntentData.typeFlow != "confirm_product_locally"

        binding.buttonNonScannableProduct.setSingleClickListener {
            viewModel.checkRecentlyScanned(false)
        }

        binding.buttonAddManually.setSingleClickListener {
            viewModel.checkRecentlyScanned(true)
        }

        // OR-ing keeps the existing paint flags and adds the underline.
        binding.buttonNonScannableProduct.paintFlags = binding.buttonNonScannableProduct.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.buttonTryAgain.setSingleClickListener {
            viewModel.applyManualFallback()
        }
        ViewHelper.styleButton(binding.buttonTryAgain)
    }

    override fun onStart() {
        super.onStart()
        // Running on every start re-checks permission after returning from the background.
        requestCameraAndStoragePermission()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the RESUMED-scoped collection below, which is cancelled at pause and
        // relaunched on resume.
        stateScanHandler.stop()
    }

    private fun subscribeEvents() {
        subscribeViewModel(viewModel, binding.root)

        viewModel.productToScan.observe(this, Observer {
            if (it != null) {
                ProductTextBinder.setProduct(binding.textViewNameProduct, it, showPrice = viewModel.shouldShowProductPrice())
                ViewBindingAdapters.setImageUrlWithPlaceholderRes(binding.imageViewProduct, it.imageUrl, R.drawable.ic_image_color_loading)
            }

            // A null product hides the whole product block instead of leaving stale text and
            // image.
            binding.layoutProduct.isVisible = it != null
        })

        viewModel.scanStatus.observe(this, Observer(::handleOnStatusViewModel))

        lifecycleScope.launch {
            // This collection is not lifecycle-gated, so it runs until the activity is destroyed;
            // the try-again button is visible exactly while loading is true.
            viewModel.scanLoading.collectLatest { loading: Boolean ->
                binding.buttonTryAgain.isVisible = loading
            }
        }

        // Start the scan view with each selected scanner while the activity is resumed
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Null emissions are skipped; the setup success and error callbacks report the
                // scanner outcome back to the view model.
                viewModel.activeScanner.collect { scanner: ValvavanScanner? ->
                    if (scanner != null) {
                        binding.scanView.startScanner(
                            scannerType = scanner,
                            lifeCycleOwner = this@ScanProductActivity,
                            onScanned = viewModel::onEanScanned,
                            onSetupScannerSuccess = { viewModel.onScannerSelected(it) },
                            onSetupScannerError = { viewModel.onScannerDismissed(it) }
                        )
                    }
                }
            }
        }
    }

    private fun handleOnStatusViewModel(status: BaseStatus) {
        // The tooltip check runs for every status, before the branch, and statuses other than the
        // two named ones change nothing else.
        showAddManuallyTooltip()
        when (status.state) {
            "try_manually" -> showScanError()
            "scan_preview" -> {
                // The scanner is paused before the buttons switch to the manual-entry layout.
                stateScanHandler.pause()
                showScanView()
            }
        }
    }

    private fun showScanView() {
        binding.buttonAddManually.isVisible = true
        binding.buttonNonScannableProduct.isVisible = false
    }

    private fun showScanError() {
        // The error notification hides itself after 5000 ms.
        binding.scanErrorNotification.setState(StateNotification.Type.ERROR, showTimeMs = 5000L)

        binding.buttonAddManually.isVisible = true
        binding.buttonNonScannableProduct.isVisible = false

        showScanView()
        stateScanHandler.pause()
    }

    private fun showAddManuallyTooltip() {
        // Shows the balloon anchored to the add-manually button only once the view model reports
        // the scan attempts exceeded.
        if (viewModel.hasExceededScanAttempts()) problemScanningTooltip.showBalloon(binding.buttonAddManually)
    }
}
