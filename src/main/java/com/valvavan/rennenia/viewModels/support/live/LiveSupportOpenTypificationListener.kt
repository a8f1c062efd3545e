/*
 * When it receives a help-center model, asks the view model for that model's last typification.
 */
package com.valvavan.rennenia.viewModels.support.live

import unnamed.HelpCenterModel

private class LiveSupportOpenTypificationListener(private val viewModel: LiveSupportViewModel) :
    (HelpCenterModel) -> Unit {
    override fun invoke(helpCenterModel: HelpCenterModel) {
        viewModel.askForLastTypification(helpCenterModel)
    }
}
