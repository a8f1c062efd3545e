package unnamed

import android.content.Context
import com.valvavan.rennenia.viewModels.profile.ProfileFragmentViewModel
import com.valvavan.shopper.R

/**
 * Builds the profile menu. Each entry's type is the menu id ProfileFragmentViewModel.navigateToMenuItem
 * starts a screen for; the help pages are one expandable group.
 */
class MenuBuilder(private val context: Context, private val viewModel: ProfileFragmentViewModel) {

    fun build(): List<OptionItem> {
        val options = mutableListOf<OptionItem>()
        options.add(option(6, R.string.profile_menu_order_history))
        // Store orders only for a shopper whose profile has a store view.
        if (viewModel.hasShopperProfile()) {
            options.add(option(15, R.string.profile_menu_store_orders))
        }
        options.add(option(16, R.string.profile_menu_performance))
        if (!viewModel.isBetaFunctionEnabled("hide_profile_missions")) {
            options.add(option(4, R.string.profile_menu_missions))
        }
        options.add(option(2, R.string.profile_menu_my_categories))
        options.add(option(3, R.string.profile_menu_notification_settings))
        options.add(OptionItem(0, context.getString(R.string.profile_menu_help), subOptions = listOf(
            option(8, R.string.profile_menu_help_center),
            option(9, R.string.profile_menu_report_rt),
            option(11, R.string.profile_menu_how_to_be_good_rt),
            option(10, R.string.profile_menu_news)
        )))
        options.add(OptionItem(12, context.getString(R.string.profile_menu_logout), arrowVisible = false))
        return options
    }

    private fun option(id: Int, title: Int) = OptionItem(id, context.getString(title))
}
