/*
 * Shows a second data-bound notification card with the same attach, swipe and detach flow as the
 * first. Here the time before dismissal comes from the model, and the card can also be dismissed
 * by tapping a close icon or, when the model has a click action, by tapping the card. Each of
 * these reports the model's viewId to listener.
 */
package com.valvavan.rennenia.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.BaseNotificationLocalModel
import com.valvavan.base.models.SwipeDismissDirection
import com.valvavan.shopper.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CustomNotificationToastV2Binding
import unnamed.HorizontalTapAnimationHandler
import unnamed.VerticalTapAnimationHandler

@SuppressLint("ViewConstructor")
class NotificationsViewV2 constructor(
    context: Context,
    val listener: (Int) -> Unit,
    private val isVersion2: Boolean
) : FrameLayout(context), CoroutineScope by MainScope() {
    /**
     * Defaults to 5000 ms. A non-null lifeTime from setData replaces it, so setData should come
     * before attachment for that value to apply.
     */
    private var lifeTime: Long = 5000L
    val binding: CustomNotificationToastV2Binding = DataBindingUtil.inflate<CustomNotificationToastV2Binding>(
        LayoutInflater.from(context), R.layout.custom_notification_toast_v2, this, true
    )

    @SuppressLint("ClickableViewAccessibility")
    private fun configureNotificationSwipeController(direction: SwipeDismissDirection) {
        val ko = when (direction) {
            SwipeDismissDirection.HORIZONTAL -> HorizontalTapAnimationHandler()
            SwipeDismissDirection.VERTICAL -> VerticalTapAnimationHandler()
        }
        // Starting a swipe cancels the pending lifetime timer.
        ko.setOnAnimationStartListener { coroutineContext.cancel() }
        ko.setOnAnimationEndListener {
            binding.notification?.viewId?.apply {
                listener(this)
            }
        }
        binding.linearLayoutNotification.setOnTouchListener(ko::onTouchEvent)
    }

    // Dismisses the notification once its lifetime has elapsed
    private fun startNotification() {
        launch {
            // lifeTime is read when the coroutine runs, not when setData is called.
            delay(lifeTime)
            binding.notification?.viewId?.apply {
                listener(this)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startNotification()
        binding.notification?.swipeDismissDirection?.apply {
            configureNotificationSwipeController(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching stops card animations and cancels the timer, so listener is not called after
        // removal.
        binding.linearLayoutNotification.animate()?.cancel()
        coroutineContext.cancel()
    }

    fun setData(baseNotificationLocalModel: BaseNotificationLocalModel) {
        binding.notification = baseNotificationLocalModel
        // A null lifeTime keeps the current value, either 5000 ms or one set by an earlier call.
        baseNotificationLocalModel.lifeTime?.let {
            this.lifeTime = it
        }
        // The close icon always reports the viewId, whether or not it is visible.
        binding.imageViewIconClose.setSingleClickListener {
            listener(baseNotificationLocalModel.viewId)
        }
        // With null, the icon keeps its current visibility; false removes it from the layout
        // entirely.
        baseNotificationLocalModel.showCloseIcon?.let { showCloseIcon ->
            binding.imageViewIconClose.visibility = if (showCloseIcon) View.VISIBLE else View.GONE
        }
        // Tapping the card only reports the viewId; onClickAction itself is not run here.
        if (baseNotificationLocalModel.onClickAction != null) {
            binding.linearLayoutNotification.setSingleClickListener {
                listener(baseNotificationLocalModel.viewId)
            }
        }
    }
}
