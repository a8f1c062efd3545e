/*
 * Shows HelpCenterOrder cards in a RecyclerView: each card gets a title, a description built with
 * the view's context and an image loaded through Glide, and tapping it passes that order to the
 * OrderClickListener given to the constructor.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennenia.supporthelpcenter.databinding.OrderItemBinding
import com.valvavan.shopper.R

class OrderListAdapter(private val listener: OrderClickListener) :
    RecyclerView.Adapter<OrderListAdapter.OrderViewHolder>() {

    private var orders = ArrayList<HelpCenterOrder>()

    /**
     * Appends to the current list rather than replacing it, so passing the same orders twice shows
     * them twice; every row is then redrawn.
     */
    fun setOrders(orders: List<HelpCenterOrder>) {
        this.orders.addAll(orders)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        // Inflated without a parent, so the layout's own root params are not applied; the view
        // holder sets match-parent width and wrap-content height instead.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.helpcenter_card_order_item, null)
        return OrderViewHolder(view)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(orders[position])
    }


    inner class OrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding: OrderItemBinding =
            OrderItemBinding.bind(view).apply {
                root.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

        fun bind(order: HelpCenterOrder){
            binding.title.text = order.title
            binding.subtitle.text = order.getDescription(binding.root.context)

            // The transparent square stands in both while loading and when the image fails.
            Glide.with(binding.root.context)
                .asDrawable()
                .load(order.imageUrl)
                .error(ImagePlaceholders.TRANSPARENT_SQUARE)
                .placeholder(ImagePlaceholders.TRANSPARENT_SQUARE)
                .into(binding.image)

            // The listener is set again on every bind so a recycled card reports the order it now
            // shows.
            binding.root.setOnClickListener { listener.onOrderSelected(order) }
        }
    }

    interface OrderClickListener {
        fun onOrderSelected(order: HelpCenterOrder)
    }
}
