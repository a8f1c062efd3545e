/*
 * Shows a chat message's countdown to the model's start date, measured against server time. bind
 * stores the binding, loads the image, registers an attach listener and starts the flow, which
 * subtracts the fetched server time from the start date and feeds the result to a TimerCountdown.
 * That timer calls onCountdownTick each second. At zero the title replaces the text, the timer is
 * dropped and subscriptions are disposed. Detaching cancels and disposes, and reattaching restarts
 * the flow with a fresh CompositeDisposable.
 */
package com.rennenia.supportchat.ui.widgets.timer

import android.content.res.Resources
import android.os.CountDownTimer
import android.view.View
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import unnamed.BooleanChecks
import unnamed.LayoutResources
import unnamed.MessageHolder
import unnamed.MessageResponse
import unnamed.NullaryCallback
import unnamed.ObservableUtils
import unnamed.PluralResources
import unnamed.AppPreferences
import unnamed.SupportChatServerTime
import unnamed.SupportChatStringResources
import unnamed.TimerModel
import unnamed.TimerWidgetBinding
import unnamed.addTo
import unnamed.bindImageUrl

internal class TimerWidget(
    message: MessageResponse,
    private val widget: TimerModel,
    private val prefsManager: AppPreferences,
    private val getServerTimer: NullaryCallback<Observable<SupportChatServerTime>>
) : MessageHolder<TimerWidgetBinding>(message) {

    /**
     * Lazy, so it must first be read after bind has set binding; ticks only begin after bind.
     */
    private val resources: Resources by lazy {
        binding.root.context.resources
    }

    /**
     * startCountdownTimer cancels the previous timer before replacing it, so only the latest one
     * ticks; null means finished or not started.
     */
    private var countDownTimer: CountDownTimer? = null
    private lateinit var binding: TimerWidgetBinding
    /**
     * A disposed CompositeDisposable disposes anything added to it at once, so startTimerFlow
     * replaces it after disposal.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()

    override fun getLayoutId() = LayoutResources.widgetTimer

    override fun createBinding(view: View): TimerWidgetBinding {
        return TimerWidgetBinding.bind(view)
    }

    private fun attachViewListeners() {
        (binding.root.tag as? View.OnAttachStateChangeListener)?.let {
            binding.root.removeOnAttachStateChangeListener(it)
        }
        val listener =
            object : View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(v: View) {
                    countDownTimer?.cancel()

                    if (!disposable.isDisposed) {
                        disposable.dispose()
                    }
                }

                override fun onViewAttachedToWindow(v: View) {
                    countDownTimer?.cancel()
                    startTimerFlow()
                }
            }
        binding.root.tag = listener
        binding.root.addOnAttachStateChangeListener(listener)
    }

    private fun createCountdownTimer(remainingMillis: Long): TimerCountdown {
        return TimerCountdown(remainingMillis, this@TimerWidget)
    }

    private fun formatTimeUnit(time: Long): String {
        // Pads to two digits and turns zero or negative into 00, so 7 gives 07 and -3 gives 00.
        return String.format("%02d", time).takeIf { time > 0 } ?: "00"
    }

    private fun parseDateOrNow(dateString: String?): Date {
        // Missing or unparseable input falls back to the device's current time.
        if (dateString.isNullOrEmpty()) return Date()

        return try {
            // The text carries no zone, so it is read as UTC.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            simpleDateFormat.parse(dateString) ?: Date()
        } catch (error: ParseException) {
            Date()
        }
    }

    private fun startCountdownFromDates(model: TimerModel, serverTime: SupportChatServerTime?) {
        val startDate = parseDateOrNow(model.startDate)
        val serverDate = parseDateOrNow(serverTime?.serverTime)

        // A start already past gives a negative value, which CountDownTimer finishes at once,
        // reporting 0; without server time the device clock is used.
        val millisDifference = startDate.time - serverDate.time

        startCountdownTimer(millisDifference)
    }

    private fun startCountdownTimer(millis: Long) {
        countDownTimer?.cancel()
        countDownTimer = createCountdownTimer(millis)
        countDownTimer?.start()
    }

    private fun startTimerFlow() {
        if (disposable.isDisposed) {
            disposable = CompositeDisposable()
        }
        val serverTimer = ObservableUtils.wrap(getServerTimer.invoke())
        // An error falls back to a null server time, so the countdown still starts, measured from
        // the device clock.
        val subscription = serverTimer.subscribe(
            { serverTime: SupportChatServerTime ->
                startCountdownFromDates(
                    widget,
                    serverTime
                )
            }, { startCountdownFromDates(widget, null) })
        subscription.addTo(disposable)
    }

    private fun updateSubtitleVisibility(remainingMillis: Long) {
        val minutes = TimeSplitter.toMinutes(remainingMillis)
        // Anything under one second counts as finished: 800 ms gives 0 minutes and 0 seconds.
        if (minutes <= 0 && TimeSplitter.toSecondsOfMinute(remainingMillis) <= 0) {
            binding.supportchatTimerText.setText(widget.title)
            binding.supportchatTimerSubtitle.visibility = View.GONE
            countDownTimer?.cancel()
            countDownTimer = null

            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        } else {
            binding.supportchatTimerSubtitle.setText(widget.subtitle)
            binding.supportchatTimerSubtitle.visibility =
                if (BooleanChecks.isNotNullOrEmpty(widget.subtitle)) View.VISIBLE else View.GONE
        }
    }

    private fun updateTimerText(remainingMillis: Long) {
        val quantityString = if (TimeSplitter.toDays(remainingMillis) > 0) {
            // Whole days are truncated, then one is added: 30 hours is 1 day, shown as 2.
            val days = TimeSplitter.toDays(remainingMillis).toInt() + 1
            resources.getQuantityString(PluralResources.daysLeft, days, days)
        } else if (TimeSplitter.toHours(remainingMillis) > 0) {
            // Same rounding: 90 minutes is 1 hour, shown as 2.
            val remaining = TimeSplitter.toHours(remainingMillis).toInt() + 1
            resources.getQuantityString(PluralResources.hoursLeft, remaining, remaining)
        } else {
            // Under an hour shows minutes and seconds, e.g. 125000 ms as 02 and 05.
            binding.root.context.getString(
                SupportChatStringResources.timerCountdown,
                formatTimeUnit(TimeSplitter.toMinutes(remainingMillis)),
                formatTimeUnit(TimeSplitter.toSecondsOfMinute(remainingMillis))
            )
        }

        binding.supportchatTimerText.text = quantityString
        // Runs after the text is set so that at zero the title overwrites the countdown text.
        updateSubtitleVisibility(remainingMillis)
    }

    override fun bind(viewBinding: TimerWidgetBinding, position: Int) {
        binding = viewBinding
        viewBinding.supportchatImageTime.bindImageUrl(
            prefsManager,
            widget.imageUrl.orEmpty()
        )

        // Registered before the flow starts; a later reattach cancels the running timer and
        // restarts the flow.
        attachViewListeners()
        startTimerFlow()
    }

    internal fun onCountdownTick(remainingMillis: Long) {
        updateTimerText(remainingMillis)
    }

    /**
     * Conversions truncate, so 119999 ms is 1 minute; the private members stay callable from the
     * enclosing class.
     */
    companion object TimeSplitter {
        private fun toDays(millis: Long): Long {
            return TimeUnit.MILLISECONDS.toDays(millis)
        }

        private fun toHours(millis: Long): Long {
            return TimeUnit.MILLISECONDS.toHours(millis)
        }

        private fun toMinutes(millis: Long): Long {
            return TimeUnit.MILLISECONDS.toMinutes(millis)
        }

        // Seconds within the current minute
        private fun toSecondsOfMinute(millis: Long): Long {
            // 125000 ms leaves 5000 after the modulo, giving 5.
            return toSeconds(millis % 60000)
        }

        private fun toSeconds(millis: Long): Long {
            return TimeUnit.MILLISECONDS.toSeconds(millis)
        }
    }
}
