/*
 * Shows a chat message's product substitution as two horizontal rows in a vertical container: the
 * product to replace, then the recommended one. bind stores the message, clears the old rows and
 * reads the widget's chatRecommendedProduct entry. Passing that entry through Gson twice turns it
 * into a WidgetProductSubstitution. getView returns the same container on every call, and getData
 * returns the message last bound.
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
 * Chat row of a recommended product: the product to replace and the product recommended in its place,
 * each with its image, name, presentation and unit price.
 */
class SubstitutionSelectionView(
    private val context: Context,
    private val prefsManager: AppPreferences
) : GenericItemView<ChatMessage> {

    private val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Set only in bind, so calling getData before any bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chatMessage: ChatMessage

    override fun bind(item: ChatMessage) {
        chatMessage = item
        // Rebinding replaces the rows instead of appending to them.
        root.removeAllViews()
        // Serialising and then parsing converts whatever the widget holds under the key into the
        // typed class. If the widget or the key is absent, bind returns with the container left
        // empty.
        val recommendation = item.getWidget()?.get("chatRecommendedProduct")?.let {
            Gson().fromJson(Gson().toJson(it), WidgetProductSubstitution::class.java)
        } ?: return
        root.addView(buildProductRow(recommendation.original))
        root.addView(buildProductRow(recommendation.new))
    }

    private fun buildProductRow(product: ProductSubstitution): View {
        val image = ImageView(context)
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
            addView(TextView(context).apply { text = product.presentation })
            addView(TextView(context).apply {
                // The US locale fixes a dot separator and two decimals regardless of device
                // language; a price of 3.5 shows as 3.50.
                text = String.format(Locale.US, "%.2f", product.unitPrice)
            })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(image)
            addView(texts)
        }
    }

    override fun getData(): ChatMessage = chatMessage

    override fun getView(): View = root

    override fun setSelected(selected: Boolean) {
        root.isSelected = selected
    }
}
