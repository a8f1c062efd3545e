package unnamed

import android.view.View
import com.valvavan.shopper.R

/**
 * A neutral notice of the support chat: its title, centred, with no sender.
 */
class NeutralWidgetItem(
    messageResponse: MessageResponse,
    private val widget: ChatWidgetNeutralMessage
) : MessageHolder<SupportchatNeutralMessageBinding>(messageResponse) {

    override fun getLayoutId(): Int = R.layout.supportchat_neutral_message

    override fun createBinding(view: View): SupportchatNeutralMessageBinding =
        SupportchatNeutralMessageBinding.bind(view)

    override fun bind(viewBinding: SupportchatNeutralMessageBinding, position: Int) {
        viewBinding.textViewNeutralTitle.text = widget.title
    }
}
