/*
 * Shows one RequestSupport as a list row: bind formats its subject and creation date into a
 * two-line string and styles the date part. The item given to bind is kept for getData, so calling
 * getData before any bind throws on the uninitialized property.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.RequestSupport
import com.valvavan.shopper.R

class RequestSupportItemView(context: Context) : GenericItemView<RequestSupport> {
    /**
     * The binding is inflated without a parent, so its root gets no layout params from a
     * container; init sets full width and wrap-content height.
     */
    private val binding = ItemRequestSupportBinding.inflate(LayoutInflater.from(context), null, false)
    private lateinit var request: RequestSupport

    init {
        binding.root.layoutParams =
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
    }

    override fun bind(item: RequestSupport) {
        request = item
        val date =  item.createdAt
        val content = binding.root.context.getString(
            R.string.format_phrase_two_lines,
            item.subject,
            date
        )

        // The date text is passed with a gray color span and a 0.8 relative size span.
        binding.textViewRequest.text = TextHelper.applyRegexSpans(
            content,
            date,
            ForegroundColorSpan(Color.GRAY),
            RelativeSizeSpan(0.8f)
        )
    }

    override fun getData(): RequestSupport = request

    override fun getView(): View = binding.root

    override fun setSelected(value: Boolean) {
        binding.root.isSelected = value
    }
}
