/*
 * Renders a LinearLayoutModelWidget as an Android LinearLayout and fills it with child views that
 * WidgetFactory builds from the non-null entries of the model's widgets list. bind stores the
 * model and runs initItem. initItem wires the click handler and applies orientation, background,
 * elevation, visibility, gravity, weight sum and tag. It then applies layout weight, margins and
 * padding, and rebuilds the children. Both callbacks are handed to every child, so nested widgets
 * report through the same listeners. item is lateinit, so getData before bind throws.
 */
package com.valvavan.components.widgets.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.valvavan.components.dao.WidgetOrientation
import com.valvavan.components.dao.getGravityView
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.OutLineProvider
import com.valvavan.components.widgets.model.views.LinearLayoutModelWidget
import unnamed.applyMargins
import unnamed.applyPadding
import unnamed.applyWeightLayout

@SuppressLint("ViewConstructor")
class LinearLayoutViewWidget(
    context: Context,
    val listener: (Any) -> Unit = {},
    val onWidgetListenerView: (Any) -> Unit = {}
) :
    LinearLayout(context), GenericItemView<LinearLayoutModelWidget> {

    private lateinit var item: LinearLayoutModelWidget

    private fun addOnClick() {
        setOnClickListener {
            // The model is read at click time, so a later bind changes what a click sends; a null
            // action sends nothing.
            item.action?.let {
                listener.invoke(it)
            }
        }
    }

    private fun addViews(list: List<Pair<Any, Int>?>) {
        // Clearing first makes a repeated bind replace the children instead of appending to them.
        removeAllViews()
        list.forEach { pair ->
            if (pair != null) {
                WidgetFactory().onCreateViewForLinearWidget(
                    context,
                    pair,
                    listener,
                    onWidgetListenerView
                )?.view?.let {
                    addView(it)
                }
            }
        }
    }

    private fun initItem() {
        addOnClick()
        setProperties()
        applyWeightLayout(item)
        applyMargins(item)
        applyPadding(item)
        addViews(item.widgets)
    }

    private fun setProperties() {
        // valueOf throws IllegalArgumentException when item.orientation names no WidgetOrientation
        // constant.
        orientation = WidgetOrientation.valueOf(item.orientation).value

        // background wins over backgroundColor, and both are resource ids; when both are null the
        // previous background stays.
        val background = item.background
        if (background != null) {
            setBackgroundResource(background)
        } else {
            val backgroundColor = item.backgroundColor
            if (backgroundColor != null) {
                setBackgroundResource(backgroundColor)
            }

        }
        // Elevation falls back to 0 without a resource, and the outline provider below is set only
        // when one is given.
        elevation = item.elevation?.let {
            resources.getDimension(it)
        } ?: 0F
        item.elevation?.let {
            outlineProvider = OutLineProvider(resources.getDimension(it), 0.98F, 0.95F, -1)

        }
        visibility = if (item.visibility) View.VISIBLE else View.GONE
        item.gravity?.let {
            it.getGravityView()?.let { gravityView ->
                setGravity(gravityView)
            }
        }
        item.weightSum?.let {
            weightSum = it.toFloat()
        }
        tag = item.tag
    }

    override fun getView(): View
        = this

    override fun bind(item: LinearLayoutModelWidget) {
        this.item = item
        initItem()
    }

    override fun getData(): LinearLayoutModelWidget {
        return item
    }
}
