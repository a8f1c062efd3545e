/*
 * Builds navigation descriptors without starting anything: each function returns a
 * StartActivityModel that pairs a target activity class with a map of string-keyed extras and, for
 * some, a request code. openChannelNotificationSettings instead returns a StartActionModel
 * carrying a system settings action and a bundle. startSupportChat calls prepare() on its
 * parameters before reading them. It then either builds a live chat model through the private
 * buildChatModel when given a nonzero code, or delegates to SupportNavigation when the code is
 * zero.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.core.os.bundleOf
import com.valvavan.base.models.StartActionModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.ui.WebViewActivity
import com.valvavan.rennenia.flows.training.ui.FrequentQuestionsActivity
import com.valvavan.rennenia.flows.training.ui.FrequentQuestionsStepsActivity
import com.valvavan.rennenia.flows.training.ui.TrainingActivity
import com.valvavan.rennenia.flows.training.ui.TutorialType
import com.valvavan.rennenia.models.SparkScanMissMatchProduct
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.AddManuallyProductActivity
import com.valvavan.rennenia.ui.activities.ChatActivity
import com.valvavan.rennenia.ui.activities.ConfirmCameraActivity
import com.valvavan.rennenia.ui.activities.ConfirmWeightProductActivity
import com.valvavan.rennenia.ui.activities.GenericCameraActivity
import com.valvavan.rennenia.ui.activities.RefundActivity
import com.valvavan.rennenia.ui.activities.ReviewChangeActivity
import com.valvavan.rennenia.ui.activities.picking.CheckoutPendingActionsActivity
import com.valvavan.rennenia.ui.activities.picking.PaymentTimeoutActivity
import com.valvavan.rennenia.ui.activities.picking.RemovedProductActivity
import com.valvavan.rennenia.ui.activities.picking.SparkScanMissMatchActivity
import com.valvavan.rennenia.ui.activities.scan.FlowProductActivity
import com.valvavan.rennenia.ui.activities.scan.ScanProductActivity
import com.valvavan.rennenia.ui.genericModel.ChangeProductReasonInfo
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightProductModel
import com.valvavan.rennenia.ui.genericModel.FlowProductModelView
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionAnalyticsModel
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionItemModel
import com.valvavan.rennenia.ui.genericModel.OrderProductInfoModel
import com.valvavan.rennenia.ui.genericModel.ScannerIntentData
import com.rennenia.supporthelpcenter.ui.HelpCenterHandlerActivity

/**
 * All arguments travel as one OrderProductInfoModel under a single key, with
 * orderProductIdToReplace stored as its orderProductId; the request code defaults to 0.
 */
fun startAddManuallyProduct(
    orderId: String,
    storeId: Int,
    orderProductIdToReplace: String? = null,
    requestCode: Int = 0,
    reasonInfo: ChangeProductReasonInfo? = null,
    eanScanned: String? = null,
    nameSearched: String = ""
): StartActivityModel {
    return StartActivityModel(
        AddManuallyProductActivity::class.java,
        mapOf(
            "KEY_ADD_WHIM_MODEL" to OrderProductInfoModel(
                orderId = orderId,
                storeId = storeId,
                orderProductId = orderProductIdToReplace,
                reasonInfo = reasonInfo,
                eanScanned = eanScanned,
                nameSearched = nameSearched
            )
        ),
        requestCode
    )
}

/**
 * Reads the package name from ValvavanApplication.instance, so the application instance must
 * already exist when this is called.
 */
fun openChannelNotificationSettings(channelId: String): StartActionModel {
    return StartActionModel(
        action = Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS,
        bundle = bundleOf(
            Settings.EXTRA_APP_PACKAGE to ValvavanApplication.instance.packageName,
            Settings.EXTRA_CHANNEL_ID to channelId
        )
    )
}

/**
 * prepare() runs first so that orderId, chatType and the other fields read below reflect whatever
 * it sets up.
 */
