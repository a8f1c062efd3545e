/*
 * Renders one notification channel row from a data-bound NotificationChannelModel. The settings
 * button and the expandable toggle each pass the currently bound model to their own callback, and
 * do nothing before bind. bind sets the model and points the toggle's arrow UP when the item is
 * expanded, DOWN otherwise. Both callbacks default to no-ops and are read at click time, so they
 * can be replaced after construction.
 */
package com.valvavan.rennenia.ui.itemsView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.ArrowDirection

import unnamed.ItemNotificationChannelBinding
import unnamed.NotificationChannelModel

class ItemNotificationChannelView(context: Context): GenericItemView<NotificationChannelModel> {

    private val binding = ItemNotificationChannelBinding.inflate(LayoutInflater.from(context))

    var onGoToSettings: (NotificationChannelModel) -> Unit = {}
    var onToggleExpandableArea: (NotificationChannelModel) -> Unit = {}

    init {
        // The binding is inflated without a parent, so the root has no layout params until they
        // are set here.
        binding.root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        binding.buttonSettings.setOnClickListener(::onSettingsClicked)
        binding.expandableToggle.setOnClickListener(::onToggleClicked)
    }

    private fun onSettingsClicked(view: View) {
        binding.item?.let { onGoToSettings(it) }
    }

    private fun onToggleClicked(view: View) {
        binding.item?.let { onToggleExpandableArea(it) }
    }

    override fun bind(item: NotificationChannelModel) {
        binding.item = item
        binding.expandableToggle.apply {
            // The rotation is applied only when the toggle already has a drawableTextView. The
            // copy keeps its other fields and changes only rotationDegree.
            drawableTextView?.let {
                drawableTextView =
                    it.copy(
                        rotationDegree = when {
                            item.isExpanded -> ArrowDirection.UP.degrees
                            else -> ArrowDirection.DOWN.degrees
                        }
                    )
            }
        }
    }

    /**
     * Returns null until the first bind.
     */
    override fun getData(): NotificationChannelModel? = binding.item

    override fun getView(): View = binding.root

    override fun setSelected(selected: Boolean) {
        getView()?.isSelected = selected
    }

}
