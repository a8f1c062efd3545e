/*
 * Builds named analytics events and their string-keyed parameter maps, then hands each one to the
 * inherited registerEvent. Each track method picks an event name, fills a map using shared key
 * constants, and turns numbers, booleans, dates and nullable values into strings first. A few
 * methods pass an explicit supplier list. The others leave the choice to registerEvent's default.
 * Errors become parameters either directly, as in trackBillError, or through toErrorModel, whose
 * ErrorDetails result can then be merged into an event such as the forgot-password one.
 */
package unnamed

import android.app.Activity
import com.google.firebase.storage.StorageException
import com.valvavan.analytics.models.Supplier
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.models.AnalyticsDataModel
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.rennenia.fraud.models.FraudType
import retrofit2.HttpException
import java.util.Calendar
import java.util.Date

@Suppress("SpellCheckingInspection")
open class TenderoAnalyticsEvents : AnalyticsTracker(), ILsAnalyticsManager {

    /**
     * Suppliers
     */
    val suppliers: List<Supplier>
        get() = listOf(Supplier.APP_FLYER, Supplier.BRAZE, Supplier.AMPLITUDE)

    /**
     * Params
     */
    private val comboType = "combo"
    private val productType = "product"
    private val eventAssign = "EVENT_ASSIGN"
    private val updateProfile = "UPDATE_PROFILE"
    private val option = "OPTION"
    private val productName = "PRODUCT_NAME"
    private val productPrice = "PRODUCT_PRICE"
    private val productStatus = "PRODUCT_STATUS"
    private val weightableTotalPriceReported = "WEIGHTABLE_TOTAL_PRICE_REPORTED"
    private val saleType = "SALE_TYPE"
    private val quantityReported = "QUANTITY_REPORTED"
    private val quantityUnit = "QUANTITY_UNIT"
    private val promotionType = "PROMOTION_TYPE"
    private val plu = "AN_PLU"
    val date = "DATE"
    private val orderStatus = "ORDER_STATUS"
    val productId = "product_id"
    private val bundleId = "BUNDLE_ID"
    private val ordersIds = "ORDERS_IDS"
    val orderId = "orderId"
    private val countWhims = "countWhims"
    val userId = "USER_ID"
    private val userFullName = "USER_FULLNAME"
    private val gender = "GENDER"
    private val birthday = "BIRTHDAY"
    private val city = "CITY"
    val paymentMethod = "PAYMENT_METHOD"
    val orderIdKey = "ORDER_ID"
    private val verticalGroup = "VERTICAL_GROUP"
    private val verticalSubGroup = "VERTICAL_SUB_GROUP"
    val storeId = "STORE_ID"
    val storeName = "STORE_NAME"
    private val requestMethod = "REQUEST_METHOD"
    private val requestUrl = "REQUEST_URL"
    private val requestBody = "REQUEST_BODY"
    private val entityId = "entity_id"
    private val source = "SOURCE"
    private val wordSearched = "WORD_SEARCHED"
    private val pendingApprovalSubstituted = "PENDING_APPROVAL_SUBSTITUTED"
    private val pendingApprovalRefunded = "PENDING_APPROVAL_REFUNDED"
    private val type = "TYPE"
    /**
     * This alias holds the same string as pendingApprovalSubstituted, so trackLastReviewCall and
     * trackLastReviewContact write identical keys.
     */
    private val pendingApprovalSubstitutedKey = pendingApprovalSubstituted
    private val pendingApprovalRefundedKey = pendingApprovalRefunded

    /**
     * Events Name
     */
    private val openChatEvent = "Open Chat"
    private val activateUserEvent = "ActivateUser"
    private val billReportEvent = "Bill report"
    private val orderAssignEvent = "Order assign"
    private val fakeGpsEvent = "Fake GPS"
    private val selectCountryEvent = "SELECT_COUNTRY"
    private val selectClientChatEvent = "SELECT_CLIENT_CHAT"
    private val selectSupportChatEvent = "SELECT_SUPPORT_CHAT"
    private val appLaunchEvent = "APP_LAUNCH"
    private val serviceNotFoundEvent = "SERVICE_NOT_FOUND"
    private val selectLastReviewContactEvent = "SELECT_LAST_REVIEW_CONTACT"
    private val selectLastReviewCallUserEvent = "SELECT_LAST_REVIEW_CALL_USER"
    private val viewLastReviewEvent = "VIEW_LAST_REVIEW"
    private val viewSearchEvent = "VIEW_SEARCH"
    private val selectSearchEvent = "SELECT_SEARCH"
    private val selectSearchAddHereEvent = "SELECT_SEARCH_ADD_HERE"
    private val selectConfirmForgotPasswordLogInEvent = "SELECT_CONFIRM_FORGOT_PASSWORD_LOG_IN"
    fun registerAppLaunched(eventProperties: Map<String, String> = emptyMap()) {
        registerEvent(appLaunchEvent, eventProperties)
    }

