/*
 * Extends a generic list adapter with help-center rows, identified by HelpCenterModel id, that
 * move between category sections as a request's send state changes. addSentCategory files a row
 * under the in-progress title and setCategorySent later moves it under the model's own category
 * name or drops it; both locate the row with the same linear id scan. The inner
 * HelpCenterCategoryItem, supplied through createCategoryItem, orders sections by matching their
 * titles against three string resources read from the shared resources field.
 */
package unnamed

import android.content.res.Resources
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.CategoryItem
import com.valvavan.components.list.items.GenericCategoryItem
import com.valvavan.components.list.items.GenericCategoryItemAbstract
import com.valvavan.shopper.R

class HelpCenterCategoryAdapter(
    factory: GenericAdapterFactory,
    categoryEnable: Boolean,
    val resources: Resources
) : GenericAdapter(factory, categoryEnable) {

    /**
     * Matches the id exactly and case-sensitively, unlike findCategoryIndex; an empty list gives
     * false.
     */
    fun hasOpenChat(): Boolean {
        for (item in items) {
            val helpCenterModel = item.data as? HelpCenterModel
            if (helpCenterModel != null && helpCenterModel.id == "RT_OPEN_CHAT") {
                return true
            }
        }
        return false
    }


    /**
     * Returns the position of the first row whose model id equals the given one ignoring case, or
     * -1; rows without a HelpCenterModel are counted but never match.
     */
    private fun findCategoryIndex(helpCenterModel: HelpCenterModel): Int {
        var cont = 0
        for (item in items) {
            val model = item.data as? HelpCenterModel
            if (model != null && model.id.equals(helpCenterModel.id, ignoreCase = true)) {
                return cont
            }
            cont++
        }
        return -1
    }

    /**
     * An existing row is removed and re-added with addItem without a position, while an unknown
     * model is inserted at position 0; either way it goes under the in-progress title.
     */
    fun addSentCategory(helpCenterModel: HelpCenterModel) {
        val index = findCategoryIndex(helpCenterModel)
        // Removing the old row first keeps one model from being listed twice.
        if (index > -1) {
            val item = getItemAtPosition(index)
            if (item != null) {
                remove(item)
            }
            val helpCenterCategoryItem = GenericCategoryItemAbstract(
                helpCenterModel,
                resources.getString(R.string.help_center_category_sent_progress)
            )
            addItem(helpCenterCategoryItem)
        } else {
            val helpCenterCategoryItem = GenericCategoryItemAbstract(
                helpCenterModel,
                resources.getString(R.string.help_center_category_sent_progress)
            )
            addItem(0, helpCenterCategoryItem)
        }
    }

    /**
     * Does nothing when no row has the id; with sended false the row is only removed.
     */
    fun setCategorySent(helpCenterModel: HelpCenterModel, sended: Boolean) {
        val index = findCategoryIndex(helpCenterModel)
        if (index > -1) {
            if (sended) {
                val item = getItemAtPosition(index)
                if (item != null) {
                    remove(item)
                }
                // The new section title comes from the model's categoryName resource, replacing
                // the in-progress title.
                addItem(
                    GenericCategoryItemAbstract(
                        helpCenterModel,
                        resources.getString(helpCenterModel.categoryName)
                    )
                )
            } else {
                val item = getItemAtPosition(index)
                if (item != null) {
                    remove(item)

                }
            }
        }
    }


    inner class HelpCenterCategoryItem(categoryName: CharSequence, weight: Int) :
        CategoryItem(categoryName, weight) {
        /**
         * Ranks titles as in-progress, then the plain category, then sent: comparing category with
         * sent gives -1, sent with anything different gives 1, and any pair of other titles gives
         * 0.
         */
        override fun compareTo(categoryItem: GenericCategoryItem<*>): Int {
            val sent = resources.getString(R.string.help_center_category_sent)
            val sent_progress = resources.getString(R.string.help_center_category_sent_progress)
            val category = resources.getString(R.string.help_center_category)
            val compareValue: Int
            // Equality is tested first, so two in-progress sections tie at 0 instead of -1.
            if (this.category == categoryItem.category) {
                compareValue = 0
            } else if (this.category == sent_progress || this.category == category && categoryItem.category == sent) {
                compareValue = -1
            } else if (this.category == sent || this.category == category && categoryItem.category == sent_progress) {
                compareValue = 1
            } else {
                compareValue = 0
            }
            return compareValue
        }
    }


    /**
     * Gives the sections this adapter builds the help-center ordering above.
     */
    override fun createCategoryItem(category: CharSequence, weight: Int): CategoryItem {
        return HelpCenterCategoryItem(category, weight)
    }
}