fun startSupportChat(parameters: SupportChatParameters, code: Int): StartActivityModel {
    with(parameters) {
        prepare()
        // A nonzero code selects a live chat started for a result. A zero code selects plain
        // navigation through SupportNavigation.
        return if (code != 0) {
            Bundle().apply {
                putString("order_id", orderId)
            }
            buildChatModel(parameters, code)
        } else {
            // With code 0, a personal shopper chat, or a storekeeper chat that is not assigned,
            // goes to the help center. For example, chatType "support_storekeeper" with isAssigned
            // true falls through to SupportNavigation.chatModel instead.
            if (
                (chatType == "support_storekeeper" && !isAssigned) ||
                chatType == "support_personalshopper") {
                SupportNavigation.helpCenterModel(orderId)
            } else {
                SupportNavigation.chatModel(orderId, chatType)
            }
        }
    }
}

fun startCheckoutPendingActions(orderId: String): StartActivityModel {
    return StartActivityModel(
        CheckoutPendingActionsActivity::class.java,
        mapOf("order_id" to orderId)
    )
}

/**
 * Uses the same default request code, 1002, as startConfirmWeightProduct and the fixed code in
 * startFlowProduct, so their results carry the same code unless callers pass another.
 */
fun startConfirmCamera(requestCode: Int = 1002, confirmCameraModel: ConfirmCameraModel): StartActivityModel {
    return StartActivityModel(
        ConfirmCameraActivity::class.java,
        mapOf("confirm_camera_model" to confirmCameraModel),
        requestCode
    )
}

fun startConfirmWeightProduct(
    confirmWeightProductModel: ConfirmWeightProductModel,
    requestCode: Int = 1002
): StartActivityModel {
    return StartActivityModel(
        ConfirmWeightProductActivity::class.java,
        mapOf("key_confirm_weight_product_model" to confirmWeightProductModel),
        requestCode
    )
}

fun startFlowProduct(flowProductModelView: FlowProductModelView): StartActivityModel {
    return StartActivityModel(
        FlowProductActivity::class.java,
        mapOf("flow_product_model_view" to flowProductModelView),
        1002
    )
}

/**
 * Shares the "FAQ_ANALYTICS" key with startFrequentQuestionSteps, so both screens find the
 * analytics model under the same name.
 */
fun startFrequentQuestions(
    categoryIds: LongArray,
    frequentQuestionAnalyticsModel: FrequentQuestionAnalyticsModel
): StartActivityModel {
    return StartActivityModel(
        FrequentQuestionsActivity::class.java,
        mapOf(
            "CATEGORIES_IDS" to categoryIds,
            "FAQ_ANALYTICS" to frequentQuestionAnalyticsModel
        )
    )
}


fun startFrequentQuestionSteps(
    item: FrequentQuestionItemModel,
    frequentQuestionAnalyticsModel: FrequentQuestionAnalyticsModel
): StartActivityModel {
    return StartActivityModel(
        FrequentQuestionsStepsActivity::class.java,
        mapOf(
            "STEPS" to item,
            "FAQ_ANALYTICS" to frequentQuestionAnalyticsModel
        )
    )
}

/**
 * A null photoPath is replaced by an empty string, while a null takePhotoTextButton is passed
 * through as null.
 */
fun startGenericCamera(
    requestCode: Int,
    photoPath: String? = null,
    showSwitch: Boolean = true,
    takePhotoTextButton: String? = null,
    cameraType: Int = 0
): StartActivityModel {
    return StartActivityModel(
        GenericCameraActivity::class.java,
        mapOf("PHOTO_PATH" to (photoPath ?: ""), "SHOW_SWITCH" to showSwitch, "TYPE_CAMERA" to cameraType, "TAKE_PHOTO_TEXT_BUTTON" to takePhotoTextButton),
        requestCode
    )
}

fun startPaymentTimeout(orderId: String): StartActivityModel {
    val intentPaymentTimeOut = StartActivityModel(
        PaymentTimeoutActivity::class.java,
        mapOf("order_id" to orderId)
    )
    // With both flags set, if PaymentTimeoutActivity is already in the task, the activities above
    // it are cleared and the existing instance receives the new intent instead of a second copy
    // being created.
    intentPaymentTimeOut.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
    return intentPaymentTimeOut
}

