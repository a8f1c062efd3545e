package unnamed

import com.rennenia.supporthelpcenter.models.FaqType

/**
 * Told which frequent question, or category of them, was tapped.
 */
interface FaqItemListener {
    fun onItemClicked(type: FaqType?, deeplink: String?)
}
