/*
 * Builds the list item for the add-attachment entry. It inflates item_add_attachment with no
 * parent and wires the given action to a single-click listener on the root. bind only stores the
 * model so that getData can return it.
 */
package com.valvavan.rennenia.ui.itemsView

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.HelpCenterAttachment.HelpCenterAddAttachment
import com.valvavan.shopper.R

import unnamed.ItemAddAttachmentBinding

class AddAttachmentItemView(context: Context, action: () -> Unit) :
    GenericItemView<HelpCenterAddAttachment> {
    private val binding: ItemAddAttachmentBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_add_attachment,
        null,
        false
    )

    /**
     * Reading this through getData before bind has run throws, because the property is lateinit.
     */
    private lateinit var helpCenterAddAttachment: HelpCenterAddAttachment

    init {
        // The listener is attached in init, so the action can fire even before any item is bound.
        getView().setSingleClickListener {
            action()
        }
    }

    override fun bind(item: HelpCenterAddAttachment) {
        helpCenterAddAttachment = item
    }

    override fun getData(): HelpCenterAddAttachment = helpCenterAddAttachment

    override fun getView(): View = binding.root

    override fun setSelected(selected: Boolean) {
        getView().isSelected = selected
    }
}
