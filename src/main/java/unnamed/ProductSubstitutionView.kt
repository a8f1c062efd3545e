/*
 * Builds its rows in code instead of from a layout: one vertical LinearLayout root that bind
 * clears and refills for each ChatMessage. bind reads the message's liveChangesDisplayBox widget
 * entry, turns it into a WidgetProductSubstitution with Gson, then adds one row per product
 * through buildProductRow, followed by two text lines. Image taps go to the ChatItemListener given
 * to setChangeListener, so that setter has to run for taps to reach anything. getData throws
 * UninitializedPropertyAccessException if called before the first bind, because chatMessage is
 * lateinit.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.chat.dao.ProductSubstitution
import com.rennenia.chat.dao.WidgetProductSubstitution
import java.util.Locale

/**
 * Chat row of a live change of an order: the replaced product and its replacement, each with its image,
 * name, quantity, presentation and total, and the price difference and approval status of the change.
 * Tapping a product image asks the chat to show it large.
 */
class ProductSubstitutionView(
    private val context: Context,
    private val prefsManager: AppPreferences
) : GenericItemView<ChatMessage> {

    /**
     * Created once and reused across binds; width matches the parent and height wraps the rows.
     */
    private val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private lateinit var chatMessage: ChatMessage
    private var changeListener: ChatItemListener? = null

    override fun bind(item: ChatMessage) {
        chatMessage = item
        // Rebinding replaces the rows instead of appending to them.
        root.removeAllViews()
        // Writing the entry to JSON and reading it back converts whatever object the widget map
        // holds into the typed class. If the widget or the entry is absent, the method returns
        // here, leaving root empty while chatMessage already holds the new message.
        val substitution = item.getWidget()?.get("liveChangesDisplayBox")?.let {
            Gson().fromJson(Gson().toJson(it), WidgetProductSubstitution::class.java)
        } ?: return
        root.addView(buildProductRow(substitution.original))
        root.addView(buildProductRow(substitution.new))
        root.addView(TextView(context).apply {
            // Locale.US keeps a dot as the decimal mark on any device locale; for example 1.5
            // shows as 1.50 and -0.456 as -0.46.
            text = String.format(Locale.US, "%.2f", substitution.new.priceDifference)
        })
        root.addView(TextView(context).apply { text = substitution.new.approvalStatus })
    }

    private fun buildProductRow(product: ProductSubstitution): View {
        val image = ImageView(context).apply {
            // The listener is read at tap time, so one set after bind still gets taps; while it is
            // null a tap does nothing.
            setOnClickListener { changeListener?.onImageSelected(it) }
        }
        // The image loader setting is read from preferences for each row built, so a changed
        // setting shows on the next bind.
        ImageLoadHelper.loadImage(
            context,
            product.image,
            image,
            true,
            prefsManager.getString(PreferenceKeys.imageLoaderSetting)
        )
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = product.name })
            // Quantity and unit type are joined by one space, e.g. 2 and kg give "2 kg".
            addView(TextView(context).apply { text = "${product.quantity} ${product.unitType}" })
            addView(TextView(context).apply { text = product.presentation })
            addView(TextView(context).apply {
                text = String.format(Locale.US, "%.2f", product.totalPrice)
            })
        }
        // Image on the left, text column to its right.
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(image)
            addView(texts)
        }
    }

    fun setChangeListener(listener: ChatItemListener) {
        changeListener = listener
    }

    override fun getData(): ChatMessage = chatMessage

    override fun getView(): View = root

    override fun setSelected(selected: Boolean) {
        root.isSelected = selected
    }
}
