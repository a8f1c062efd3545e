/*
 * Collects the view model's picking-ETA stream and rebinds the active order timer on each value,
 * passing the session timer and a callback that opens the timer info dialog.
 */
package com.valvavan.rennenia.ui.activities.order

import kotlinx.coroutines.flow.collect

internal suspend fun OrderInProgressActivity.collectPickingEta() {
    viewModel.getPickingEtaStream().collect { eta ->
        binding.apply {
            activeOrderTimer.bind(
                eta,
                sessionTimer,
                this@collectPickingEta.viewModel::showTimerInfoDialog
            )
        }
    }
}
