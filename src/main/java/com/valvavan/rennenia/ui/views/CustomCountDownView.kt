/*
 * Shows a minutes:seconds countdown for the span between two timestamp strings and runs a callback
 * when it reaches zero. setData stores the start and end strings, sets the medium text color and
 * calls startCountdown. That method shows the full span, cancels any earlier timer, builds a new
 * CountDownTimer and starts it only when forced or when the span is shorter than the review
 * window. Otherwise the timer waits until a caller uses startTimer, which turns the text green and
 * sets the started flag. setData must run before lifeTime is read, because it reads the lateinit
 * startAt and endAt.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.valvavan.shopper.R
import java.util.concurrent.TimeUnit
import unnamed.CountdownTimerData
import unnamed.CustomCountDownBinding
import unnamed.toDate
import unnamed.toLongOrZero
import unnamed.toMinutesPart
import unnamed.toSecondsPart

class CustomCountDownView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CustomCountDownBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_custom_countdown, this, true)

    private var action: () -> Unit = {}

    private var timer: CountDownTimer? = null

    private lateinit var startAt: String
    private lateinit var endAt: String
    private var forceStart: Boolean = false
    private var started: Boolean = false

    // The span between the two parsed timestamps, recomputed on each read and independent of the
    // current time; a negative span is clamped to 0. For example, start 10:00:00 and end 10:05:30
    // give 330000 ms.
    val lifeTime: Long
        get() {
            val startMillis = startAt.toDate("yyyy-MM-dd'T'HH:mm:ss", true)?.time.toLongOrZero()
            val endMillis = endAt.toDate("yyyy-MM-dd'T'HH:mm:ss", true)?.time.toLongOrZero()
            return (endMillis - startMillis).takeIf { it >= 0L } ?: 0L
        }

    private fun startCountdown(reviewTimerInsSeconds: Int) {
        val lifeTime = this.lifeTime
        // Fills the display with the full span up front, so it shows a value even when the timer
        // is left idle below.
        showTime(lifeTime.toMinutesPart(), lifeTime.toSecondsPart())
        // The started flag is cleared only when an earlier timer existed; otherwise startTimer
        // would skip the newly created timer.
        timer?.let {
            it.cancel()
            started = false
        }
        timer = createTimer()
        // Starts right away when forced or when less time is left than the review window
        if (forceStart || lifeTime < TimeUnit.SECONDS.toMillis(reviewTimerInsSeconds.toLong())) {
            startTimer()
        }
    }

    private fun createTimer(): CountDownTimer {
        // Counts down the lifeTime read when the timer is built, ticking once per second.
        return object : CountDownTimer(lifeTime, 1000L) {
            override fun onFinish() {
                showTime(0, 0)
                action.invoke()
            }

            override fun onTick(millisUntilFinished: Long) {
                val sec = (millisUntilFinished / 1000) % 60
                // Minutes wrap at 60, so hours are dropped: 3725000 ms gives 3725 % 60 = 5 seconds
                // and 62 % 60 = 2 minutes, shown as 02:05.
                val min = (millisUntilFinished / 60000) % 60
                showTime(min.toInt(), sec.toInt())
            }

        }
    }

    private fun showTime(minutes: Int, seconds: Int) {
        binding.minutes.text = "%02d".let { String.format(it, minutes) }
        binding.seconds.text = "%02d".let { String.format(it, seconds) }
    }

    private fun setTextColor(colorRes: Int) {
        val textColor = ContextCompat.getColor(context, colorRes)
        binding.minutes.setTextColor(textColor)
        binding.seconds.setTextColor(textColor)
        binding.separator.setTextColor(textColor)
    }

    fun setData(countdownTimerData: CountdownTimerData, forceStart: Boolean) {
        this.startAt = countdownTimerData.startAt
        this.endAt = countdownTimerData.endAt
        this.forceStart = forceStart
        setTextColor(R.color.medium)
        startCountdown(countdownTimerData.reviewTimerInSec)
    }

    fun setOnFinishAction(block: () -> Unit) {
        action = block
    }

    // Lets a caller mark the view as started without starting the timer, which turns later
    // startTimer calls into no-ops.
    fun setStarted(isStarted: Boolean) {
        started = isStarted
    }

    fun isStarted(): Boolean = started

    // Runs at most once per timer because of the started flag; before setData the timer is null,
    // yet the color and flag still change.
    fun startTimer() {
        if(!started) {
            timer?.start()
            setTextColor(R.color.green)
            started = true
        }
    }

    // Stops ticks from updating a detached view; nothing in this class restarts the timer when the
    // view is attached again.
    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }

}
