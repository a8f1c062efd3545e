/*
 * Shows a payment code as text with an image that switches between a QR code and a Code 128
 * barcode, plus a report button. The view is its own coroutine scope on the main dispatcher, and
 * image generation runs in launched jobs. Each new request cancels the one before it, and
 * detaching from the window cancels every running child. The status field decides both which image
 * is drawn and how the toggle is styled. It starts Inactive, so the first bind with a non-empty
 * code shows the QR code.
 */
package com.valvavan.picking.ui.views.checkout

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.valvavan.base.extensions.getContextColor
import com.valvavan.base.extensions.setSingleClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import unnamed.BarcodeGenerator
import com.valvavan.shopper.R as ColorResources
import com.valvavan.shopper.R as StringResources
import unnamed.ReportBillingPaylessBinding
import unnamed.ViewBindingAdapters
import unnamed.CodeVisibilityState
import unnamed.ToggleStyler
import unnamed.toHtmlFormat
import kotlin.coroutines.CoroutineContext

class ReportBillingPaylessView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), CoroutineScope {

    private val binding =
        ReportBillingPaylessBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Under a SupervisorJob, one failed image job does not cancel the scope. Detach calls
     * cancelChildren rather than cancel, so new jobs can still launch after the view is
     * reattached.
     */
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    // Generated once and reused on later toggles
    private var barcodeBitmap: Bitmap? = null
    private var qrBitmap: Bitmap? = null

    private fun observeDetach() {
        binding.root.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit
            override fun onViewDetachedFromWindow(v: View) {
                job.cancelChildren()
            }
        })
    }

    private suspend fun getBarcodeBitmap(code: String): Bitmap? {
        if (barcodeBitmap == null) {
            barcodeBitmap = BarcodeGenerator.generateCode128(code, codeImageColor)
        }
        return barcodeBitmap
    }

    private suspend fun getQrBitmap(code: String): Bitmap? {
        if (qrBitmap == null) {
            qrBitmap = BarcodeGenerator.generateQrCode(code, codeImageColor)
        }
        return qrBitmap
    }

    private var codeJob: Job? = Job()

    /**
     * Both code images use the white colour resource, which is resolved once when the first image
     * is generated.
     */
    private val codeImageColor by lazy {
        context.getContextColor(ColorResources.color.white)
    }

    private var status: CodeVisibilityState = CodeVisibilityState.Inactive

    init {
        observeDetach()
        ToggleStyler.applyStyle(binding.textViewPaylessToggleCode, status)
    }

    // Inactive shows the QR code, any other status the barcode
    private fun setCodeImage(status: CodeVisibilityState, code: String) {
        // Cancelling the earlier job first keeps a slower, older generation from overwriting the
        // image for the newer status after a quick double toggle.
        codeJob?.cancel()
        codeJob = launch(coroutineContext) {
            val bitmap = if (status is CodeVisibilityState.Inactive) getQrBitmap(code) else getBarcodeBitmap(code)
            ViewBindingAdapters.setBitmap(binding.imageViewPaylessCode, bitmap)
        }
    }

    private fun toggleCodeVisibility(code: String) {
        // Flips between just two states: Inactive becomes Active, which shows the barcode, and any
        // other status becomes Inactive, which shows the QR code.
        status = if (status is CodeVisibilityState.Inactive) {
            CodeVisibilityState.Active
        } else {
            CodeVisibilityState.Inactive
        }
        setCodeImage(status, code)
        ToggleStyler.applyStyle(binding.textViewPaylessToggleCode, status)
    }

    fun bind(code: String, onReportBillClick: () -> Unit) {
        // An empty code hides the whole code group and starts no image job, but the toggle and
        // report listeners below are still installed.
        if (code.isNotEmpty()) {
            with(binding.groupCodeValid) {
                isVisible = true
                binding.textViewCode.text = code.uppercase()
                // Uses the current status, which bind never resets, so rebinding keeps whichever
                // image the user last toggled to.
                setCodeImage(status, code)
            }
        } else {
            binding.groupCodeValid.isGone = true
        }
        // The listener captures this call's code, so later toggles draw images for the code from
        // the most recent bind.
        binding.textViewPaylessToggleCode.setSingleClickListener { toggleCodeVisibility(code) }
        binding.buttonReportBill.setSingleClickListener { onReportBillClick() }
        binding.textViewPaymentSuccess.text =
            context.getString(StringResources.string.report_billing_payless_success).toHtmlFormat()
    }
}
