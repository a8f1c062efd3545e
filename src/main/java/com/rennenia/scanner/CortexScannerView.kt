/*
 * Wraps the shared CDCamera and CDDecoder in a FrameLayout that acts as a ScannerView. startScan
 * stores the callback, sets symbology flags, attaches handleResults to the camera, adds the
 * preview view and, when asked, posts an overlay once the preview is laid out. handleResults
 * passes the first accepted decode to the callback and turns capturing off. stop() turns decoding
 * off, stops the camera, drops the callback and removes every child view, and onDetachedFromWindow
 * calls it.
 */
package com.rennenia.scanner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.quasavex.CDCamera
import com.quasavex.CDDecoder
import com.quasavex.CDResult
import com.quasavex.CDSymbology
import com.quasavex.h
import unnamed.ScannerView
import androidx.lifecycle.LifecycleOwner
import unnamed.R

internal class CortexScannerView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ScannerView {

    private val horizontalMargin: Int by lazy { this.resources.getDimensionPixelSize(R.dimen.scanner_horizontal_margin) }
    private var resultCallback: ((String) -> Unit)? = null

    private fun addScanOverlay(viewWidth: Int) {
        // A size of zero or less, as before measurement, adds no overlay.
        if (viewWidth > 0) {
            // The overlay is a quarter of the given size, and onViewLaidOut passes the preview's
            // height, so an 800 px tall preview gives a 200 px tall band.
            val verticalPadding = viewWidth.times(0.25).toInt()
            val containerLayoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                verticalPadding
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL.or(Gravity.CENTER_VERTICAL)
                setMargins(horizontalMargin, 0, horizontalMargin, 0)
            }
            val scanOverlay = AppCompatImageView(context).apply {
                this.layoutParams = containerLayoutParams
                setBackgroundResource(R.drawable.bg_green_border_focus_scan)
            }
            addView(scanOverlay)
        }
    }

    private fun handleResults(results: Array<CDResult>) {
        // Only a result with status success or decodedQRConfigCode counts; if none has either
        // status, nothing is delivered and capturing goes on.
        val result = results.firstOrNull {
            it.status == CDResult.CDDecodeStatus.success || it.status == CDResult.CDDecodeStatus.decodedQRConfigCode
        }
        if (result != null) {
            // The callback runs before capturing is switched off, and capturing stops even when no
            // callback is set.
            resultCallback?.invoke(result.barcodeData.toString())
            CDCamera.shared.let {
                it.setCapturing(false)
            }
        }
    }

    private fun onViewLaidOut(context: View) {
        addScanOverlay(context.height)
    }

    override fun start() {
        CDDecoder.shared.setDecoding(false)

        CDCamera.shared.let {
            it.stopCamera2()
        }
    }

    override fun stop() {
        CDDecoder.shared.setDecoding(false)

        CDCamera.shared.let {
            it.stopCamera2()
        }

        resultCallback = null

        // Removing all children also removes the preview and overlay, so a later startScan must
        // add them again.
        removeAllViews()
    }

    override fun pause() {
        CDDecoder.shared.setDecoding(true)

        CDCamera.shared.let {
            it.attachDisplay(this::handleResults)
        }
    }

    override fun resume() {

        CDCamera.shared.let {
            // When the camera is not ready, the torch is left unchanged.
            if (it.isCameraReady() == false)
                return

            val mode = it.getTorchMode()
            val enabled = mode == CDCamera.CDTorch.on

            // Toggles the torch: on becomes off, and any other mode becomes on.
            it.setTorchMode(if (enabled) CDCamera.CDTorch.off else CDCamera.CDTorch.on)
        }
    }

    override fun startScan(
        lifeCycleOwner: LifecycleOwner,
        showOverlay: Boolean,
        callback: ((String) -> Unit)?
    ) {
        this.resultCallback = callback

        // These symbology settings are applied before attachDisplay and startPreview in the block
        // below.
        CDSymbology.j.i(true)
        CDSymbology.k.k(true)
        CDSymbology.w.t(true)
        CDSymbology.QRCode.m(true)
        CDSymbology.d.e(true)
        h.g.l(false)

        CDCamera.shared.apply {
            attachDisplay(this@CortexScannerView::handleResults)

            val cameraView = startPreview()
            this@CortexScannerView.addView(cameraView)
            if (showOverlay)
                // post defers the overlay until the preview has been laid out, so its height is no
                // longer zero.
                cameraView.post {
                    onViewLaidOut(cameraView)
                }
        }
    }

    override fun enableSymbology(symbology: ValvavanSymbology) {}

    override fun onDetachedFromWindow() {
        stop()

        super.onDetachedFromWindow()
    }
}
