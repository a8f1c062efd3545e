/*
 * Builds the item views for the order-in-progress list, choosing a view class by view type and
 * wiring each view to the activity or its view model. Widget-level actions all go through one
 * WidgetListener to the view model's handleWidgetAction. Individual items get their own callbacks:
 * the slide widget calls the activity's mark-all handler, the ally message widget contacts the
 * user, and product rows send their actions to the view model.
 */
package com.valvavan.rennenia.ui.activities.order

import android.view.ViewGroup
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.itemsView.orders.ItemWhimOrderDetail
import com.valvavan.rennenia.ui.itemsView.picking.ItemPickingProduct
import unnamed.ItemAllyMessageWidget
import unnamed.ItemServiceAnnouncement
import unnamed.SlideToActItemView

internal class ProductsWidgetFactory(private val activity: OrderInProgressActivity) :
    WidgetFactory() {
    /**
     * Created once per factory, so every getOnWidgetListener call returns this same instance.
     */
    private val widgetListener: (Any) -> Unit = WidgetListener(activity)

    override fun getOnWidgetListener(): (Any) -> Unit = widgetListener

    override fun getFactoryItem(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        val context = parent.context
        // 1001 whim detail, 1002 slide widget, 1006 ally message, 1004 announcement; anything else is a product
        return when (viewType) {
            1001 -> ItemWhimOrderDetail(context, activity.getViewModel())
            1002 -> SlideToActItemView(context, SlideToMarkAllAction(activity))
            1006 -> ItemAllyMessageWidget(context).apply {
                setOnContactUserClickListener(ContactUserAction(activity.getViewModel()))
            }
            1004 -> ItemServiceAnnouncement(context)
            else -> ItemPickingProduct(
                context,
                activity.getViewModel().isUserPreferencesGroceryListEnabled(),
                showEditPrice = activity.getViewModel().isScalePencilEnabled(),
                showPrice = activity.getViewModel()
                    .isProductPriceExperimentEnabled()
            ).apply {
                // The three flags passed above are read when each row is created; each row gets
                // its own action object.
                actionListener = PickingProductAction(activity.getViewModel())
            }
        }
    }
}
