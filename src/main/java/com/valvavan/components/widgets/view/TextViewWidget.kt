/*
 * bind applies a TextModelWidget in order: layout weight, margins and padding, then text, colours,
 * size, typeface, gravity and visibility, then the model's initSequence, and last the click wiring
 * that passes the model's action to the listener set through setListener.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.valvavan.components.dao.getGravityView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.model.TextModelWidget
import unnamed.applyMargins
import unnamed.applyPadding
import unnamed.applyWeightLayout

/**
 * The view of a text widget: its text (or string resource) in its colours, size and gravity; a tap hands its
 * action to the listener.
 */
internal class TextViewWidget(context: Context) : AppCompatTextView(context), GenericItemView<TextModelWidget> {

    private lateinit var item: TextModelWidget
    /**
     * Starts as a no-op, so a tap before setListener does nothing; it is read at tap time, so a
     * later setListener still takes effect.
     */
    private var listener: (Any) -> Unit = {}

    fun setListener(listener: (Any) -> Unit = {}) {
        this.listener = listener
    }

    override fun getView(): View = this

    override fun bind(item: TextModelWidget) {
        this.item = item
        applyWeightLayout(item)
        applyMargins(item)
        applyPadding(item)
        // A non-zero resourceId wins over text.
        text = if (item.resourceId != 0) context.getString(item.resourceId) else item.text
        setTextColor(ContextCompat.getColor(context, item.textColor))
        setBackgroundResource(item.backgroundColor)
        // getDimension returns pixels, so the unit is COMPLEX_UNIT_PX to avoid scaling the size a
        // second time.
        setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, resources.getDimension(item.fontSize))
        setTypeface(Typeface.create(typeface, item.textStyle), item.textStyle)
        item.gravity?.getGravityView()?.let { gravity = it }
        visibility = if (item.isVisible) View.VISIBLE else View.GONE
        // Runs after every model value is set, so what it changes on the view stays.
        item.initSequence?.invoke(this)
        // A null action sets a null listener, which drops any listener left from an earlier bind.
        setOnClickListener(item.action?.let { action -> View.OnClickListener { listener.invoke(action) } })
    }

    override fun getData(): TextModelWidget = item
}
