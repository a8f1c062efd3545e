/*
 * Shows a non-draggable, non-cancelable bottom sheet that tells the user how many minutes remain
 * before an expiration time, with an icon and texts chosen by the modal type. The companion invoke
 * stores the type, the expiration and a navigation callback in fields. onCreate then binds the
 * content, wires the buttons and calls showContent, which picks the texts and starts a one-second
 * CountDownTimer. The sheet dismisses itself when the type or expiration is missing, the type is
 * unknown, the date cannot be parsed or the timer finishes. Both dismiss and onDestroy cancel the
 * timer so that no later tick touches the views.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.shopper.R
import com.valvavan.shopper.databinding.DialogSupportPendingProductBinding
import java.util.Date
import kotlin.math.ceil
import kotlin.math.max
import unnamed.DateUtils

class SupportPendingProductDialog : BindingBottomSheetDialog<DialogSupportPendingProductBinding>() {

    private var modalType: String? = null
    private var expirationDate: String? = null
    private var navigateToHomeListener: (() -> Unit)? = null
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutResId(): Int = R.layout.dialog_support_pending_product

    override fun bindContentView() {
        // Also turns off cancelation, so back press and outside taps leave the sheet open.
        super.bindContentView()
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding exists only after super.onCreate, and each step from here on writes to it.
        bindContentView()
        setupListeners()
        showContent(type = modalType, expiration = expirationDate)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // Sets the sheet's behavior state, skips the collapsed state and turns off dragging,
            // so the user cannot swipe the sheet away.
            dialog.behavior.setState(3)
            dialog.behavior.setSkipCollapsed(true)
            dialog.behavior.setDraggable(false)
        }
        return dialog
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun setupListeners() {
        binding.buttonReturnToOrder.setSingleClickListener {
            // Dismissing before invoking the callback means the timer is already cancelled when
            // navigation starts.
            dismiss()
            navigateToHomeListener?.invoke()
        }
        binding.buttonClose.setSingleClickListener {
            dismiss()
        }
    }

    private fun showContent(type: String?, expiration: String?) {
        // A null or empty type or expiration closes the sheet at once, without starting a timer.
        if (type.isNullOrEmpty() || expiration.isNullOrEmpty()) {
            dismiss()
            return
        }

        configureModalForType(type)
        startCountdown(expiration)
    }

    override fun dismiss() {
        // Cancelling first stops a pending tick or finish from updating or dismissing a sheet that
        // is already closing.
        countDownTimer?.cancel()
        super.dismiss()
    }

    private fun startCountdown(expiration: String?) {
        val parsedDate = DateUtils.parseDate(
            dateString = expiration,
            format = "yyyy-MM-dd'T'HH:mm:ss",
            reset = true,
        )

        if (parsedDate == null) {
            dismiss()
            return
        }

        val now = Date()
        // A date already in the past gives zero or a negative value, and CountDownTimer then calls
        // onFinish at once on start, which dismisses the sheet.
        val millisUntilFinished = parsedDate.time - now.time

        // Cancels any earlier timer so only one countdown drives the text.
        countDownTimer?.cancel()

        countDownTimer = ExpirationCountdown(millisUntilFinished, this).apply {
            start()
        }
    }

    private fun updateMinutesText(millisUntilFinished: Long) {
        // Rounds up and never shows less than 1. For example, 90,500 ms is about 1.51 minutes and
        // is shown as 2, while 400 ms is shown as 1.
        val minutes = max(
            1,
            ceil(millisUntilFinished.toDouble() / 1000 / 60).toInt()
        )

        binding.txtMinutesLeft.text = getString(
            R.string.support_product_alert,
            minutes
        )
    }

    private fun configureModalForType(type: String) {
        // Any type other than these five strings dismisses the sheet instead of binding the texts.
        when (type) {
            "refund_product_modal" -> bindModal(
                iconRes = R.drawable.ic_changed_mind,
                titleRes = R.string.support_product_error_title,
                subtitleRes = R.string.support_product_error_subtitle,
            )

            "user_preference_product_modal" -> bindModal(
                iconRes = R.drawable.ic_cloud_dark,
                titleRes = R.string.support_product_search_title,
                subtitleRes = R.string.support_product_search_subtitle,
            )

            "replacement_offered_user_pending_approval_modal" -> bindModal(
                iconRes = R.drawable.ic_alert_dark,
                titleRes = R.string.support_product_replace_title,
                subtitleRes = R.string.support_product_replace_subtitle,
            )

            "picker_chooses_product_modal" -> bindModal(
                iconRes = R.drawable.ic_empty_dark,
                titleRes = R.string.support_product_success_title,
                subtitleRes = R.string.support_product_success_subtitle,
            )

            "user_preference_product_multiple_sku_modal" -> bindModal(
                iconRes = R.drawable.ic_cloud_dark,
                titleRes = R.string.support_product_preferred_multiple_sku_title,
                subtitleRes = R.string.support_product_preferred_multiple_sku_subtitle,
            )

            else -> dismiss()
        }
    }

    private fun bindModal(
        iconRes: Int,
        titleRes: Int,
        subtitleRes: Int,
    ) {
        with(binding) {
            imgIcon.setImageResource(iconRes)
            txtTitle.setText(titleRes)
            txtSubtitle.setText(subtitleRes)
        }
    }

    /**
     * Passes the remaining time to the dialog every second and dismisses it at the end. It holds
     * the dialog so it can call the dialog's private methods.
     */
    private class ExpirationCountdown(
        millisInFuture: Long,
        private val dialog: SupportPendingProductDialog
    ) : CountDownTimer(millisInFuture, 1_000L) {

        override fun onTick(millisUntilFinished: Long) {
            dialog.updateMinutesText(millisUntilFinished)
        }

        override fun onFinish() {
            dialog.dismiss()
        }
    }

    companion object {
        /**
         * The values go into plain fields rather than arguments, and onCreate reads them through
         * showContent.
         */
        operator fun invoke(
            modalType: String?,
            expirationDate: String?,
            navigateToHomeListener: () -> Unit
        ): SupportPendingProductDialog {
            return SupportPendingProductDialog().apply {
                this.modalType = modalType
                this.expirationDate = expirationDate
                this.navigateToHomeListener = navigateToHomeListener
            }
        }
    }
}
