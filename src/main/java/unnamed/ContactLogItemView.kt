/*
 * Shows one ContactLogItemModel as a list row. The data-binding layout is inflated once per view.
 * bind stores the model and hands it to the binding, and getData and getView return that model and
 * the bound root.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.shopper.R

class ContactLogItemView(private val context: Context) : GenericItemView<ContactLogItemModel> {

    /**
     * Inflated without a parent, so the root has no layout params until init sets them.
     */
    private val binding: ImageTextItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_contact_user_log,
        null,
        false
    )
    private lateinit var contactLogModel: ContactLogItemModel

    /**
     * Full width, wrapped height, large side margins, standard top margin and no bottom margin.
     */
    init {
        binding.root.layoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                val marginHorizontal = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
                setMargins(
                    marginHorizontal,
                    context.resources.getDimensionPixelSize(R.dimen.spacing_standard),
                    marginHorizontal,
                    0
                )
            }
    }

    /**
     * Must run before getData, because reading the lateinit field earlier throws.
     */
    override fun bind(item: ContactLogItemModel) {
        contactLogModel = item
        binding.item = contactLogModel
    }

    override fun getData(): ContactLogItemModel {
        return contactLogModel
    }

    override fun getView(): View {
        return binding.root
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
