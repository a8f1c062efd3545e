package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.shopper.R

/**
 * One reason of the choose-reason sheet, shown as a radio button; a tap hands the reason to [onReasonClicked], and
 * the sheet checks it through the reason's isChecked.
 */
class ReasonItemView(context: Context, private val onReasonClicked: (ReasonDetail) -> Unit) :
    AppCompatRadioButton(context), GenericItemView<ReasonDetail> {

    private lateinit var reasonDetail: ReasonDetail

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        setPadding(padding, padding, padding, padding)
        setOnClickListener { onReasonClicked(reasonDetail) }
    }

    override fun bind(item: ReasonDetail) {
        reasonDetail = item
        text = item.message
        isChecked = item.isChecked
    }

    override fun getData(): ReasonDetail = reasonDetail

    override fun getView(): View = this
}
