/*
 * Reruns the picking-ETA collection on the given activity each time the receiver's lifecycle
 * reaches minActiveState, and cancels it when the lifecycle drops below.
 */
package com.valvavan.rennenia.ui.activities.order

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun AppCompatActivity.repeatCollectPickingEta(
    minActiveState: Lifecycle.State,
    activity: OrderInProgressActivity
) {
    lifecycle.repeatOnLifecycle(minActiveState) { activity.collectPickingEta() }
}