    fun trackEvent(event: AnalyticsEvent) {
        // The event's notRegisterSupplier value is forwarded unchanged as the suppliers argument.
        registerEvent(event.eventName, event.params, suppliers = event.notRegisterSupplier)
    }

    fun trackPickingEvent(event: PickingAnalyticsEvents) {
        registerEvent(event.eventName, event.params, suppliers = event.suppliers)
    }

    /**
     * A null data, or null params, yields an empty map. Otherwise SOURCE is added from
     * sourceEvent, replacing any SOURCE already present, and every empty value is dropped. For
     * example, {A=1, B=""} with sourceEvent "X" becomes {A=1, SOURCE=X}. An empty sourceEvent
     * drops SOURCE as well.
     */
    fun trackDataModel(key: String, data: AnalyticsDataModel?) {
        registerEvent(
            name = key,
            params = data?.params?.plus(source to data.sourceEvent)?.filter { it.value.isNotEmpty() } ?: emptyMap()
        )
    }

    override fun initAppsflyer(activity: Activity, suppliers: List<Supplier>) = initialize(activity, suppliers)

    /**
     * The fraud score reaches trackFraudulentApps as its altitude argument and is recorded under
     * the ALTITUDE key.
     */
    override fun saveUserFraudInformation(date: Date, fraudTypes: Set<FraudType>, score: Double, clonedApps: List<String>) =
        trackFraudulentApps(date, fraudTypes, score, clonedApps)

    /**
     * Collections are flattened with List.toString. Fraud codes [1, 2] are stored as "[1, 2]", and
     * an empty list as "[]".
     */
    fun trackFraudulentApps(date: Date, fraudDetected: Set<FraudType>, altitude: Double, apps: List<String>) {
        registerEvent(
            "VIEW_FRAUDULENT_APPS_SCREEN", mapOf(
            "date" to date.toString(),
            "program_detected" to fraudDetected.map { it.code }.toString(),
            "apps_detected" to apps.toString(),
            "ALTITUDE" to altitude.toString())
        )
    }

    /**
     * Nullable arguments are turned into strings with toString, so a missing score is sent as the
     * text "null" rather than being left out. this.source is needed because the parameter named
     * source shadows the key constant.
     */
    fun trackCloseNps(storeKeeperId: String, score: Int?, tagsSelected: Int?, subTagsSelected: String?, source: String) {
        registerEvent(
            "SELECT_CLOSE_NPS", mapOf(
            "STOREKEEPER_ID" to storeKeeperId,
            "TIMESTAMP" to Date().toString(),
            "SCORE" to score.toString(),
            "TAGS_SELECTED" to tagsSelected.toString(),
            "SUBTAGS_SELECTED" to subTagsSelected.toString(),
            this.source to source
        ))
    }

    fun trackTransactionalNps(storeKeeperId: String) {
        registerEvent("VIEW_TRANSACTIONAL_NPS", mapOf(
            "STOREKEEPER_ID" to storeKeeperId,
            "TIMESTAMP" to Date().toString()
        ))
    }

    /**
     * Any exception thrown while registering is caught and discarded, so a token refresh never
     * fails because of analytics.
     */
    fun trackNewToken(token: String) {
        try {
            registerEvent("NEW_TOKEN", mapOf("NEW_TOKEN" to token))
        } catch (ignored: Exception) {
        }
    }

    fun trackManualFallback(orderId: String, action: String) {
        registerEvent("timeout_manual_fallback", mapOf(orderIdKey to orderId, "ACTION_TAKEN" to action))
    }

    /**
     * HTTP_CODE is filled only for HttpException and StorageException. The StorageException branch
     * also adds FIREBASE_CODE. Other throwables carry no code keys.
     */
    fun trackBillError(throwable: Throwable, orderId: String) {
        val params = hashMapOf<String, String>()
        when (throwable) {
            is HttpException -> params["HTTP_CODE"] = throwable.code().toString()
            is StorageException -> {
                params["FIREBASE_CODE"] = throwable.errorCode.toString()
                params["HTTP_CODE"] = throwable.httpResultCode.toString()
            }
        }
        // A missing message or cause is recorded as the text "null", so these keys are always
        // present.
        params["ERROR_MESSAGE"] = throwable.message.toString()
        params["CAUSE"] = throwable.cause.toString()
        params["COUNTRY"] = AppPreferences.getInstance().getString(PreferenceKeys.COUNTRY)
        params[date] = Calendar.getInstance().time.toString()
        params[orderIdKey] = orderId
        // simpleName is null for anonymous classes, which then get an empty EXCEPTION value.
        params["EXCEPTION"] = throwable::class.simpleName ?: ""
        registerEvent("REPORT_BILL_ERROR", params)
    }

    fun trackCountrySelected(country: String) {
        val params = hashMapOf<String, String>()
        params["COUNTRY"] = country
        registerEvent(selectCountryEvent, params)
    }

    /**
     * This is one of the few methods that passes the full supplier list explicitly instead of
     * relying on registerEvent's default.
     */
    fun trackServiceError(service: String, source: String, error: String) {
        registerEvent("SERVICE_ERROR",
            params = mapOf("SERVICE" to service, this.source to source, "ERROR" to error),
            suppliers = suppliers
        )
    }

