/*
 * Shows a notification banner that slides in from above, stays for a fixed time and slides back
 * out. Assigning baseNotificationModel notifies the listener and maps the notification's message,
 * colors and params into a Model for the layout binding. Construction installs swipe dismissal on
 * the card and schedules the entry animation. Both the swipe and the end of the exit animation
 * report through onNotificationClicked. The view acts as its own main-thread coroutine scope,
 * which is cancelled when the view leaves the window.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.behavior.SwipeDismissBehavior
import com.valvavan.base.models.BaseNotificationModel
import com.valvavan.rennenia.ui.views.NotificationView.NotificationViewListener
import com.valvavan.shopper.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope
import unnamed.ViewAdapter
import unnamed.ViewReplacementNotificationBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReplacementNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), SwipeDismissBehavior.OnDismissListener,
    CoroutineScope by MainScope() {
    private val binding: ViewReplacementNotificationBinding =
        ViewReplacementNotificationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Must be set before baseNotificationModel, or onDataBound is not called for that model.
     */
    var notificationViewListener: NotificationViewListener? = null
    var baseNotificationModel: BaseNotificationModel? = null
        set(value) {
            // A null value is stored in the field but leaves the binding's current Model in place.
            value?.let { model ->
                notificationViewListener?.onDataBound(model)
                binding.model = createModel(model)
            }
            field = value
        }

    init {
        attachSwipeDismiss()
        setupAnimations()
    }

    private val BaseNotificationModel.backgroundColor: Int
        get() = backgroundColorHex?.let {
            Color.parseColor(it)
        } ?: ContextCompat.getColor(context, R.color.dark_gray)

    private val BaseNotificationModel.iconBackground: String?
        get() = if (params["local_event"] == "local_event_with_check") {
            params["icon_background"] as String?
        } else {
            null
        }

    private val BaseNotificationModel.decorator: Int
        get() {
            // Maps the event param to a decorator drawable, with 0 meaning no decorator. For
            // example, product_removed gives the refund icon, while an unknown or missing event
            // gives 0, which Model.hasDecorator reads as false.
            val event = params["event"] as String?
            return if (event != null) {
                when (event) {
                    "product_added_by_user" -> R.drawable.ic_product_added_plus
                    "product_added" -> R.drawable.ic_event_stop_icon
                    "temporal_product_added" -> R.drawable.ic_event_stop_icon
                    "whim_added" -> R.drawable.ic_event_stop_icon
                    "product_removed" -> R.drawable.ic_event_refund
                    "elimination_approved" -> R.drawable.ic_event_refund
                    "elimination_replaced_by_user_suggestion" -> R.drawable.ic_event_replace
                    "substitution_rejected" -> R.drawable.ic_event_refund
                    "addition_rejected" -> R.drawable.ic_event_refund
                    "substitution_replaced_by_user_suggestion" -> R.drawable.ic_event_replace
                    "substitution_approved" -> R.drawable.ic_replacement_check
                    "addition_approved" -> R.drawable.ic_replacement_check
                    "product_replaced" -> R.drawable.ic_event_replace
                    else -> 0
                }
            } else {
                0
            }
        }

    private val BaseNotificationModel.icon: Int?
        get() = if (params["local_event"] == "local_event_with_check") {
            R.drawable.ic_step_check
        } else {
            null
        }

    private fun createModel(notification: BaseNotificationModel): Model {
        // A null iconUrl becomes an empty string, so the layout never receives a null URL.
        return Model(
            backgroundColor = notification.backgroundColor,
            message = notification.message,
            iconUrl = notification.iconUrl.orEmpty(),
            decoratorRes = notification.decorator,
            iconRes = notification.icon,
            colorHexa = notification.iconBackground,
            hasBackground = notification.hasBackground,
            fullSizeImage = notification.showImageFullSize
        )
    }

    private fun setupAnimations() {
        // Kept hidden until the posted block runs, because height is only known after layout.
        visibility = View.INVISIBLE
        post {
            // Starts one full height above its resting place. A 200 px banner moves from -200 to
            // 0, waits DISPLAY_DURATION milliseconds, then returns to -200 before the click is
            // reported.
            val actionHeight = -height.toFloat()
            translationY = actionHeight
            visibility = View.VISIBLE
            val duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            animate().withLayer().translationY(0f).setDuration(duration).withEndAction {
                // The wait runs in this view's main scope, so detaching during it cancels the
                // slide-out and the dispatch.
                launch {
                    delay(DISPLAY_DURATION)
                    animate().withLayer().translationY(actionHeight).setDuration(duration).withEndAction {
                        dispatchNotificationClicked()
                    }.start()
                }
            }.start()
        }
    }

    private fun attachSwipeDismiss() {
        (binding.cardView.layoutParams as CoordinatorLayout.LayoutParams).behavior = SwipeDismissBehavior<View>().also {
            it.setListener(this)
        }
    }

    private fun dispatchNotificationClicked() {
        baseNotificationModel?.let { model ->
            notificationViewListener?.onNotificationClicked(model)
        }
    }

    data class Model(
        val backgroundColor: Int,
        val message: String,
        val iconUrl: String,
        val decoratorRes: Int,
        val iconRes: Int?,
        val colorHexa: String?,
        val hasBackground: Boolean,
        val fullSizeImage : Boolean
    ) {
        /**
         * Relies on the 0 sentinel from decorator. Without a decorator, decoratorColor returns
         * transparent instead of white.
         */
        val hasDecorator: Boolean
            get() = decoratorRes != 0

        fun decoratorColor(context: Context): Int = ContextCompat.getColor(
            context,
            if (hasDecorator) R.color.white else android.R.color.transparent
        )
    }

    override fun onDismiss(view: View?) {
        // A swipe away is reported the same way as the timed exit.
        dispatchNotificationClicked()
    }

    override fun onDragStateChanged(state: Int) = Unit

    override fun onDetachedFromWindow() {
        // Cancels the delegated MainScope before teardown, which stops any pending display delay.
        coroutineContext.cancel(null)
        super.onDetachedFromWindow()
    }

    companion object {
        const val DISPLAY_DURATION = 3000L

        @JvmStatic
        @ViewAdapter
        fun applyCardLayout(cardView: CardView, hasBackground: Boolean, hasIcon: Boolean) {
            // With neither a background nor an icon, the card is shrunk to a square of
            // spacing_xxlarge. Otherwise its layout params are left as they are. The cast requires
            // a ConstraintLayout parent, and reassigning layoutParams applies the new size.
            if (!hasBackground && !hasIcon) {
                (cardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    val size = cardView.context.resources.getDimensionPixelSize(R.dimen.spacing_xxlarge)
                    height = size
                    width = size
                    cardView.layoutParams = this
                }
            }
        }
    }
}
