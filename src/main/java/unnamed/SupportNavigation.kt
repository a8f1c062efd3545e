/*
 * Builds launch descriptions for support screens. Four of the builders return a StartActivityModel
 * that pairs an activity class with bundle parameters; ticketFormIntent returns an Intent instead.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.ui.activities.ChatActivity
import com.valvavan.rennenia.ui.activities.support.nolive.NoLiveSupportActivity
import com.valvavan.rennenia.ui.activities.support.nolive.NoLiveSupportTicketFormActivity
import com.valvavan.rennenia.ui.genericModel.SupportArticleModel
import com.rennenia.supporthelpcenter.ui.HelpCenterHandlerActivity

@Suppress("MaxLineLength")
object SupportNavigation {
/**
 * helpCenterModel and chatModel pass request code 1005. chatModelFromParams and noLiveSupportModel
 * omit the code and take StartActivityModel's default.
 */
fun helpCenterModel(orderId: String): StartActivityModel {
    val params = mapOf(
        "order_id" to orderId
    )
    return StartActivityModel(
        activity = HelpCenterHandlerActivity::class.java,
        bundleParams = params,
        code = 1005
    )
}
fun chatModel(orderId: String, typeChat: String): StartActivityModel {
    val params = mapOf(
        "order_id" to orderId,
        "chat_type" to typeChat
    )
    return StartActivityModel(
        activity = ChatActivity::class.java,
        bundleParams = params,
        code = 1005
    )
}

fun chatModelFromParams(parameters: SupportChatParameters): StartActivityModel {
    // Declared as a var so that += can replace it with a copy that also holds source_event. When
    // analyticsDataModel is null, that key is absent.
    var params = mapOf<String, Any>(
        "chat_type" to parameters.chatType,
        "order_id" to parameters.orderId,
        "is_informative" to parameters.isInformative,
        "stand_alone" to parameters.standAlone,
        "default_message" to parameters.defaultMessage,
    )

    parameters.analyticsDataModel?.let {
        params += "source_event" to it
    }

    return StartActivityModel(
        activity = ChatActivity::class.java,
        bundleParams = params
    )
}

fun ticketFormIntent(
    context: Context,
    json: String,
    hint: String,
    article: SupportArticleModel
): Intent {
    // article is added as an extra, so SupportArticleModel must be Parcelable or Serializable for
    // this putExtra overload to compile.
    return Intent(context, NoLiveSupportTicketFormActivity::class.java)
        .putExtra("json", json)
        .putExtra("hint", hint)
        .putExtra("article", article)
}

fun noLiveSupportModel(
    itemId: String?,
    homeScreen: String?,
    reason: String?,
    isBundle: Boolean
):
    StartActivityModel {
    // Null arguments still create keys; for example, a null itemId yields ITEM_ID mapped to null.
    // The cast at the return only changes the declared type.
    val params = mapOf(
        "ITEM_ID" to itemId,
        "HOME_SCREEN" to homeScreen,
        "IS_BUNDLE" to isBundle,
        "DEBT_REASON" to reason
    )

    return StartActivityModel(
        activity = NoLiveSupportActivity::class.java,
        bundleParams = params as Map<String, Any>
    )
}
}
