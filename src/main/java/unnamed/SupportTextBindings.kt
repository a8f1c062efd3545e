/*
 * Data binding adapters that turn support ticket titles, dates, statuses, order ids and chat
 * messages into styled text, colors, backgrounds, icons and visibility. Most text adapters produce
 * two lines: a styled first line and a smaller second one. They build it either by appending spans
 * to a SpannableStringBuilder or by running applyRegexSpans on the part after a newline. Dates
 * pass through DateUtils with fixed input and output patterns. Two adapters share
 * app:setTicketStatus, one for TextView backgrounds and one for plain view colors.
 */
package unnamed

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.valvavan.rennenia.network.models.helpCenter.MessageContract
import com.valvavan.rennenia.ui.views.VectorCompatTextView
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportRequestsViewModel.TicketStatus
import com.valvavan.shopper.R
import kotlin.jvm.JvmStatic

object SupportTextBindings {
    @JvmStatic
    @BindingAdapter("app:setTicketHeader", "app:setTicketCreationDate")
    fun setTicketHeader(textView: TextView, title: String, createdAt: String) {
        // Each span runs from the recorded start to the current length, so it covers only the text
        // just appended. Here the title plus newline gets body size and black, and the date line
        // gets caption2 size and purple.
        val ssb = SpannableStringBuilder()

        val titleSize = AbsoluteSizeSpan(textView.context.resources.getDimensionPixelSize(R.dimen.font_body))
        val titleColor = ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.black))
        var start = ssb.length
        ssb.append(title).append('\n')
        ssb.setSpan(titleColor, start, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(titleSize, start, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val subtitleSize = AbsoluteSizeSpan(textView.context.resources.getDimensionPixelSize(R.dimen.font_caption2))
        val subtitleColor = ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.purple_text))
        start = ssb.length
        // createdAt is read with the pattern yyyy-MM-dd HH:mm, and only the day and short month
        // are shown.
        ssb.append(textView.context.getString(R.string.no_live_support_creation_date, DateUtils.formatDateTime(createdAt, "yyyy-MM-dd HH:mm", "dd MMM")))
        ssb.setSpan(subtitleColor, start, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(subtitleSize, start, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        textView.text = ssb
    }

    @JvmStatic
    @BindingAdapter("app:messageText")
    fun setMessageText(textView: TextView, messageContract: MessageContract?) {
        // A null message leaves whatever text the view already showed.
        messageContract?.let {
            val context = textView.context
            val formatedDate = DateUtils.formatDate(messageContract.getSentAtDate(), "yyyy/MM/dd - HH:mm")

            val text = context.getString(R.string.format_phrase_two_lines, messageContract.text, formatedDate)
            // Size 0.8 and gray apply to what the regex matches, a newline and the line after it,
            // which in the two-line format holds the date.
            textView.text = text.applyRegexSpans(
                regex = "\\n(.*)",
                RelativeSizeSpan(0.8f),
                ForegroundColorSpan(Color.GRAY),
            )
        }
    }

    @JvmStatic
    @BindingAdapter("app:setImageForAgent")
    fun setImageForAgent(imageView: AppCompatImageView, isAgent: Boolean) {
        // Agents get the support chat icon; anyone else gets the profile icon.
        ViewBindingAdapters.setIconWithTint(imageView, if (isAgent) R.drawable.ic_chat_support else R.drawable.ic_new_profile)
    }

    @JvmStatic
    @BindingAdapter("app:setHtmlText")
    fun setHtmlText(textView: TextView, text: String) {
        // Double quotes become single quotes and escaped angle brackets become < and >, so encoded
        // tags reach setHtmlText as markup. Other entities such as &amp; stay as they are.
        val fixedText = text
            .replace("\"", "'")
            .replace("&lt;", "<")
            .replace("&gt;", ">")

        ViewBindingAdapters.setHtmlText(textView, fixedText)
    }

    @JvmStatic
    @BindingAdapter("app:setTicketStatus")
    fun setStatusBackground(textView: TextView, ticketStatus: String) {
        // The comparison ignores case, so closed, Closed and CLOSED all give the green circle. Any
        // other status, including open, gives the gray circle.
        val resource =
            if (ticketStatus.equals("closed", true)) R.drawable.green_gradient_background_circle
            else R.drawable.circle_gray
        textView.background = ContextCompat.getDrawable(textView.context, resource)
    }

    @JvmStatic
    @BindingAdapter("app:setTicketStatusText")
    fun setStatusText(textView: TextView, status: String) {
        // Statuses other than open and closed clear the text instead of showing the raw value.
        textView.text = when {
            status.equals("open", true) -> textView.context.getString(R.string.copy_in_progress)
            status.equals("closed", true) -> textView.context.getString(R.string.copy_done)
            else -> ""
        }
    }

    /**
     * Shares app:setTicketStatus with setStatusBackground. Data binding chooses between them by
     * the view's type, so TextViews get the drawable and other views get this color.
     */
    @JvmStatic
    @BindingAdapter("app:setTicketStatus")
    fun setStatusBackgroundColor(view: View, ticketStatus: String) {
        val resource = if (ticketStatus.equals("closed", true)) R.color.green else R.color.medium
        val color = ContextCompat.getColor(view.context, resource)

        view.setBackgroundColor(color)
    }

    @JvmStatic
    @BindingAdapter("app:setOrderLabelId")
    fun setOrderLabelId(textView: TextView, ticketOrderId: String?) {
        // The literal 0 counts as no order, like null or blank. GONE hides the label so it takes
        // no space.
        if (ticketOrderId.isNullOrBlank() || ticketOrderId.equals("0", true)) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = textView.context.getString(R.string.order_label_id, ticketOrderId)
        }
    }

    @JvmStatic
    @BindingAdapter("app:setOptionTextColor")
    fun setOptionTextColor(
        textView: TextView,
        optionSelected: TicketStatus,
        optionType: TicketStatus,
    ) {
        // The option equal to the selected status is aqua; every other option is medium.
        if (optionSelected == optionType) {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.aqua))
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.medium))
        }
    }

    @JvmStatic
    @BindingAdapter("app:setVisibilityForOption")
    fun setVisibilityForOption(
        view: View,
        optionSelected: TicketStatus,
        optionType: TicketStatus,
    ) {
        // INVISIBLE, rather than GONE, keeps the space of unselected indicators, so the layout
        // does not shift when the selection changes.
        view.visibility = if (optionSelected == optionType) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("app:titleWithSubtitle")
    fun setTitleWithSubtitle(textView: TextView, titleSupportMenu: String, sbuTitle: String?) {
        // A null or blank subtitle shows the plain title without spans; otherwise the second line
        // gets caption1 size.
        var title: CharSequence? = titleSupportMenu
        if (!sbuTitle.isNullOrBlank()) {
            val formattedTitle = textView.context.getString(R.string.format_phrase_two_lines, titleSupportMenu, sbuTitle)
            title = formattedTitle.applyRegexSpans(
                regex = "\\n(.*)",
                spans = arrayOf(AbsoluteSizeSpan(textView.context.resources.getDimensionPixelSize(R.dimen.font_caption1))),
            )
        }
        textView.text = title
    }

    @JvmStatic
    @BindingAdapter("app:setInProgressTicketNumber")
    fun setInProgressTicketNumber(textView: TextView, number: Int) {
        textView.text = textView.context.getString(R.string.no_live_support_in_progress_ticket_number, number)
    }

    @JvmStatic
    @BindingAdapter("app:setFinishedTicketNumber")
    fun setFinishedTicketNumber(textView: TextView, number: Int) {
        textView.text = textView.context.getString(R.string.no_live_support_finished_ticket_number, number)
    }

    @JvmStatic
    @BindingAdapter("app:setAgentMessage")
    fun bindAgentMessage(vectorCompatTextView: VectorCompatTextView, message: MessageContract) {
        // message.isAgent() chooses both the title string and the start icon.
        @StringRes val title = if (message.isAgent()) R.string.copy_agent else R.string.copy_user
        val icon = if (message.isAgent()) R.drawable.ic_chat_support else R.drawable.ic_new_profile
        val ssb = SpannableStringBuilder()

        val titleSize = AbsoluteSizeSpan(vectorCompatTextView.context.resources.getDimensionPixelSize(R.dimen.font_body))
        val titleColor = ForegroundColorSpan(ContextCompat.getColor(vectorCompatTextView.context, R.color.black))
        var start = ssb.length
        ssb.append(vectorCompatTextView.context.getString(title)).append('\n')
        ssb.setSpan(titleColor, start, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(titleSize, start, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val subtitleSize = AbsoluteSizeSpan(vectorCompatTextView.context.resources.getDimensionPixelSize(R.dimen.font_caption2))
        val color = ForegroundColorSpan(ContextCompat.getColor(vectorCompatTextView.context, R.color.purple_text))
        start = ssb.length
        // sentAt is parsed with a T-separated pattern, unlike the space-separated one in
        // setTicketHeader.
        val formattedDate = DateUtils.formatDateTime(message.sentAt, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM")
        ssb.append(vectorCompatTextView.context.getString(R.string.no_live_support_response_date, formattedDate))
        ssb.setSpan(color, start, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(subtitleSize, start, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        vectorCompatTextView.text = ssb
        // The icon goes on the left at its intrinsic size, and the other three compound drawables
        // are cleared.
        vectorCompatTextView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }
}