/**
 * Always uses the fixed request code 10123. The "kEY_SOURCE" key is case-sensitive and must be
 * read back spelled exactly this way.
 */
fun startRefund(
    orderId: String,
    orderProductId: String,
    isFromUserPreference: Boolean = false,
    mustShowReasonsFirst: Boolean = false,
    source: String = String.emptyString()
): StartActivityModel {
    return StartActivityModel(
        RefundActivity::class.java,
        mapOf(
            "order_id" to orderId,
            "order_product_id" to orderProductId,
            "key_from_user_preference" to isFromUserPreference,
            "key_show_refund_reasons_first" to mustShowReasonsFirst,
            "kEY_SOURCE" to source
        ),
        10123
    )
}

fun startRemovedProduct(orderId: String, orderProductId: String): StartActivityModel {
    return StartActivityModel(
        RemovedProductActivity::class.java,
        mapOf(
            "order_id" to orderId,
            "order_product_id" to orderProductId
        )
    )
}

fun startReviewChange(orderId: String): StartActivityModel {
    return StartActivityModel(
        ReviewChangeActivity::class.java,
        mapOf("order_id" to orderId)
    )
}

/**
 * No default request code here, so every caller must choose one.
 */
fun startScanProduct(scannerIntentData: ScannerIntentData, requestCode: Int): StartActivityModel {
    return StartActivityModel(
        ScanProductActivity::class.java,
        mapOf("scanner_intent_data" to scannerIntentData),
        requestCode
    )
}

/**
 * Takes an ArrayList, not a List, for the order ids.
 */
fun startSparkScanMissMatch(
    orderIds: ArrayList<String>,
    scannedProduct: SparkScanMissMatchProduct
): StartActivityModel {
    return StartActivityModel(
        SparkScanMissMatchActivity::class.java,
        mapOf(
            "orders_id" to orderIds,
            "scanned_product" to scannedProduct
        )
    )
}

/**
 * Every model gets "order_id" and "is_live" set to true, and "source_event" only when
 * analyticsDataModel is non-null. A storekeeper chat goes to HelpCenterHandlerActivity without
 * "chat_type" or "is_informative". Any other type opens ChatActivity with both extras, for example
 * "support_personalshopper" with code 5.
 */
private fun buildChatModel(parameters: SupportChatParameters, code: Int): StartActivityModel {
    with(parameters) {
        val extras = mutableMapOf<String, Any?>(
            "order_id" to orderId
        )
        analyticsDataModel?.let {
            extras["source_event"] = it
        }
        extras["is_live"] = true

        return if (chatType == "support_storekeeper") {
            StartActivityModel(HelpCenterHandlerActivity::class.java, extras, code)
        } else {
            extras["chat_type"] = chatType
            extras["is_informative"] = isInformative
            StartActivityModel(ChatActivity::class.java, extras, code)
        }
    }
}

/**
 * The tutorial type is stored as its toString() text. A null orderId leaves "ORDER_ID" out
 * entirely instead of storing a null value. The request code defaults to 1005.
 */
fun startTraining(
    tutorialPages: List<TutorialPage>,
    tutorialType: TutorialType,
    orderId: String?,
    requestCode: Int = 1005
) : StartActivityModel {
    val extras = mutableMapOf<String, Any?>(
        "TUTORIAL_PAGES" to tutorialPages,
        "TUTORIAL_TYPE" to tutorialType.toString()
    )
    if (orderId != null) {
        extras["ORDER_ID"] = orderId
    }
    return StartActivityModel(
        TrainingActivity::class.java,
        extras,
        requestCode
    )
}

/**
 * No request code is given, so this screen is not tied to any result code.
 */
fun startWebView(url: String) : StartActivityModel {
    return StartActivityModel(
        WebViewActivity::class.java, mapOf("url_code" to url)
    )
}
