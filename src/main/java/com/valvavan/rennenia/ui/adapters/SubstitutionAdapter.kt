/*
 * Appends two kinds of rows to a generic list: category headers with text and padding, and
 * tappable text rows with a right-hand icon on a white rounded background. Both methods go through
 * addItem, so the order of calls sets the order of rows. Category rows always use the fixed type
 * 12007, while text rows pass their widget's id.
 */
package com.valvavan.rennenia.ui.adapters

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.widget.TextViewCompat
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.widgets.actions.WidgetActionFunction
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.shopper.R
import unnamed.CategoryModel
import unnamed.backgroundColor
import unnamed.blackText
import unnamed.bodyFontSize
import unnamed.compoundDrawablePadding
import unnamed.drawableRight
import unnamed.horizontalMargin
import unnamed.marginTop
import unnamed.verticalPadding

internal class SubstitutionAdapter(
        private val context: Context,
        factory: GenericAdapterFactory
) : GenericAdapter(factory) {

    /**
     * The paddings are turned into pixels before the lambda runs. The lambda then styles the text
     * view it receives, using spacing_large on both sides, spacing_xxlarge on top and
     * spacing_standard at the bottom.
     */
    fun addCategoryItem(@StringRes id: Int) {
        val paddingVertical = context.resources.getDimensionPixelSize(R.dimen.spacing_xxlarge)
        val paddingHorizontal = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        val paddingBottom = context.resources.getDimensionPixelSize(R.dimen.spacing_standard)
        val model = CategoryModel {
            it.setText(id)
            TextViewCompat.setTextAppearance(it, R.style.TextNormal_Black)
            it.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingBottom)
        }
        addItem(GenericItemAbstract(model, 12007))
    }

    /**
     * When asChild is true, the row is indented by a spacing_large margin and gets a tighter
     * spacing_medium vertical padding. When it is false, the margin is spacing_empty and the
     * padding is spacing_xlarge. These values are resource ids, not pixels.
     */
    fun addTextItem(
            @StringRes id: Int,
            @DrawableRes iconId: Int,
            asChild: Boolean = false,
            function: () -> Unit
    ) {
        val margin = if (asChild) R.dimen.spacing_large else R.dimen.spacing_empty
        val verticalPadding = if (asChild) R.dimen.spacing_medium else R.dimen.spacing_xlarge
        val widget = TextModelWidget(id).bodyFontSize().blackText()
        // Tapping the row runs the given function through the widget's action.
        widget.action = WidgetActionFunction(function)
        // The item is added with the widget's own id as its second argument, where addCategoryItem
        // passes a constant.
        widget.horizontalMargin(margin)
                .verticalPadding(verticalPadding)
                .drawableRight(iconId)
                .marginTop(R.dimen.spacing_large)
                .compoundDrawablePadding(R.dimen.spacing_small)
                .backgroundColor(R.drawable.box_white_rounded_4dp_radius)
                .let { addItem(GenericItemAbstract(it, it.id)) }
    }

}
