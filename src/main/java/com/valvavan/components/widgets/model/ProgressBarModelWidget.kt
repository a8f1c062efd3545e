/*
 * Progress-bar widget model holding a max, the current progress, an optional drawable resource and
 * an index.
 */
package com.valvavan.components.widgets.model

import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.widgets.model.views.BaseModelWidget

class ProgressBarModelWidget (
        val max:Int,
        val progress:Int,
        val progressDrawableRes:Int?,
        val indexValue:Int = 0) : BaseModelWidget() {
    /**
     * Fixed identifier, the same for every instance of this model.
     */
    override val id: Int get() {
        return 1009002
    }
    var gravity : WidgetGravity? = null

}
