/*
 * Renders a country row with its name and flag. bind keeps the item for getData and fills the text
 * and image views. The binding is created lazily, on first access from bind, getView or
 * setSelected.
 */
package com.valvavan.rennenia.ui.itemsView

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.applicationApi.CountryInformation
import com.valvavan.shopper.R

import unnamed.ItemCountryBinding
import unnamed.loadImageWithOptions

class ItemCountryView(
        private val context: Context,
) : GenericItemView<CountryInformation> {

    /**
     * Lazy, so the layout is inflated on first use rather than at construction. The stored context
     * is needed until that first use and again on every bind.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<ItemCountryBinding>(
                LayoutInflater.from(context),
                R.layout.item_country,
                null,
                false
        )
    }

    /**
     * Calling getData before bind throws, because this property is lateinit.
     */
    private lateinit var item: CountryInformation

    override fun bind(item: CountryInformation) {
        this.item = item
        binding.textViewCountry.text = item.name
        // The launcher icon drawable is resolved on every bind and passed to the loader together
        // with imgFlat.
        binding.imageViewCountry.loadImageWithOptions(
                item.imgFlat,
                ContextCompat.getDrawable(
                        context,
                        R.mipmap.ic_launcher
                ),
                null
        )
    }

    override fun getData(): CountryInformation = item

    override fun getView(): View = binding.root

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
