/*
 * Shows one ReasonModel as a full-width, tappable text row with a trailing arrow, all set up in
 * init. bind stores the model and shows its reason text. A tap passes the last bound model to the
 * action callback, so a tap before the first bind hits the uninitialized field.
 */
package com.valvavan.rennenia.ui.itemsView

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.utils.ImageUtils
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.ReasonModel
import com.valvavan.rennenia.ui.views.VectorCompatTextView
import com.valvavan.shopper.R

class ItemReasonView(context: Context, private val action: ((ReasonModel) -> Unit)) : VectorCompatTextView(context), GenericItemView<ReasonModel> {

    lateinit var reasonModel: ReasonModel

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setupPadding()
        setupDrawables()
        setSingleClickListener { action(reasonModel) }
    }

    private fun setupPadding() {
        val paddingBigSize = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        setPadding(paddingBigSize, paddingBigSize, paddingBigSize, paddingBigSize)
    }

    private fun setupDrawables() {
        // Only the right slot gets a drawable, sized to its intrinsic bounds.
        setCompoundDrawablesWithIntrinsicBounds(null, null, ImageUtils.getDrawable(context, R.drawable.ic_arrow_gray_dark), null)
    }

    override fun getView(): View = this

    override fun getData(): ReasonModel = reasonModel

    override fun setSelected(selected: Boolean) {
        // The qualified super call runs the text view's own selection handling for this row.
        super<VectorCompatTextView>.setSelected(selected)
    }

    override fun bind(item: ReasonModel) {
        reasonModel = item
        setText(reasonModel.reason)
    }
}
