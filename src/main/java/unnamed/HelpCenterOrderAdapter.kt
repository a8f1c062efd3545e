package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.base.extensions.setMargins
import com.rennenia.supportchat.ui.chat.SupportChatActivity
import com.rennenia.supporthelpcenter.databinding.HelpcenterOrderItemBinding

internal class HelpCenterOrderAdapter : RecyclerView.Adapter<HelpCenterOrderAdapter.ChatViewHolder>() {

    /**
     * Only grows: submitItems appends and never replaces. Submitting the same list twice shows
     * each chat twice.
     */
    private var items: MutableList<InboxChatResponse> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        // The last row is flagged so it gets no bottom spacing.
        holder.bind(
            items[position],
            position == items.size - 1
        )
    }

    /**
     * Inflating with a null parent drops the XML layout params. The holder's init supplies
     * full-width, wrap-height params instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder =
        ChatViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.helpcenter_order_item, null)
        )

    internal inner class ChatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: HelpcenterOrderItemBinding = HelpcenterOrderItemBinding.bind(view)

        fun bind(chat: InboxChatResponse, isLast: Boolean) {
            with(binding) {
                tvTitle.text = chat.title
                tvChatNumber.text = chat.subtitle
                chat.image?.let {
                    // An image is loaded only when the chat has one.
                    com.bumptech.glide.Glide.with(root.context)
                        .asDrawable()
                        .load(it)
                        .error(R.drawable.ico_bag_orange)
                        .placeholder(R.drawable.ico_bag_orange)
                        .into(avatar)
                }
                helpcenterOrderUnReads.text = "${chat.unreadMessages}"
                // The unread badge is hidden for zero unread messages.
                helpcenterOrderUnReads.visibility = if (chat.unreadMessages != 0) View.VISIBLE else View.GONE
                root.setOnClickListener {
                    // INVISIBLE hides the badge on tap but keeps its space. The next bind sets
                    // visibility again from the count.
                    helpcenterOrderUnReads.visibility = View.INVISIBLE
                    root.context.startActivity(
                        SupportChatActivity.createIntent(
                            context = root.context,
                            storeName = chat.title,
                            storeImage = chat.image,
                            orderId = chat.orderId,
                            firebasePath = chat.firebasePath
                        )
                    )
                }
                // The bottom margin is set only for rows before the last.
                if (!isLast) {
                    root.setMargins(
                        bottomMargin = root.resources.getDimensionPixelSize(R.dimen.generalSpacingMedium)
                    )
                }
            }
        }

        init {
            binding.root.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    fun submitItems(value: List<InboxChatResponse>) {
        items.addAll(value)
        notifyDataSetChanged()
    }
}
