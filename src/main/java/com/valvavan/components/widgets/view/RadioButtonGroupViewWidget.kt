/*
 * Renders a RadioButtonGroupModelWidget as a RadioGroup whose children are built by WidgetFactory
 * from the model's non-null widget entries. The init block gives the view layout params that
 * addMargin later casts and edits. bind stores the model and applies margins, padding, background
 * and children. Call setListener before bind: each child receives the listener held at bind time,
 * and a later call leaves existing children with the old one.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.model.views.RadioButtonGroupModelWidget

class RadioButtonGroupViewWidget(context: Context) : RadioGroup(context),
    GenericItemView<RadioButtonGroupModelWidget> {

    private lateinit var model: RadioButtonGroupModelWidget

    private var listener: (Any) -> Unit = {}

    init {
        // These params let the MarginLayoutParams cast in addMargin succeed, because
        // RadioGroup.LayoutParams is a MarginLayoutParams subclass.
        this.layoutParams = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.MATCH_PARENT,
            RadioGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun addMargin() {
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = resources.getDimensionPixelSize(model.margin.spacingTop)
        layoutParams.bottomMargin = resources.getDimensionPixelSize(model.margin.spacingBottom)
        layoutParams.leftMargin = resources.getDimensionPixelSize(model.margin.spacingLeft)
        layoutParams.rightMargin = resources.getDimensionPixelSize(model.margin.spacingRight)
        // Assigning the params back requests a new layout, so the changed margins take effect.
        this.layoutParams = layoutParams
    }

    private fun addPadding() {
        setPadding(
            resources.getDimensionPixelSize(model.padding.spacingLeft),
            resources.getDimensionPixelSize(model.padding.spacingTop),
            resources.getDimensionPixelSize(model.padding.spacingRight),
            resources.getDimensionPixelSize(model.padding.spacingBottom)
        )
    }

    private fun addViews(list: List<Pair<Any, Int>?>) {
        removeAllViews()
        list.forEach { pair ->
            if (pair != null) {
                // Only listener is passed here, so children get the factory's default for any
                // further callback.
                WidgetFactory().onCreateViewForLinearWidget(context, pair, listener)?.view?.let {
                    addView(it)
                }
            }
        }
    }

    private fun initItem() {
        addMargin()
        addPadding()
        // backgroundColor is a resource id and is applied on every bind.
        setBackgroundResource(model.backgroundColor)
        addViews(model.widgets)
    }

    override fun getView(): View
        = this

    fun setListener(listener: (Any) -> Unit = {}) {
        this.listener = listener
    }

    override fun bind(item: RadioButtonGroupModelWidget) {
        this.model = item
        initItem()
    }

    override fun getData(): RadioButtonGroupModelWidget {
        return model
    }

}
