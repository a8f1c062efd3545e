/*
 * Builds the row in code as a vertical stack of a bold title, a message and a contact button; a
 * click on the button calls whatever listener setOnContactUserClickListener last stored.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.shopper.R

/**
 * The row shown in place of the order's products while the customer has to review its changes,
 * with a button to contact the customer. It carries no data.
 */
class ItemAllyMessageWidget(context: Context) : LinearLayout(context), GenericItemView<Unit> {

    private var onContactUserClickListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        // RecyclerView.LayoutParams because the view is placed as a list row, matching the list's
        // width.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        setPadding(padding, padding, padding, padding)
        addView(TextView(context).apply {
            setText(R.string.review_changes_title)
            setTypeface(typeface, Typeface.BOLD)
        })
        addView(TextView(context).apply { setText(R.string.review_changes_message) })
        addView(Button(context).apply {
            setText(R.string.ally_message_contact_user)
            // A click before any listener is set does nothing, as the ?. call skips a null
            // listener.
            setOnClickListener { onContactUserClickListener?.invoke() }
        })
    }

    fun setOnContactUserClickListener(listener: () -> Unit) {
        onContactUserClickListener = listener
    }

    /**
     * Unit holds nothing, so binding changes no view.
     */
    override fun bind(item: Unit) {}

    override fun getData() = Unit

    override fun getView(): View = this
}
