/*
 * A list item view that, on every bind, stores the model and redraws padding, background, title,
 * description, an optional info icon and an optional switch from it. It reports interactions
 * through two callbacks: listenerView gets the view that was touched (icon or switch), and
 * listener gets the model's action object for that interaction. Callers set them with
 * setWidgetViewListener and setListener. Both start as no-op lambdas, so events are dropped until
 * they are set. getData reads a lateinit field, so it must not be called before the first bind.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.model.AutoAcceptanceModelWidget
import com.valvavan.components.widgets.model.views.SwitchModelWidget
import unnamed.AutoAcceptanceWidgetBinding
import unnamed.DefaultDimens
import unnamed.bindImage
import unnamed.bindText

class AutoAcceptanceWidget(context: Context) : ConstraintLayout(context),
    GenericItemView<AutoAcceptanceModelWidget> {

    private val binding = AutoAcceptanceWidgetBinding.inflate(LayoutInflater.from(context), this)
    private lateinit var item: AutoAcceptanceModelWidget
    private var listener: ((Any) -> Unit) = {}
    private var listenerView: ((Any) -> Unit) = {}

    init {
        // The inflated root fills the parent's width and takes its content's height.
        binding.root.layoutParams = MarginLayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
    }

    fun setListener(listener: (Any) -> Unit = {}) {
        this.listener = listener
    }

    private fun setProperties() {
        setPadding(
            resources.getDimensionPixelSize(DefaultDimens.paddingHorizontal),
            resources.getDimensionPixelSize(DefaultDimens.paddingTop),
            resources.getDimensionPixelSize(DefaultDimens.paddingHorizontal),
            resources.getDimensionPixelSize(DefaultDimens.paddingBottom)
        )

        setBackgroundResource(this.item.backgroundRes)
        /*bind widget title and description*/
        this.item.title?.let { binding.textViewTitle.bindText(it) }
        this.item.description?.let { binding.textViewDescription.bindText(it) }


        // The icon is hidden and its click listener cleared first; it is shown again only when
        // imageIcon is non-null.
        binding.imageViewInfo.isVisible = false
        // Clearing the listener stops a rebound view from firing the previous model's icon action.
        binding.imageViewInfo.setOnClickListener(null)
        this.item.imageIcon?.let { imageInfo ->
            binding.imageViewInfo.isVisible = true
            binding.imageViewInfo.bindImage(imageInfo)
            // listenerView always fires first. listener fires only when the icon carries an
            // action.
            binding.imageViewInfo.setOnClickListener {
                listenerView(binding.imageViewInfo)
                imageInfo.action?.let { listener(it) }
            }
        }

        this.item.switch?.let { widgetSwitch: SwitchModelWidget ->
            binding.switchAutoAcceptance.setOnCheckedChangeListener(null)
            binding.switchAutoAcceptance.setPropertiesSwitch(widgetSwitch)
            // Attached after setPropertiesSwitch, so setting isChecked from the model on any
            // bind does not report a change to the listeners.
            binding.switchAutoAcceptance.setOnCheckedChangeListener { _, isChecked ->
                listenerView(binding.switchAutoAcceptance)
                // For example, switching on sends onChecked to listener, and switching off sends
                // onNotChecked. A null listener object or a null action sends nothing beyond the
                // listenerView call.
                if (isChecked) {
                    widgetSwitch.onCheckedChangeListener?.onChecked?.let { listener(it) }
                } else {
                    widgetSwitch.onCheckedChangeListener?.onNotChecked?.let { listener(it) }
                }
            }
        }
    }

    /**
     * Optional model fields that are null leave the switch's current value unchanged. The other
     * fields always overwrite it. isChecked is applied last and the switch is always made visible.
     */
    private fun SwitchCompat.setPropertiesSwitch(widget: SwitchModelWidget) {
        setBackgroundResource(widget.backgroundColor)
        isEnabled = widget.enable
        widget.text?.let { text = it }
        widget.switchPaddingRes?.let { res ->
            setSwitchPadding(context.resources.getDimensionPixelSize(res))
        }
        tag = widget.tag
        ellipsize = widget.ellipsize
        widget.maxLines?.let { maxLines -> this.maxLines = maxLines }
        widget.textOff?.let { textOff = it }
        widget.textOn?.let { textOn = it }
        showText = widget.showText
        widget.track?.let { trackRes -> trackDrawable = AppCompatResources.getDrawable(context, trackRes) }
        widget.thumb?.let { thumbRes -> thumbDrawable = AppCompatResources.getDrawable(context, thumbRes) }
        isChecked = widget.isChecked
        isVisible = true
    }

    override fun getView(): View = this

    override fun getData(): AutoAcceptanceModelWidget
        = item

    override fun bind(item: AutoAcceptanceModelWidget) {
        // The item is stored before setProperties because setProperties reads every value from
        // this.item.
        this.item = item
        setProperties()
    }

    fun setWidgetViewListener(listenerView: ((Any) -> Unit)) {
        this.listenerView = listenerView
    }
}
