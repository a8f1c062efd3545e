/*
 * Shows one attached image in a list. bind stores the HelpCenterImage and loads its image path
 * into the evidence view. A single click on the trash icon passes the bound item to the action
 * given at construction. That action accepts the wider HelpCenterAttachment type, so an image can
 * be passed to it directly.
 */
package com.valvavan.rennenia.ui.itemsView

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.HelpCenterAttachment
import com.valvavan.rennenia.ui.genericModel.HelpCenterAttachment.HelpCenterImage
import com.valvavan.shopper.R

import unnamed.ItemAttachmentBinding
import unnamed.setImageUrl

class AttachmentItemView(
    context: Context,
    action: (HelpCenterAttachment) -> Unit
) : GenericItemView<HelpCenterImage> {
    private val binding: ItemAttachmentBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_attachment, null, false)

    private lateinit var imageFile: HelpCenterImage

    init {
        // Clicking before bind throws, since getData reads a lateinit property.
        binding.imageViewTrash.setSingleClickListener {
            action(getData())
        }
    }

    override fun bind(item: HelpCenterImage) {
        imageFile = item
        // The image is loaded again on every bind, so a reused view shows the path of the newly
        // bound item.
        binding.imageViewEvidence.setImageUrl(
            item.image.path
        )
    }

    override fun getData(): HelpCenterImage = imageFile

    override fun getView(): View = binding.root

    override fun setSelected(selected: Boolean) {
        getView().isSelected = selected
    }
}
