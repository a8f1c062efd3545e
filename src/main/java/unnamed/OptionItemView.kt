package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.shopper.R

/**
 * One option of a single-choice list, shown as a radio button. Its tag is the option's id, so the click listener
 * knows which option was picked; the list checks and unchecks the rows through the items' isChecked.
 */
class OptionItemView(context: Context, private val onOptionClicked: (View) -> Unit) :
    AppCompatRadioButton(context), GenericItemView<ReasonDetail> {

    private lateinit var reasonDetail: ReasonDetail

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        setPadding(padding, padding, padding, padding)
        setOnClickListener(View.OnClickListener { onOptionClicked(it) })
    }

    override fun bind(item: ReasonDetail) {
        reasonDetail = item
        tag = item.id
        text = item.message
        isChecked = item.isChecked
    }

    override fun getData(): ReasonDetail = reasonDetail

    override fun getView(): View = this
}
