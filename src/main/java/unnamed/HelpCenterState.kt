/*
 * Lists the screen states and events that a help-center flow can emit, each subclass carrying only
 * the data its case needs. A sealed hierarchy lets a `when` over HelpCenterState be exhaustive.
 * The subclasses are plain classes rather than data classes, so two instances are equal only when
 * they are the same object.
 */
package unnamed

import com.valvavan.rennenia.ui.genericModel.CustomHelpCenterModel
import com.rennenia.baseorders.models.OrderCharge

sealed class HelpCenterState {
    class Loading2 : HelpCenterState()
    class OptionsList(val options: List<HelpCenterModel>) : HelpCenterState()
    class OptionsUpdate(val options: List<HelpCenterModel>) : HelpCenterState()
    class ShowCustomOption(val optionData: CustomHelpCenterModel) : HelpCenterState()
    class OptionSelected(val option: HelpCenterModel) : HelpCenterState()
    /**
     * Carries the chosen option together with a flag telling whether it is the default choice.
     */
    class DefaultOptionSelected(val option: HelpCenterModel, val isDefaultOption: Boolean) : HelpCenterState()
    class ShowCustomForm(val optionData: CustomHelpCenterModel) : HelpCenterState()
    class ShowCustomHelp(val optionData: CustomHelpCenterModel) : HelpCenterState()
    class TypificationSelected(val typificationName: String) : HelpCenterState()
    /**
     * Pairs a typification name with its id. ScreenNavigation below pairs the same name with a
     * screen id instead.
     */
    class TypificationDetails(val typificationName: String, val typificationId: String) : HelpCenterState()
    class ScreenNavigation(val typificationName: String, val screenId: String) : HelpCenterState()
    /**
     * The constructor is protected, and isEnabled is a val fixed at false, so every instance
     * reports false.
     */
    class ToggleState protected constructor() : HelpCenterState() {
        val isEnabled = false
    }
    class Back : HelpCenterState()
    /**
     * Holds a total amount alongside the order charges it is shown with.
     */
    class EarningsSummary(
        val totalEarnings: Double,
        val orderCharges: List<OrderCharge>
    ) : HelpCenterState()
    class Cancelled : HelpCenterState()
    class Retry : HelpCenterState()
    class Dismiss : HelpCenterState()
}
