/*
 * No-argument callback for the slide widget that calls the activity's mark-all-products-found
 * handler.
 */
package com.valvavan.rennenia.ui.activities.order

internal class SlideToMarkAllAction(
    private val activity: OrderInProgressActivity
) : () -> Unit {
    override fun invoke() {
        onSlideToMarkAllProductsAsFound()
    }

    private fun onSlideToMarkAllProductsAsFound() {
        activity.onSlideToMarkAllProductsAsFound()
    }
}
