/*
 * Shows a data-bound notification card that reports its notification's viewId to listener in one
 * of two ways: five seconds after the view is attached, or when a swipe animation on the card
 * ends. setData should run before the view is attached, because onAttachedToWindow reads the bound
 * notification to pick the swipe direction; with no notification bound, no swipe handling is
 * installed. Starting a swipe cancels the coroutine scope so the timer cannot also report.
 * Detaching stops card animations and cancels the scope.
 */
package com.valvavan.rennenia.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.base.models.BaseNotificationLocalModel
import com.valvavan.base.models.SwipeDismissDirection
import com.valvavan.shopper.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CustomNotificationToastBinding
import unnamed.HorizontalTapAnimationHandler
import unnamed.VerticalTapAnimationHandler
import unnamed.resolveColor
import unnamed.setMargins
import unnamed.setTextStyle

@SuppressLint("ViewConstructor")
class NotificationsView constructor(context: Context, val listener: (Int) -> Unit, private val isVersion2: Boolean = false) :
    FrameLayout(context), CoroutineScope by MainScope() {
    val binding: CustomNotificationToastBinding = DataBindingUtil.inflate<CustomNotificationToastBinding>(
            LayoutInflater.from(context),
            R.layout.custom_notification_toast,
            this, true
    )

    @SuppressLint("ClickableViewAccessibility")
    private fun configureNotificationSwipeController(direction: SwipeDismissDirection) {
        // The when is an expression over both SwipeDismissDirection values, so each direction gets
        // its own handler type.
        val ko = when (direction) {
            SwipeDismissDirection.HORIZONTAL -> HorizontalTapAnimationHandler()
            SwipeDismissDirection.VERTICAL -> VerticalTapAnimationHandler()
        }
        // Cancelling the scope's context stops the pending timed dismissal, so a swipe that has
        // begun cannot be cut short by the timer.
        ko.setOnAnimationStartListener { coroutineContext.cancel() }
        ko.setOnAnimationEndListener {
            // If no notification is bound when the animation ends, nothing is reported.
            binding.notification?.viewId?.apply {
                listener(this)
            }
        }
        // Every touch on the card goes through the handler's onTouchEvent.
        binding.linearLayoutNotification.setOnTouchListener(ko::onTouchEvent)
    }

    // Dismisses the notification after a fixed delay
    private fun startNotification() {
        launch {
            // This suspends on the main dispatcher without blocking the UI thread, then reports
            // the viewId of whatever notification is bound at that moment.
            delay(5000L)
            binding.notification?.viewId?.apply {
                listener(this)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The timer starts on each attach, so it counts from when the card appears, not from
        // setData.
        startNotification()
        // Swipe handling is set up only when a notification and its swipe direction are both
        // non-null.
        binding.notification?.swipeDismissDirection?.apply {
            configureNotificationSwipeController(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any property animation still running on the card once it is gone.
        binding.linearLayoutNotification.animate()?.cancel()
        // Cancels a pending timer so listener is not called for a view that is no longer on
        // screen.
        coroutineContext.cancel()
    }

    /**
     * This is read once, the first time a slim notification is bound.
     */
    private val slimPadding by lazy {
        context.resources.getDimensionPixelSize(R.dimen.spacing_medium)
    }

    fun setData(baseNotificationLocalModel: BaseNotificationLocalModel) {
        // Null style or color fields leave the layout's defaults unchanged.
        baseNotificationLocalModel.messageStyle?.let {
            val messageTextStyle = it
            binding.textViewMessage.setTextStyle(messageTextStyle)
        }
        baseNotificationLocalModel.backgroundColor?.let {
            binding.linearLayoutNotification.backgroundTintList = ColorStateList.valueOf(
                context.resolveColor(it)
            )
        }
        // Slim mode replaces the content's layout params with new wrap-content ones, which carry
        // no margins. The right margin must therefore be set afterwards, or it would be lost.
        // Example: the card then gets spacing_medium padding on all four sides.
        if (baseNotificationLocalModel.slimVersion) {
            binding.layoutContent.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.layoutContent.setMargins(rightMargin = binding.layoutContent.context.resources.getDimensionPixelSize(R.dimen.spacing_xstandard))
            binding.linearLayoutNotification.setPadding(slimPadding, slimPadding, slimPadding, slimPadding)
        }
        // The model is bound last, after the styling above has been applied.
        binding.notification = baseNotificationLocalModel
    }
}
