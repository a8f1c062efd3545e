/*
 * Shows one ShopperOfStore as a radio button in a list and writes the button's checked state back
 * into that item. bind stores the item and copies its name and checked flag to the button. A click
 * then updates the item and calls actionItemSelected with it only when the button ends up checked.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.databinding.DataBindingUtil

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.profile.ShopperOfStore
import com.valvavan.shopper.R

class ShopperRadioItemView(context: Context,
                           private val actionItemSelected: (ShopperOfStore) -> Unit) :
        GenericItemView<ShopperOfStore> {

    private val binding: ItemRadioButtonBinding
    /**
     * bind must run before the first click, because reading this earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shopperOfStore: ShopperOfStore

    init {
        val binder = LayoutInflater.from(context)
        // Inflated with a null parent and attach false, so the container's layout params are set
        // by hand below.
        binding = DataBindingUtil.inflate(binder, R.layout.item_radio_button, null, false)

        val spaceSmall = context.resources.getDimensionPixelSize(R.dimen.spacing_micro)

        with(binding.container) {
            layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Only a bottom margin of spacing_micro separates stacked items.
                setMargins(0, 0, 0, spaceSmall)
            }
        }

        with(binding.radioButton) {
            // A click listener, not a checked-change listener, so setting isChecked in bind never
            // calls actionItemSelected.
            setOnClickListener { onCheckedChanged(it) }
        }

    }

    private fun onCheckedChanged(view: View) {
        val radioButton = view as RadioButton
        // Unchecking is stored on the item too, but only a checked state notifies the callback.
        shopperOfStore.isChecked = radioButton.isChecked
        if (radioButton.isChecked) actionItemSelected(shopperOfStore)
    }

    override fun bind(item: ShopperOfStore) {
        shopperOfStore = item
        with(binding.radioButton) {
            text = item.name
        }
        with(binding.radioButton) {
            isChecked = shopperOfStore.isChecked
        }

    }

    override fun getData(): ShopperOfStore {
        return shopperOfStore
    }

    override fun getView(): View {
        return binding.root
    }

    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }
}
