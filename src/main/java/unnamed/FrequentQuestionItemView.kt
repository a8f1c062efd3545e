/*
 * Shows one frequent question's title in a list row and reports taps with the bound question. The
 * row view is built once and reused. bind swaps the held item, so a listener set earlier reports
 * whichever question is bound when the row is tapped.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionItemModel
import com.valvavan.shopper.R

/**
 * One question of the frequent-questions list: its title. A tap hands the question to the
 * listener set with setOnClickListener.
 */
class FrequentQuestionItemView(context: Context) : GenericItemView<FrequentQuestionItemModel> {

    /**
     * Inflating with no parent gives the root no layout parameters, so they are set here: full
     * width, with the height wrapping the title.
     */
    private val root: View = LayoutInflater.from(context).inflate(R.layout.item_frequent_question_title, null, false).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    private val title: TextView = root.findViewById(R.id.text_view_frequent_question_title)
    private var question: FrequentQuestionItemModel? = null

    override fun setOnClickListener(listener: (FrequentQuestionItemModel) -> Unit) {
        // Before any bind, question is null and a tap calls nothing. A second call replaces the
        // earlier listener.
        root.setOnClickListener { question?.let(listener) }
    }

    override fun bind(item: FrequentQuestionItemModel) {
        question = item
        title.text = item.title
    }

    override fun getData(): FrequentQuestionItemModel? = question

    override fun getView(): View = root

    override fun setSelected(selected: Boolean) {
        root.isSelected = selected
    }
}
