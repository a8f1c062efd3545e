/*
 * Renders a SwitchModelWidget as a SwitchCompat item for a generic item list. bind stores the
 * model, detaches the checked listener, and applies text, state, drawables and layout from the
 * model in initItem before reattaching a listener. That order stops the isChecked assignment from
 * firing callbacks. On each toggle the view callback receives the switch itself. The item callback
 * then receives the model's onChecked or onNotChecked value, if one is set.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.valvavan.components.dao.getGravityView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.model.views.SwitchModelWidget

class SwitchViewWidget : SwitchCompat, GenericItemView<SwitchModelWidget> {
    /**
     * addMargin casts layoutParams to MarginLayoutParams, so this default is what lets that cast
     * succeed on a newly built view.
     */
    constructor(context: Context) : super(context) {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Set only by bind; getData or initItem before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var item: SwitchModelWidget

    /**
     * Returns the switch itself, not the top of the attached hierarchy.
     */
    override fun getView(): View = this

    override fun getData() = item

    /**
     * Receives the model's onChecked or onNotChecked value; the no-op default makes toggles before
     * setListener do nothing.
     */
    private var listener: Function1<Any, Unit> = {}

    private var listenerView: Function1<Any, Unit> = {}

    fun setListener(listener: Function1<Any, Unit> = {}) {
        this.listener = listener
    }

    fun setWidgetViewListener(listenerView: Function1<Any, Unit>) {
        this.listenerView = listenerView
    }

    override fun binds(item: Any) {
        super.binds(item)
    }

    override fun setOnClickListener(onClick: Function1<SwitchModelWidget, Unit>) {
        super<GenericItemView>.setOnClickListener(onClick)
    }

    override fun setOnItemListener(onItemListener: Function1<View, Unit>) {
        super.setOnItemListener(onItemListener)
    }

    override fun bind(item: SwitchModelWidget) {
        this.item = item
        // Without this, the isChecked assignment at the end of initItem would run the previous
        // item's listener when a recycled view is rebound, e.g. to a model with isChecked true.
        setOnCheckedChangeListener(null)
        initItem()
        setOnCheckedChangeListener { compoundButton, option ->
            listenerView.invoke(this)
            // listenerView runs on every change, but listener runs only when the value for the new
            // state is non-null.
            if (option) {
                item.onCheckedChangeListener?.onChecked?.let {
                    listener.invoke(it)
                }
            } else {
                item.onCheckedChangeListener?.onNotChecked?.let {
                    listener.invoke(it)
                }
            }
        }
    }

    /*------------ResizeView-------------*/

    private fun initItem() {
        // backgroundColor is used as a drawable resource id, not as a color value.
        setBackgroundResource(item.backgroundColor)

        addMargin()
        addPadding()

        isEnabled = item.enable
        text = item.text
        item.switchPaddingRes?.let {
            setSwitchPadding(context.resources.getDimensionPixelSize(it))
        }
        item.gravity?.let { gravity ->
            gravity.getGravityView()?.also {
                setGravity(it)
            }
        }

        item.extras?.let {
            it["weight"]?.also { weight ->
                val w = weight as Double
                addWeight(w.toFloat())
            }
        }

        tag = item.tag

        setEllipsize(item.ellipsize)

        item.maxLines?.let { maxLines ->
            setMaxLines(maxLines)
        }

        item.textOff?.let {
            setTextOff(it)
        }

        item.textOn?.let {
            setTextOn(it)
        }

        item.showText?.let {
            setShowText(it)
        }

        item.track?.let { drawableRes ->
            trackDrawable = ContextCompat.getDrawable(context, drawableRes)
        }

        item.thumb?.let { drawableRes ->
            thumbDrawable = ContextCompat.getDrawable(context, drawableRes)
        }

        // Applied last, while no checked-change listener is attached.
        isChecked = item.isChecked
    }

    private fun addMargin() {
        (layoutParams as ViewGroup.MarginLayoutParams).also {
            it.topMargin = resources.getDimensionPixelSize(item.margin.spacingTop)
            it.bottomMargin = resources.getDimensionPixelSize(item.margin.spacingBottom)
            it.leftMargin = resources.getDimensionPixelSize(item.margin.spacingLeft)
            it.rightMargin = resources.getDimensionPixelSize(item.margin.spacingRight)
            // Reassigning the same params object makes the view request a new layout with the
            // updated margins.
            layoutParams = it
        }
    }

    private fun addPadding() {
        val top = resources.getDimensionPixelSize(item.padding.spacingTop)
        val bottom = resources.getDimensionPixelSize(item.padding.spacingBottom)
        val left = resources.getDimensionPixelSize(item.padding.spacingLeft)
        val right = resources.getDimensionPixelSize(item.padding.spacingRight)

        // setPadding takes left, top, right, bottom, unlike the top-first order read above.
        setPadding(left, top, right, bottom)
    }

    private fun addWeight(weight: Float) {
        val width = item.width.handleSizeRes()
        val height = item.height.handleSizeRes()
        // Copies the margins already set by addMargin; the weight only has an effect when the
        // parent is a LinearLayout.
        layoutParams = LinearLayout.LayoutParams(layoutParams as ViewGroup.MarginLayoutParams).also {
            it.width = width
            it.height = height
            it.weight = weight
        }
    }

    // Layout constants pass through unchanged; anything else is a dimension resource id.
    private fun Int.handleSizeRes(): Int = when (this) {
        ViewGroup.LayoutParams.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
        ViewGroup.LayoutParams.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
        else -> {
            // A dimension resource of 16dp gives 32 pixels at density 2, rounded to a whole pixel.
            resources.getDimensionPixelSize(this)
        }
    }
}
