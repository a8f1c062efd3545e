/*
 * Builds one chat row in code and drives a per-second countdown from the timerSupportFlow entry of
 * a ChatMessage's widget. bind stops any earlier countdown and server time subscription, shows the
 * entry's first title, subtitle and icon, then subscribes to the server time Single. Whether that
 * Single answers or fails, startCountdown runs on the view's thread, and when the countdown ends
 * showFinished swaps in the entry's new texts and icon. Detaching the row from its window stops
 * both the timer and the subscription, so a recycled or removed row no longer writes into its
 * views.
 */
package com.rennenia.chat.items

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.chat.dao.WidgetTimerChat
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import unnamed.ChatItemListener
import unnamed.ChatMessage
import unnamed.ServerTime

/**
 * Chat row of a timer widget: counts down from the widget's current_date to its final_date, then shows
 * the widget's new title, subtitle and icon. The countdown starts once the server time request answers.
 */
class ItemWidgetTimer(
    private val context: Context,
    private val singleCurrentTime: Single<ServerTime>
) : GenericItemView<ChatMessage> {

    private val iconImage = ImageView(context)
    private val titleText = TextView(context)
    private val subtitleText = TextView(context)
    private val timerText = TextView(context)
    private val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(iconImage)
        addView(titleText)
        addView(subtitleText)
        addView(timerText)
    }

    private lateinit var chatMessage: ChatMessage
    private var listener: ChatItemListener? = null
    private var widget: WidgetTimerChat? = null
    /**
     * Only startCountdown sets this and stopTimer clears it, and startCountdown cancels the
     * previous one first, so at most one countdown writes into timerText.
     */
    private var countDownTimer: CountDownTimer? = null
    private var disposable: Disposable? = null

    init {
        root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit

            override fun onViewDetachedFromWindow(v: View) {
                stopTimer()
            }
        })
    }

    override fun bind(item: ChatMessage) {
        chatMessage = item
        // Rows are rebound with new messages, so the previous message's countdown and subscription
        // end before anything else is read.
        stopTimer()
        val timer = item.getWidget()?.get("timerSupportFlow")?.let {
            Gson().fromJson(Gson().toJson(it), WidgetTimerChat::class.java)
        }
        widget = timer
        // Without a timerSupportFlow entry nothing further is set and no countdown starts.
        timer ?: return
        showTexts(timer.title, timer.subtitle, timer.icon)
        timerText.visibility = if (timer.hideTimer == true) View.GONE else View.VISIBLE
        // Either answer of the server time starts the countdown; ServerTime carries no time of its
        // own, so the widget's current_date is the reference.
        disposable = singleCurrentTime.subscribe(
            { root.post { startCountdown(timer) } },
            { root.post { startCountdown(timer) } }
        )
    }

    private fun startCountdown(timer: WidgetTimerChat) {
        // Milliseconds between the two dates, e.g. a final 10:05:00 and a current 10:00:00 give
        // 300000. When final_date is not after current_date this is zero or less, and the timer
        // finishes at once.
        val remaining = parseDateOrNow(timer.finalDate).time - parseDateOrNow(timer.currentDate).time
        countDownTimer?.cancel()
        // The timer is created inside the posted block, so it runs on the looper of the view's
        // thread and its callbacks may touch the views.
        countDownTimer = object : CountDownTimer(remaining, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                timerText.text = formatRemaining(millisUntilFinished)
            }

            override fun onFinish() {
                showFinished(timer)
            }
        }.start()
    }

    private fun showFinished(timer: WidgetTimerChat) {
        timerText.visibility = View.GONE
        showTexts(timer.newTitle, timer.newSubtitle, timer.newIcon)
    }

    private fun showTexts(title: String?, subtitle: String?, icon: String?) {
        titleText.text = title
        subtitleText.text = subtitle
        subtitleText.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (icon.isNullOrEmpty()) {
            iconImage.visibility = View.GONE
        } else {
            iconImage.visibility = View.VISIBLE
            Glide.with(iconImage).load(icon).into(iconImage)
        }
    }

    // Minutes and seconds left, e.g. 125000 ms gives "02:05"
    private fun formatRemaining(millis: Long): String {
        // Minutes are not capped at 59: 3725000 ms gives 62 minutes with 5000 ms left over, so the
        // text is "62:05".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis % 60000)
        return String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }

    /**
     * Expects UTC "yyyy-MM-dd'T'HH:mm:ss"; null, empty or unparseable input gives the device clock.
     */
    private fun parseDateOrNow(dateString: String?): Date {
        if (dateString.isNullOrEmpty()) return Date()
        // A new formatter is made per call and set to UTC, so a date without a zone is read as UTC
        // rather than in the device's zone.
        return try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.parse(dateString) ?: Date()
        } catch (error: ParseException) {
            Date()
        }
    }

    private fun stopTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
        disposable?.dispose()
        disposable = null
    }

    fun setListener(listener: ChatItemListener) {
        this.listener = listener
    }

    override fun getData(): ChatMessage = chatMessage

    override fun getView(): View = root

    override fun setSelected(selected: Boolean) {
        root.isSelected = selected
    }
}
