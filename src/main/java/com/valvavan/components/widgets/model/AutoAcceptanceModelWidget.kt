/*
 * Holds a widget's background drawable resource and four parts, title, description, icon and
 * switch, each of which may be null.
 */
package com.valvavan.components.widgets.model

import androidx.annotation.DrawableRes
import com.valvavan.components.widgets.model.views.BaseModelWidget
import com.valvavan.components.widgets.model.views.ImageModelWidget
import com.valvavan.components.widgets.model.views.SwitchModelWidget

data class AutoAcceptanceModelWidget(
        @DrawableRes val backgroundRes: Int,
        val title: TextModelWidget?,
        val description: TextModelWidget?,
        val imageIcon: ImageModelWidget?,
        val switch: SwitchModelWidget?
) : BaseModelWidget() {
    /**
     * Same for every instance whatever its fields.
     */
    override val id: Int
        get() = 1009017
}
