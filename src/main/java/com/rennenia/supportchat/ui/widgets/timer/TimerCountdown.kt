/*
 * Relays a one-second CountDownTimer to TimerWidget, passing remaining milliseconds on each tick
 * and zero when the countdown finishes.
 */
package com.rennenia.supportchat.ui.widgets.timer

import android.os.CountDownTimer

internal class TimerCountdown(
    millisInFuture: Long,
    private val widget: TimerWidget
) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        widget.onCountdownTick(0)
    }

    override fun onTick(millisUntilFinished: Long) {
        widget.onCountdownTick(millisUntilFinished)
    }
}
