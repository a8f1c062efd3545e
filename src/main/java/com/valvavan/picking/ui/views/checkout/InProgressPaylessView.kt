/*
 * Shows a time-limited code as uppercase text and as a QR or Code 128 image, with a countdown that
 * asks the host for a fresh code when it ends. The host calls setCallbacks first: it stores the
 * refresh callback, requests a code at once and wires the clicks, then answers with showCode or
 * showRetry. Rendering and the countdown run as coroutines on the main dispatcher under one
 * SupervisorJob, whose children are cancelled when the root view detaches. Each format's bitmap is
 * cached, and the caches are cleared for every new code.
 */
package com.valvavan.picking.ui.views.checkout

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.valvavan.base.extensions.countDownFlow
import com.valvavan.base.extensions.getContextColor
import com.valvavan.base.extensions.setSingleClickListener
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.BarcodeGenerator
import unnamed.InProgressPaylessBinding
import unnamed.PaylessTextBinder.setTimerText
import unnamed.R
import unnamed.CodeVisibilityState
import unnamed.CodeVisibilityState.Active
import unnamed.CodeVisibilityState.Inactive
import unnamed.ToggleStyler
import unnamed.ViewBindingAdapters

class InProgressPaylessView constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CoroutineScope {

    private val binding: InProgressPaylessBinding =
        InProgressPaylessBinding.inflate(LayoutInflater.from(context), this, true)

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    private var currentCode: String? = null
    private var barcodeBitmap: Bitmap? = null
    private var qrBitmap: Bitmap? = null
    private var codeJob: Job? = Job()
    private var timerJob: Job? = Job()
    /**
     * Starts as Inactive, which setCodeImage renders as a QR code; Active renders the Code 128
     * barcode.
     */
    private var codeVisibilityState: CodeVisibilityState = Inactive
    private var codeNotWorkingCallback: (() -> Unit)? = null

    private val codeImageColor by lazy {
        context.getContextColor(R.color.qr_code_image_color)
    }

    /**
     * Only showCode passes isNewCode true, so a toggle reuses what was drawn earlier; the first
     * toggle after a new code still generates, because showCode cleared both caches.
     */
    private suspend fun getBarcodeBitmap(code: String, isNewCode: Boolean): Bitmap? {
        // Reuse the cached bitmap unless a new code has to be rendered
        barcodeBitmap?.takeIf { isNewCode.not() }?.let { return it }

        barcodeBitmap = BarcodeGenerator.generateCode128(code, codeImageColor)
        return barcodeBitmap
    }

    private suspend fun getQrBitmap(code: String, isNewCode: Boolean): Bitmap? {
        // Reuse the cached bitmap unless a new code has to be rendered
        qrBitmap?.takeIf { isNewCode.not() }?.let { return it }

        qrBitmap = BarcodeGenerator.generateQrCode(code, codeImageColor)
        return qrBitmap
    }


    private var getCodeInformationListener: () -> Unit = {}

    init {
        addAttachStateListener()
        ToggleStyler.applyStyle(binding.textViewPaylessWidgetToggleCode, codeVisibilityState)
    }

    private fun addAttachStateListener() {
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit
            override fun onViewDetachedFromWindow(v: View) {
                job.cancelChildren()
            }
        })
    }

    private fun toggleCode(code: String) {
        // Inactive becomes Active, and any other state becomes Inactive, so repeated taps
        // alternate QR, barcode, QR.
        codeVisibilityState = (codeVisibilityState as? Inactive)
            ?.let { Active } ?: Inactive
        setCodeImage(code, refresh = false)
        ToggleStyler.applyStyle(binding.textViewPaylessWidgetToggleCode, codeVisibilityState)
    }

    private fun setCodeImage(code: String, refresh: Boolean) {
        // Cancelling the previous render keeps a slow generation for the old format from
        // overwriting the image after a quick second tap.
        codeJob?.cancel()
        codeJob = launch(coroutineContext) {
            val bitmap = when (codeVisibilityState) {
                is Inactive -> getQrBitmap(code, refresh)
                else -> getBarcodeBitmap(code, refresh)
            }
            ViewBindingAdapters.setBitmap(binding.imageViewPaylessCode, bitmap)
        }
    }

    private fun setupListeners() {
        binding.apply {
            // Each lambda calls the stored callback when clicked, so it uses whatever value that
            // field holds at click time.
            buttonPaylessWidgetRetry.setSingleClickListener { getCodeInformationListener() }
            textViewPaylessWidgetToggleCode.setSingleClickListener {
                currentCode?.let { code -> toggleCode(code) }
            }
            textViewCodeNotWorking.setSingleClickListener {
                codeNotWorkingCallback?.invoke()
            }
        }
    }

    private fun startTimer(seconds: Long) {
        // Only one countdown runs at a time; a new code restarts it from the new duration.
        timerJob?.cancel()
        // If this job is cancelled by a new code or a detach, the refresh request after the flow
        // is skipped, because cancellation ends the coroutine first.
        timerJob = launch(coroutineContext) {
            TimeUnit.SECONDS.countDownFlow(seconds).collectLatest { timerModel ->
                setTimerText(binding.textViewCodeTimer, timerModel.getRemaining(TimeUnit.SECONDS))
            }
            // Countdown finished: request a fresh code
            getCodeInformationListener()
        }
    }

    fun setCallbacks(getCodeInformation: () -> Unit, codeNotWorkingCallback: (() -> Unit)? = null) {
        this.codeNotWorkingCallback = codeNotWorkingCallback
        // The listener is stored before the first request, so a reply to showCode with zero
        // seconds can call it again at once.
        getCodeInformationListener = getCodeInformation
        getCodeInformation()
        setupListeners()

        // The "not working" text is shown only when that callback is given.
        binding.textViewCodeNotWorking.isVisible = codeNotWorkingCallback != null
    }

    fun showRetry() {
        binding.apply {
            imageViewPaylessCode.visibility = View.INVISIBLE
            buttonPaylessWidgetRetry.visibility = View.VISIBLE
        }
        setTimerText(binding.textViewCodeTimer, 0L)
    }

    /**
     * An empty code shows the retry state, zero seconds requests a code again, and otherwise the
     * code is shown: for ("ab12", 30) the text reads "AB12", a 30-second countdown starts and a
     * fresh image is drawn.
     */
    fun showCode(code: String, waitingTimeSeconds: Long) {
        currentCode = code
        when {
            code.isEmpty() -> showRetry()
            waitingTimeSeconds == 0L -> getCodeInformationListener()
            else -> binding.apply {
                imageViewPaylessCode.visibility = View.VISIBLE
                buttonPaylessWidgetRetry.visibility = View.GONE
                textViewPaylessWidgetCode.text = code.uppercase()
                startTimer(waitingTimeSeconds)
                // Both caches are dropped so neither format can show a bitmap of the previous
                // code.
                barcodeBitmap = null
                qrBitmap = null
                setCodeImage(code, refresh = true)
            }
        }
    }
}
