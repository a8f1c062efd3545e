/*
 * Click handler bound to one automation action type, which ignores the view and runs that action
 * through the view model.
 */
package com.valvavan.rennenia.viewModels.support.live

import android.view.View

internal class LiveSupportExecuteActionClickListener(
    private val model: LiveSupportViewModel,
    private val type: String
) : (View) -> Unit {
    override fun invoke(v: View) {
        model.executeAutomationAction(type)
    }
}