    fun trackConnectionOption(status: Boolean) {
        val params = hashMapOf<String, String>()
        params["STATUS"] = status.toString()
        registerEvent("SELECT_CONECTION_OPTION", params)
    }

    fun trackTimeoutManualFallbackView(orderId: String, paymentMethod: String) {
        registerEvent("view_timeout_manual_fallback", mapOf(orderIdKey to orderId, "FAILED_PAYMENT_METHOD" to paymentMethod))
    }

    /**
     * The email and success flag go in first. Any ErrorDetails parameters are then merged with
     * putAll, so keys that match replace the first two.
     */
    fun trackForgotPasswordLogIn(success: Boolean, email: String, errorDetails: ErrorDetails?) {
        registerEvent(
            name = selectConfirmForgotPasswordLogInEvent,
            params = mutableMapOf(
                "SUCCESS" to success.toString(),
                "email" to email
            ).apply { errorDetails?.toParams()?.let { putAll(it) } }
        )
    }

    /**
     * this.type is needed because the parameter type shadows the TYPE key constant.
     */
    fun trackLastReviewCall(orderId: String, type: String, substituted: Int, refunded: Int) {
        registerEvent(
            selectLastReviewCallUserEvent,
            mapOf(
                orderIdKey to orderId,
                this.type to type,
                pendingApprovalSubstitutedKey to substituted.toString(),
                pendingApprovalRefundedKey to refunded.toString(),
            )
        )
    }

    fun trackLastReviewContact(orderId: String, substituted: Int, refunded: Int) {
        registerEvent(
            selectLastReviewContactEvent,
            mapOf(
                orderIdKey to orderId,
                pendingApprovalSubstituted to substituted.toString(),
                pendingApprovalRefunded to refunded.toString(),
            )
        )
    }

    fun trackSearch(orderId: String, query: String) {
        registerEvent(selectSearchEvent, mapOf(orderIdKey to orderId, this.wordSearched to query))
    }

    /**
     * SOURCE records which flow opened the search: SELECT_FIND_SUBSTITUTE when reached from a
     * substitution, otherwise SELECT_ADD_PRODUCT. trackViewSearch uses the same mapping.
     */
    fun trackSearchAddHere(orderId: String, query: String, fromSubstitution: Boolean) {
        registerEvent(
            selectSearchAddHereEvent,
            mapOf(
                orderIdKey to orderId,
                this.wordSearched to query,
                source to if (fromSubstitution) "SELECT_FIND_SUBSTITUTE" else "SELECT_ADD_PRODUCT"
            )
        )
    }

    fun trackViewSearch(orderId: String, fromSubstitution: Boolean) {
        registerEvent(
            viewSearchEvent,
            mapOf(
                orderIdKey to orderId,
                this.source to if (fromSubstitution) "SELECT_FIND_SUBSTITUTE" else "SELECT_ADD_PRODUCT"
            )
        )
    }

    fun trackLastReviewView(orderId: String, substituted: Int, refunded: Int, timerStart: String, timerEnd: String) {
        registerEvent(
            viewLastReviewEvent,
            mapOf(
                orderIdKey to orderId,
                pendingApprovalSubstituted to substituted.toString(),
                pendingApprovalRefunded to refunded.toString(),
                "TIMER_START" to timerStart,
                "TIMER_END" to timerEnd,
            )
        )
    }

    /**
     * The storeId parameter shadows the key constant, hence this.storeId below. PRODUCT_ID is
     * added only when productId is given. The bundle id and its order ids, for example "[10, 11]",
     * are added only when a bundle is passed.
     */
    fun addEventProductModification(event: String, storeGroup: String, orderId: String, storeId: Int, success: Boolean, productId: String? = null, bundle: OrderBundle? = null) {
        val params = hashMapOf<String, String>()
        params[verticalSubGroup] = storeGroup
        params[orderIdKey] = orderId
        params[this.storeId] = storeId.toString()
        params["SUCCESS"] = success.toString()
        if (productId != null) {
            params["PRODUCT_ID"] = productId
        }
        bundle?.let {
            params[bundleId] = it.id
            params[ordersIds] = it.getOrderIds().toString()
        }
        registerEvent(event, params)
    }

    /**
     * If ErrorMapper yields info, its code and message are used, each defaulting to "" when null,
     * along with the service URL. Otherwise the code and the message are both the throwable's
     * message, or "UNDEFINED" when there is none or the throwable is null.
     */
    fun toErrorModel(throwable: Throwable?): ErrorDetails {
        val errorInfo = throwable?.let { ErrorMapper.parseError(it) }
        return if (errorInfo != null) ErrorDetails(
            errorInfo.errorCode?.toString() ?: "",
            errorInfo.message ?: "",
            errorInfo.serviceUrl
        )
        else ErrorDetails(throwable?.message ?: "UNDEFINED", throwable?.message ?: "UNDEFINED")
    }

}
