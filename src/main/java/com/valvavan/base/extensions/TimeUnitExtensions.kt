/*
 * Turns a duration in a given time unit into a cold flow of countdown models that advance by a
 * fixed tick, emitting each state and then the finished one.
 */
package com.valvavan.base.extensions

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CountDownModel
import java.util.concurrent.TimeUnit

fun TimeUnit.countDownFlow(duration: Long, frequency: Long = 1, frequencyUnit: TimeUnit = TimeUnit.SECONDS): Flow<CountDownModel> = flow {
    // The tick is converted to milliseconds once; with the defaults it is 1000.
    val countDownFrequencyMillis = frequencyUnit.toMillis(frequency)
    var countDownModel = CountDownModel(
            0L,
            this@countDownFlow.toMillis(duration)
    )
    // Each pass emits before it delays, so collectors get the starting model at once, and the emit
    // after the loop delivers the finished state.
    while (!countDownModel.isFinished) {
        emit(countDownModel)
        delay(countDownFrequencyMillis)
        countDownModel = countDownModel.addMillis(countDownFrequencyMillis)
    }
    emit(countDownModel)
}

/**
 * The same countdown, with the unit passed first: countDownFlow(TimeUnit.SECONDS, 90).
 */
fun countDownFlow(timeUnit: TimeUnit, duration: Int): Flow<CountDownModel> = timeUnit.countDownFlow(duration.toLong())
