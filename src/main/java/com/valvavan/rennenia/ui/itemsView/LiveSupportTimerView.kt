/*
 * Shows a countdown bar with the model's title on the leading side and the remaining minutes and
 * seconds on the trailing side, and recolours both on every tick of a coroutine countdown flow.
 * The view runs its own main-thread coroutine scope. setupView stores the model, paints the start
 * colour, adds the two text children and launches the countdown. When the flow completes, the
 * background switches to the end colour and the model's finish listener is called. Detaching the
 * view cancels the whole scope.
 */
package com.valvavan.rennenia.ui.itemsView

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.valvavan.base.extensions.countDownFlow
import com.valvavan.shopper.R
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.LiveSupportTimerModel

/**
 * Delegates CoroutineScope to MainScope, so launch here runs on the main thread and all of this
 * view's coroutines share one job that onDetachedFromWindow cancels.
 */
class LiveSupportTimerView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), CoroutineScope by MainScope() {

    /**
     * Handle to the countdown coroutine, set in startTimer and cancelled in updateViews.
     */
    private var timerJob: Job? = null
    private var timerModel: LiveSupportTimerModel? = null
    private var labelView: AppCompatTextView? = null
    private var remainingTimeView: AppCompatTextView? = null
    /**
     * Taken from the model in setupView and called after the countdown flow completes, unless the
     * scope was cancelled first.
     */
    private var finishListener: TimerFinishedListener? = null

    init {
        applyLayoutDefaults()
    }

    fun setupView(liveSupportTimerModel: LiveSupportTimerModel) {
        timerModel = liveSupportTimerModel

        // startColor() is a colour resource id resolved through ContextCompat; the background
        // keeps this colour until the countdown ends.
        setBackgroundColor(ContextCompat.getColor(context, timerModel!!.startColor()))

        labelView = getLabelView()
        addView(labelView)

        remainingTimeView = createRemainingTimeView(timerModel!!.durationSeconds().toString())
        addView(remainingTimeView)

        finishListener = timerModel!!.finishListener()

        // Must come after both text views are added, because each tick writes into labelView and
        // remainingTimeView.
        startTimer(timerModel!!.durationSeconds())
    }

    private fun startTimer(seconds: Int) {
        timerJob = launch {
            // collectLatest drops the work for a tick still running when a newer one arrives; the
            // code after it runs only when the flow completes normally.
            countDownFlow(TimeUnit.SECONDS, seconds)
                .collectLatest { tick ->
                    val currentTimeLeftMillis = tick.getRemaining(TimeUnit.MILLISECONDS)
                    // Colour resource ids: yellow while time remains, medium once the remaining
                    // time is zero or less, so the final tick is drawn in medium.
                    val timerColor = if (currentTimeLeftMillis > 0) R.color.yellow_typo else R.color.medium
                    // The label is rebuilt on each tick only to recolour it; a null model gives an
                    // empty label.
                    labelView?.text = buildLabelSpan(timerModel?.title() ?: "", timerColor)
                    remainingTimeView?.text = buildTimeSpan(currentTimeLeftMillis, timerColor)
                }
            // Not reached if the scope is cancelled mid-countdown, so a view detached early keeps
            // its start colour and never calls the listener.
            updateViews()
        }
    }

    private fun getLabelView(): AppCompatTextView {
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Both the START and the LEFT variant are set so the label pins to the leading edge under
        // either rule.
        params.addRule(RelativeLayout.ALIGN_PARENT_START)
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        // LEFT_OF keeps the MATCH_PARENT label from running under the time text; it depends on the
        // time view carrying R.id.remaining_time.
        params.addRule(RelativeLayout.LEFT_OF, R.id.remaining_time)
        return AppCompatTextView(context).apply {
            id = R.id.label_timer
            textAlignment = TEXT_ALIGNMENT_VIEW_START
            gravity = Gravity.CENTER
            layoutParams = params
        }
    }

    private fun updateViews() {
        timerModel?.let {
            setBackgroundColor(ContextCompat.getColor(context, it.endColor()))
        }
        // Called after the end colour is applied, on the main thread.
        finishListener?.onTimerFinished()
        timerJob?.cancel()
    }

    private fun createRemainingTimeView(time: String): AppCompatTextView {
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.ALIGN_PARENT_END)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        return AppCompatTextView(context).apply {
            id = R.id.remaining_time
            textAlignment = TEXT_ALIGNMENT_VIEW_END
            gravity = Gravity.CENTER
            layoutParams = params
        }
    }

    private fun applyLayoutDefaults() {
        // The large spacing dimension, truncated to whole pixels, pads all four sides.
        val spacingLarge = context.resources.getDimension(R.dimen.spacing_large).toInt()
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        setPadding(spacingLarge, spacingLarge, spacingLarge, spacingLarge)
        layoutParams = params
    }

    /**
     * timeDifference is in milliseconds; color is a colour resource id.
     */
    private fun buildTimeSpan(timeDifference: Long, color: Int): SpannableStringBuilder {
        val spannableBuilder = SpannableStringBuilder()
        val styleSpan = StyleSpan(Typeface.BOLD)
        var start = spannableBuilder.length
        val textSizeSpan =
            AbsoluteSizeSpan(
                context.resources.getDimensionPixelSize(R.dimen.font_h2)
            )
        start = spannableBuilder.length
        var foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, color))
        start = spannableBuilder.length
        // Pads each part to two digits, so 5 becomes 05.
        val formatDigits = DecimalFormat("00")
        // Example: 125000 ms is 125 s, so sec = 5 and minutes = 2, shown as 02 and 05. Minutes
        // wrap at 60 and hours are dropped, so 3600000 ms shows 00 minutes.
        val sec = timeDifference / 1000 % 60
        val minutes = timeDifference / 1000 / 60 % 60
        val structuredTime = context.getString(R.string.format_minutes_seconds, formatDigits.format(
            minutes
        ), formatDigits.format(sec))
        spannableBuilder.append(structuredTime)
        // start is still 0 here, so colour, size and bold each cover the whole formatted string.
        spannableBuilder.setSpan(
            foregroundColorSpan,
            start,
            spannableBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableBuilder.setSpan(
            textSizeSpan,
            start,
            spannableBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableBuilder.setSpan(
            styleSpan,
            start,
            spannableBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableBuilder
    }

    private fun buildLabelSpan(label: String, color: Int): SpannableStringBuilder {
        val spannableBuilder = SpannableStringBuilder()
        val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, color))
        val start = spannableBuilder.length
        // Both the body text size and the colour span the whole label, since start and
        // afterIconStart are both 0.
        val textSizeSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_body))
        val afterIconStart = spannableBuilder.length
        spannableBuilder.append(label)
        spannableBuilder.setSpan(textSizeSpan, afterIconStart, spannableBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableBuilder.setSpan(foregroundColorSpan, start, spannableBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableBuilder
    }

    override fun onDetachedFromWindow() {
        // Cancels the whole MainScope job, which stops a running countdown before updateViews can
        // run.
        coroutineContext.cancel()
        super.onDetachedFromWindow()
    }
    
    /**
     * Implemented by the model's finishListener(); onTimerFinished is called once the countdown
     * flow completes.
     */
    interface TimerFinishedListener {
        fun onTimerFinished()
    }
}
