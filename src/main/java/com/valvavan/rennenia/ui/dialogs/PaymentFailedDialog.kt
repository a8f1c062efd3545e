/*
 * Activity styled as a dialog that reports a failed payment for an order. It reads the order id,
 * payment method and dispersion status from intent extras and finishes at once if any of them is
 * missing. The title and subtitle combine those extras with the stored last payment info for the
 * order from CheckoutStatePrefs. The single button closes the screen and opens the order status
 * screen.
 */
package com.valvavan.rennenia.ui.dialogs

import android.os.Bundle
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.shopper.R
import unnamed.CheckoutStatePrefs
import unnamed.DialogPaymentFailedBinding
import unnamed.LastPaymentMethod
import unnamed.ViewBindingAdapters
import unnamed.startOrderStatus
import unnamed.viewBindingActivity

class PaymentFailedDialog : BaseActivity() {

    private val binding: DialogPaymentFailedBinding by viewBindingActivity(R.layout.dialog_payment_failed)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        val orderId = intent.getStringExtra("order_id")
        val paymentMethod = intent.getStringExtra("payment_method")
        val dispersionStatus = intent.getStringExtra("dispersion_status")

        // All three extras are required; a missing one ends the activity without showing anything.
        if (orderId != null && paymentMethod != null && dispersionStatus != null) {
            setupViews(orderId, paymentMethod, dispersionStatus)
        } else {
            finish()
        }
    }

    private fun setupViews(orderId: String, paymentMethod: String, dispersionStatus: String) {
        val paymentInfo = CheckoutStatePrefs.getLastPaymentInfo(orderId)
        binding.apply {
            buttonPaymentFailedAction.setSingleClickListener {
                navigateToScreen(orderId)
            }
            // The button text is always the retry string, even when the subtitle asks the user to
            // contact support.
            buttonPaymentFailedAction.setText(R.string.payment_failed_retry_again)
            imageViewPaymentFailed.setImageResource(R.drawable.ic_jit_release)
            textViewPaymentFailedTitle.text = getPaymentFailedMessage(paymentMethod, paymentInfo)
            ViewBindingAdapters.setHtmlText(textViewPaymentFailedSubtitle, getString(getSubtitleRes(dispersionStatus, paymentInfo)))
        }
    }

    private fun getPaymentFailedMessage(
        paymentMethod: String,
        paymentInfo: LastPaymentMethod
    ): String = when {
        // The comparison ignores case, so "payless" or "Payless" selects the Payless message. Any
        // other method gets the card message, with currentProvider formatted into it.
        paymentMethod.equals("PAYLESS", ignoreCase = true) -> {
            getString(R.string.payless_payment_failed)
        }

        else -> {
            getString(R.string.credit_card_payment_failed, paymentInfo.currentProvider)
        }
    }

    /**
     * For example, nextMethod "cash" or status "RELEASED" gives the ask-for-support text, while
     * status "PENDING" with a non-cash nextMethod gives the retry text.
     */
    private fun getSubtitleRes(dispersionStatus: String, paymentInfo: LastPaymentMethod): Int = when {
        isCashOrReleased(dispersionStatus, paymentInfo) -> R.string.checkout_payment_failed_ask_for_support
        else -> R.string.payment_failed_retry_again
    }

    private fun isCashOrReleased(
        dispersionStatus: String,
        paymentInfo: LastPaymentMethod
    ): Boolean {
        return paymentInfo.nextMethod.equals("CASH", ignoreCase = true) ||
            dispersionStatus.equals("RELEASED_TO_CASH", ignoreCase = true) ||
            dispersionStatus.equals("RELEASED", ignoreCase = true)
    }

    /**
     * Calling overridePendingTransition right after finish applies the fade to this screen's exit,
     * and then the order status screen is started.
     */
    private fun navigateToScreen(orderId: String) {
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        startActivity(startOrderStatus(orderId))
    }
}
