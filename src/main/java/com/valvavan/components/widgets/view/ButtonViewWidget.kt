/*
 * A button that renders a ButtonModelWidget. bind stores the model, applies its background, layout
 * weight, margins, padding and text settings, then installs a click handler that hands the model's
 * action to the current listener. The click lambda reads the listener field when the click
 * happens, so setListener may be called before or after bind. getData only works after bind,
 * because item is lateinit.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.valvavan.components.dao.getGravityView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.model.views.ButtonModelWidget
import unnamed.applyMargins
import unnamed.applyPadding
import unnamed.applyWeightLayout

internal class ButtonViewWidget(context: Context) : AppCompatButton(context), GenericItemView<ButtonModelWidget> {

    private lateinit var item: ButtonModelWidget
    /**
     * The default no-op means clicks before setListener are ignored.
     */
    private var listener: (Any) -> Unit = {}

    override fun getView(): View {
        return this
    }

    fun setListener(listener: (Any) -> Unit = {}){
        this.listener = listener
    }

    override fun bind(item: ButtonModelWidget) {
        this.item = item
        initItem()
        // GenericItemView's item click listener, not View.OnClickListener
        setOnClickListener {
            // A click does nothing when the bound model has no action.
            item.action?.let {
                listener.invoke(it)
            }
        }
    }

    private fun initItem() {
        setBackgroundResource(item.backgroundColor)
        applyWeightLayout(item)
        applyMargins(item)
        applyPadding(item)
        text = item.text
        // Gravity changes only when the model's gravity and its mapped view value are both
        // non-null; otherwise the button keeps its previous gravity, including one from an earlier
        // bind.
        item.gravity?.let {
            it.getGravityView()?.let {
                gravity = it
            }
        }

        tag = item.tag
        ellipsize = item.ellipsize
        // A null maxLines leaves the current limit in place.
        item.maxLines?.let {
            maxLines = it
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if bind has not run yet.
     */
    override fun getData(): ButtonModelWidget {
        return item
    }
}
