/*
 * Shows FaqItem rows in a RecyclerView, each a plain TextView built in code rather than inflated.
 * ListAdapter diffs each submitted list with DIFF, matching rows by id. onBindViewHolder hands the
 * item to its holder, which sets the title and a click listener that reports the item's type and
 * deeplink.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The frequent questions of a category, one title a row; a tap tells the listener the item's type
 * and deeplink.
 */
class FaqAdapter(private val listener: FaqItemListener) :
    ListAdapter<FaqItem, FaqAdapter.FaqViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val view = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // One dimension pads all four sides of the row.
            val padding = resources.getDimensionPixelSize(DimenRes.itemSpacing)
            setPadding(padding, padding, padding, padding)
        }
        return FaqViewHolder(view)
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class FaqViewHolder(private val view: TextView) : RecyclerView.ViewHolder(view) {
        fun bind(item: FaqItem) {
            view.text = item.title
            // The listener is replaced on every bind, so a recycled view reports the item it shows
            // now, not the one it showed before.
            view.setOnClickListener { listener.onItemClicked(item.type, item.deeplink) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<FaqItem>() {
            // Rows match by id alone; areContentsTheSame then uses equals, so an item with the
            // same id but a changed title is rebound in place.
            override fun areItemsTheSame(oldItem: FaqItem, newItem: FaqItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: FaqItem, newItem: FaqItem) = oldItem == newItem
        }
    }
}
