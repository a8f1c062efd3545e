/*
 * Forwards any widget payload, untyped, to the view model's handleWidgetAction.
 */
package com.valvavan.rennenia.ui.activities.order

internal class WidgetListener(
    private val activity: OrderInProgressActivity
) : (Any) -> Unit {
    override fun invoke(data: Any) {
        activity.getViewModel().handleWidgetAction(data)
    }
}
