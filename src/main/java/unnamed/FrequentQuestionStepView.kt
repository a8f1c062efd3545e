/*
 * Shows one answer step as a single line of text built from the step's number and description.
 * getData returns the last bound step, or null before the first bind.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionStepsModel
import com.valvavan.shopper.R

/**
 * One step of a frequent question's answer: its number and its description.
 */
class FrequentQuestionStepView(context: Context) : GenericItemView<FrequentQuestionStepsModel> {

    /**
     * With no parent at inflate time, the root gets no layout parameters, so they are set here:
     * full width, with the height wrapping the text.
     */
    private val root: View = LayoutInflater.from(context).inflate(R.layout.item_frequent_question_step, null, false).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    private val text: TextView = root.findViewById(R.id.text_view_frequent_question_step)
    private var step: FrequentQuestionStepsModel? = null

    override fun bind(item: FrequentQuestionStepsModel) {
        step = item
        // The step's index and description fill the format string's arguments, resolved through
        // the root view's context.
        text.text = root.context.getString(R.string.format_frequent_question_step, item.index, item.description)
    }

    override fun getData(): FrequentQuestionStepsModel? = step

    override fun getView(): View = root

    override fun setSelected(selected: Boolean) {
        root.isSelected = selected
    }
}
