/*
 * Shows how long an order's picking has run, refreshed every second from a start timestamp, beside
 * a goal value, and hides itself when either value is missing. bind stores the ETA, the caller's
 * CompositeDisposable and a click callback, then starts a main-thread Rx interval whose ticks call
 * updateElapsedText. The attach listener calls bind again with the stored values after a detach
 * stopped the tick. Both label info icons pass their string id to the callback from the latest
 * bind.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.network.models.orders.PickingEta
import com.valvavan.shopper.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.concurrent.TimeUnit
import unnamed.ActiveOrderTimerBinding
import unnamed.DateUtils
import unnamed.resizeDrawable
import unnamed.toLongOrZero

class ActiveOrderTimer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ActiveOrderTimerBinding.inflate(LayoutInflater.from(context), this, true)

    private var timerSubscription: Disposable? = null
    /**
     * Read only at click time, so the icon listeners set in init always reach the latest callback;
     * before any bind, clicks do nothing.
     */
    private var clickListener: ((Int) -> Unit)? = null
    private var boundEta: PickingEta? = null
    private var boundDisposable: CompositeDisposable? = null
    /**
     * Set at detach whenever timerSubscription holds a subscription, even an already disposed one.
     */
    private var stoppedOnDetach = false

    init {
        // Stop the running timer while the view is detached and start it again on reattach
        val attachStateListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                if (stoppedOnDetach) {
                    stoppedOnDetach = false
                    // Without any earlier bind boundDisposable is null and nothing restarts;
                    // otherwise the new interval ticks at once because its initial delay is 0.
                    boundDisposable?.let { bind(boundEta, it, clickListener ?: {}) }
                }
            }
            override fun onViewDetachedFromWindow(view: View) {
                stoppedOnDetach = timerSubscription != null
                timerSubscription?.dispose()
            }
        }
        addOnAttachStateChangeListener(attachStateListener)

        with(binding) {
            setInfoIcon(textViewTimerLabel, R.string.copy_grocery_list_timer_info)
            setInfoIcon(textViewGoalLabel, R.string.copy_grocery_list_goal_info)
        }
    }

    private fun updateElapsedText(raw: String?) {
        val startedAtDate = DateUtils.parseDate(raw, "yyyy-MM-dd HH:mm:ss")

        val elapsedMs = Date().time.minus(startedAtDate?.time.toLongOrZero())
        val minutesElapsed = TimeUnit.MILLISECONDS.toMinutes(elapsedMs)
        // For 125000 ms elapsed this gives 2 minutes and 5 seconds (125 % 60).
        val secondsElapsed = TimeUnit.MILLISECONDS.toSeconds(elapsedMs) % 60
        val text = context.getString(R.string.copy_minutes_seconds_formatted, minutesElapsed, secondsElapsed)

        binding.textViewElapsed.text = text
    }

    private fun setInfoIcon(view: TextView, clickId: Int) {
        val infoIcon = ContextCompat.getDrawable(view.context, R.drawable.ic_info_circle_black)?.let { drawable ->
            val size = R.dimen.icon_small
            drawable.resizeDrawable(view.context, size)
        }

        view.setCompoundDrawablesWithIntrinsicBounds(null, null, infoIcon, null)
        view.compoundDrawablePadding = view.resources.getDimensionPixelSize(R.dimen.spacing_xmicro)

        view.setSingleClickListener {
            clickListener?.invoke(clickId)
        }
    }

    fun bind(pickingEta: PickingEta?, disposable: CompositeDisposable, clickListener: (Int) -> Unit) {
        this.clickListener = clickListener
        boundEta = pickingEta
        boundDisposable = disposable

        // Disposing first keeps repeated binds from leaving several intervals writing the same
        // text.
        timerSubscription?.dispose()

        // When hidden, no interval runs, and the elapsed and goal texts keep their last values.
        if (pickingEta?.startedAt.isNullOrBlank() || pickingEta?.goal.isNullOrEmpty()) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
            val subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateElapsedText(pickingEta.startedAt)
                }
            // Adding to the caller's container lets its owner stop the timer, while
            // timerSubscription lets this view stop just this one.
            disposable.add(subscription)
            timerSubscription = subscription

            binding.textViewGoalValue.text = pickingEta.goal
        }
    }
}
