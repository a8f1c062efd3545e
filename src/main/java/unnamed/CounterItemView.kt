/*
 * Shows a list row with an icon, a title and a count from a CounterItem, using one binding that is
 * inflated once and reused on every bind.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.shopper.R

class CounterItemView(context: Context) : GenericItemView<CounterItem> {

    private val binding = ItemCounterBinding.inflate(
        LayoutInflater.from(context), null, false
    )

    init {
        // The binding is inflated without a parent, so its root has no layout params until these
        // are set. The row fills the width, wraps its height and is inset on the left by
        // spacing_large.
        binding.root.layoutParams =
            ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(context.resources.getDimensionPixelSize(R.dimen.spacing_large), 0, 0, 0)
            }
    }

    override fun bind(item: CounterItem) {
        binding.apply {
            textViewTitle.text = item.text
            textViewCounter.text = item.count.toString()
            // A count of zero or less hides the count text with GONE, so it takes no space. For
            // example, a count of 3 shows "3".
            textViewCounter.setVisibility(if (item.count > 0) View.VISIBLE else View.GONE)
            imageViewIcon.setImageResource(item.iconRes)
        }
    }

    override fun getData(): CounterItem? {
        return null
    }

    override fun getView(): View {
        return binding.root
    }

    override fun setSelected(selected: Boolean) {
    }
}
