/*
 * Floating scan control that opens an embedded camera scanner, lets the user expand it and toggle
 * the torch, and collapses it again. The main button switches between open and reset according to
 * the scanning flag. flashOn and expanded track the two secondary buttons, and reset restores
 * both. initialize supplies the scanner type and callbacks before open, and scanned codes and
 * successful scanner setups are forwarded to those callbacks. hide always resets first, so the
 * scanner is stopped whenever the view is hidden.
 */
package com.valvavan.rennenia.ui.views.picking

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.valvavan.shopper.R
import com.rennenia.scanner.ValvavanScanner
import unnamed.SparkScanBinding
import unnamed.resolveColor

class SparkScanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {
    private val binding: SparkScanBinding =
        SparkScanBinding.inflate(LayoutInflater.from(context), this, true)

    private var flashOn = false
    private var expanded = false
    private var scanning = false

    /**
     * Resolved on first use, when toggleExpand builds new layout parameters.
     */
    private val scannerMargin by lazy { resources.getDimensionPixelSize(R.dimen.spacing_medium) }
    private val scannerNormalScreenSize by lazy { resources.getDimensionPixelSize(R.dimen.size_image_detail_product) }
    private val scannerFullScreenSize by lazy {
        resources.getDimensionPixelSize(R.dimen.max_height_turbo_notify_orders)
    }

    /**
     * The no-op defaults can be called safely before initialize replaces them.
     */
    private var scanListener: (String, ValvavanScanner) -> Unit = OnScanListener
    private var openListener: (ValvavanScanner) -> Unit = OnOpenListener
    /**
     * Overwritten with the scanner that actually started, so a fallback to Google is the scanner
     * reported along with each scanned code.
     */
    private var scanner: ValvavanScanner = ValvavanScanner.Google

    init {
        binding.root.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        setupClickListeners()

        // If the view is not yet attached, it is hidden immediately. Otherwise it hides itself
        // once it is detached and removes this listener, so that happens only one time.
        if (!ViewCompat.isAttachedToWindow(this)) {
            hide()
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {}

                override fun onViewDetachedFromWindow(view: View) {
                    removeOnAttachStateChangeListener(this)
                    hide()
                }
            })
        }
    }

    /**
     * Active buttons use content_B and inactive ones content_C.
     */
    private fun tintButton(button: FloatingActionButton, active: Boolean) {
        button.backgroundTintList = ColorStateList.valueOf(
            button.context.resolveColor(if (active) R.color.content_B else R.color.content_C)
        )
    }

    private fun setupClickListeners() {
        binding.fab.apply {
            setOnClickListener { onMainButtonClick() }
        }
        binding.fabExpand.setOnClickListener { toggleExpand() }
        binding.fabFlash.setOnClickListener { toggleFlash() }
    }

    /**
     * The lambdas read the field this.scanner, while the error branch tests the parameter. A
     * failed non-Google setup retries once with Google, and a failed Google setup triggers no
     * further attempt.
     */
    private fun setupSparkScan(scanner: ValvavanScanner, provider: LifecycleOwner) {
        binding.sparkScanner.startScanner(
            scannerType = scanner,
            lifeCycleOwner = provider,
            autoStart = false,
            onScanned = { code -> scanListener(code, this.scanner) },
            onSetupScannerError = {
                if (scanner != ValvavanScanner.Google) setupSparkScan(ValvavanScanner.Google, provider)
            },
            onSetupScannerSuccess = {
                this.scanner = it
                openListener(it)
            }
        )
    }

    private fun toggleFlash() {
        // The flag is flipped first so the tint below matches the new torch state.
        flashOn = !flashOn
        binding.sparkScanner.resume() // a scanner's resume() toggles its torch (GoogleScannerView)
        tintButton(binding.fabFlash, flashOn)
    }

    private fun toggleExpand() {
        expanded = !expanded

        // Expanded gives full width, the fixed full-screen height, and margins on the left, top
        // and right. Collapsed gives a square of the normal size pinned to the right edge. A fresh
        // LayoutParams carries only the rules added here, so ALIGN_PARENT_RIGHT is added again
        // each time.
        val layoutParams = if (expanded) {
            LayoutParams(LayoutParams.MATCH_PARENT, scannerFullScreenSize).apply {
                setMargins(scannerMargin, scannerMargin, scannerMargin, 0)
            }
        } else {
            LayoutParams(scannerNormalScreenSize, scannerNormalScreenSize).apply {
                setMargins(0, scannerMargin, scannerMargin, 0)
                addRule(ALIGN_PARENT_RIGHT)
            }
        }

        binding.cardViewScannerContainer.layoutParams = layoutParams

        tintButton(binding.fabExpand, expanded)
    }

    private fun onMainButtonClick() {
        // Opens the scanner when idle and resets it while scanning.
        if (scanning) reset() else open()
    }

    /**
     * Passing pulseScanner false hides the view, which also resets any active scan.
     */
    fun initialize(
        valvavanScanner: ValvavanScanner,
        scanListener: (String, ValvavanScanner) -> Unit,
        openListener: (ValvavanScanner) -> Unit,
        pulseScanner: Boolean
    ) {
        this.scanner = valvavanScanner
        this.scanListener = scanListener
        this.openListener = openListener
        setVisible(pulseScanner)
    }

    fun reset() {
        // Goes through the toggles rather than clearing the flags, so the layout, tint and torch
        // are restored too.
        if (expanded) toggleExpand()
        if (flashOn) toggleFlash()
        scanning = false
        binding.sparkScanner.stop()
        binding.fab.visibility = VISIBLE
        binding.fabFlash.visibility = GONE
        binding.fabExpand.visibility = GONE
        binding.cardViewScannerContainer.visibility = GONE
        tintButton(binding.fab, scanning)
    }

    fun hide() {
        // Resetting before setting GONE stops the scanner, so nothing keeps scanning while the
        // view is invisible.
        reset()
        visibility = GONE
    }

    fun show() {
        visibility = VISIBLE
    }

    fun setVisible(visible: Boolean) {
        if (visible) show() else hide()
    }

    fun open(lifecycle: LifecycleOwner? = null) {
        // Already open (a code was read): the scanner takes the next code.
        if (scanning) {
            binding.sparkScanner.pause()
            return
        }

        // Without an explicit owner the view tree's owner is used. If neither exists, open returns
        // without changing any state.
        val lifecycleOwner = lifecycle ?: findViewTreeLifecycleOwner() ?: return
        setupSparkScan(scanner, lifecycleOwner)
        // Set as soon as setup is requested, whether or not the setup later succeeds.
        scanning = true
        // The torch and expand flags start false to match the buttons tinted below.
        flashOn = false
        expanded = false

        binding.fab.visibility = VISIBLE
        binding.fabFlash.visibility = VISIBLE
        binding.fabExpand.visibility = VISIBLE
        binding.cardViewScannerContainer.visibility = VISIBLE

        tintButton(binding.fab, scanning)
        tintButton(binding.fabFlash, flashOn)
        tintButton(binding.fabExpand, expanded)
    }

    fun pause() {
        // Unlike reset, this leaves the buttons, flags and visibility untouched.
        binding.sparkScanner.pause()
    }
}
