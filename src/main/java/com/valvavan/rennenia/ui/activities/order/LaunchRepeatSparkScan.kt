/*
 * Keeps the Spark Scan subscription running only while the receiver's lifecycle is at least the
 * given state.
 */
package com.valvavan.rennenia.ui.activities.order

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun AppCompatActivity.launchRepeatSparkScan(
    state: Lifecycle.State,
    activity: OrderInProgressActivity
) {
    // repeatOnLifecycle cancels the collection when the lifecycle drops below state and restarts
    // it when it returns.
    lifecycle.repeatOnLifecycle(state) {
        activity.subscribeSparkScanEvents()
    }
}
