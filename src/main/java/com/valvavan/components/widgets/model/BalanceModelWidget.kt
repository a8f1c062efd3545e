/*
 * Holds a widget's background drawable resource, title, subtitle, three icons, cash and no-orders
 * texts with their progress bars, and footer link text, none of which may be null.
 */
package com.valvavan.components.widgets.model

import androidx.annotation.DrawableRes
import com.valvavan.components.widgets.model.views.BaseModelWidget
import com.valvavan.components.widgets.model.views.ImageModelWidget

data class BalanceModelWidget(
        @DrawableRes val backgroundRes: Int,
        val title: TextModelWidget,
        val subtitle: TextModelWidget,
        val noDebtIcon: ImageModelWidget,
        val cashIcon: ImageModelWidget,
        val noOrdersIcon: ImageModelWidget,
        val cashCopy: TextModelWidget,
        val noOrdersCopy: TextModelWidget,
        val footerLinkText: TextModelWidget,
        val cashProgress: ProgressBarModelWidget,
        val noOrdersProgress: ProgressBarModelWidget
) : BaseModelWidget() {
    /**
     * Constant id, shared by every instance.
     */
    override val id: Int
        get() = 1009013
}
