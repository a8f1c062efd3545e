/*
 * Fills the base live-support options screen with help-center categories. In onCreate it builds an
 * adapter that draws category rows in bold, and setOptions adds one item per model. On back, an
 * extra chat entry is inserted into the list.
 */
package com.valvavan.rennenia.ui.fragments

import android.os.Bundle
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.GenericCategoryItemAbstract
import com.valvavan.rennenia.ui.fragments.support.live.BaseLiveSupportOptionsFragment
import com.valvavan.shopper.R
import unnamed.BlackBoldCategory
import unnamed.HelpCenterCategoryAdapter
import unnamed.HelpCenterModel

class LiveSupportOptionsFragment: BaseLiveSupportOptionsFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        optionsAdapter = HelpCenterCategoryAdapter(
            GenericAdapterFactory { parent, viewType ->
                // View type 1004 is shown as a bold category row
                if (viewType == 1004) BlackBoldCategory(parent.context)
                else createOptionView(parent)
            },
            true,
            resources
        )
        super.onCreate(savedInstanceState)
    }

    /**
     * prepareOption runs on each model before it is wrapped. categoryName is a string resource id,
     * resolved here for the item's category text.
     */
    override fun setOptions(options: List<HelpCenterModel>) {
        options.forEach {
            prepareOption(it)
            optionsAdapter.addItem(
                GenericCategoryItemAbstract(
                    it,
                    getString(it.categoryName),
                )
            )
        }
    }

    /**
     * Inserts at items.size - 1, just before the current last item: with three items the chat
     * entry goes to index 2 and the old last item moves to 3. Each back request adds another
     * entry.
     */
    override fun onBackRequested() {
        optionsAdapter.addItem(
            optionsAdapter.items.size - 1,
            GenericCategoryItemAbstract(
                HelpCenterModel(
                    "RT_OPEN_CHAT",
                    getString(R.string.copy_chat)
                ),
                getString(R.string.help_center_category)
            )

        )
    }
}
