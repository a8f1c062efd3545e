/*
 * Hands a picking-state refresh to the activity's view model.
 */
package com.valvavan.rennenia.ui.activities.order

private suspend fun OrderInProgressActivity.refreshPickingView(event: Unit) {
    viewModel.refreshPickingState()
}
