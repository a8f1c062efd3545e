/*
 * Chat message item that inflates its layout into itself and shows the message date as the title.
 * It loads an image from the message text through ImageLoadHelper, using a proxy host read from
 * preferences. The base class reaches the text container and name views through the two overrides.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class ProfileItemView @JvmOverloads constructor(
    context: Context, profileManager: UserInfo,
    private val prefsManager : AppPreferences) : BaseItemView(context, profileManager) {

    /**
     * Passing true attaches the inflated layout as a child of this view.
     */
    private val binding = ItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(item: ChatMessage) {
        super.bind(item)

        binding.textViewTitle.text = item.date

        ChatBindings.setMessageIcon(binding.imageViewIcon, item)

        val videoProxyHost = prefsManager.getString(PreferenceKeys.VIDEO_PROXY_HOST)
        // A null message is turned into an empty string before loading.
        ImageLoadHelper.load(context, item.getMessage().orEmpty(), binding.imageViewPicture, true, videoProxyHost)

        // This runs after setMessageIcon, so GONE hides the icon whatever that call displayed.
        binding.imageViewIcon.visibility = if (shouldShowIcon()) View.VISIBLE else View.GONE
    }

    override fun getContainer(): View = binding.layoutTextContainer

    override fun getFieldNameContainer(): TextView = binding.textViewName

}
