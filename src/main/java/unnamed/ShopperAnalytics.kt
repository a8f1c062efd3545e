/*
 * Builds string parameter maps for shopper app actions and hands each to the inherited
 * registerEvent. Construction attaches the context, runs setUp and adds a ContextAnalyticsProvider
 * for the same context before any tracking call can run. Several keys (productId, orderId,
 * orderIdKey, userId, storeId, storeName, paymentMethod, date) come from the base class, while
 * event names and a few keys are private constants here. trackResult and trackLoginResult report
 * under the same SELECT_LOGIN event.
 */
package unnamed

import android.content.Context
import java.util.Calendar

class ShopperAnalytics(context: Context) : TenderoAnalyticsEvents() {

    private val oldProductPriceKey = "old_product_price"
    private val newProductPriceKey = "new_product_price"
    private val acceptKey = "accept"
    private val startCheckoutEvent = "Start checkout"
    private val dispatchOrderEvent = "Dispatch order"
    private val changeProductPriceEvent = "Change Product Price"
    private val showTagEvent = "Show Tag"
    private val selectLoginEvent = "SELECT_LOGIN"

    init {
        attachContext(context)
        setUp()
        addProvider(ContextAnalyticsProvider(context))
    }

    /**
     * Delegates to trackLoginResult, so every generic result is registered as a SELECT_LOGIN
     * event.
     */
    override fun trackResult(
        success: Boolean,
        error: ErrorDetails?,
        params: Map<String, String>?
    ) {
        trackLoginResult(success, error, params)
    }

    /**
     * Prices are sent as the given strings, not parsed or formatted, under the two price keys
     * declared in this class.
     */
    fun trackChangeProductPrice(orderId: String, productId: String, oldProductPrice: String, newProductPrice: String) {
        val params: MutableMap<String, String> = HashMap()
        params[this.productId] = productId
        params[oldProductPriceKey] = oldProductPrice
        params[newProductPriceKey] = newProductPrice
        params[this.orderId] = orderId
        registerEvent(changeProductPriceEvent, params)
    }

    /**
     * Reads the saved country name from AppPreferences on every call and stamps the current time
     * with Date.toString, whose text depends on the device's default time zone.
     */
    fun trackDispatchOrder() {
        val params: MutableMap<String, String> = HashMap()
        val country = AppPreferences.getInstance().getString(PreferenceKeys.MY_COUNTRY_NAME)
        params["COUNTRY"] = country
        params[date] = Calendar.getInstance().time.toString()
        registerEvent(dispatchOrderEvent, params)
    }

    /**
     * The map is sized for its two entries, and the caller's class name is sent under Activity.
     */
    fun trackView(userId: Int, nameClass: String) {
        val params: MutableMap<String, String> = HashMap(2)
        params[this.userId] = userId.toString()
        params["Activity"] = nameClass
        registerEvent("View", params)
    }

    /**
     * Sends the same country and date fields as trackDispatchOrder, plus the order type and store
     * brand id.
     */
    fun trackStartCheckout(orderType: String, storeBrandId: String) {
        val params: MutableMap<String, String> = HashMap()
        val country = AppPreferences.getInstance().getString(PreferenceKeys.MY_COUNTRY_NAME)
        params["COUNTRY"] = country
        params[date] = Calendar.getInstance().time.toString()
        params["orderType"] = orderType
        params["storeBrandId"] = storeBrandId
        registerEvent(startCheckoutEvent, params)
    }

    /**
     * storeType is sent under the orderType key, and isNewRequest becomes "true" or "false" under
     * isNewRequestRt.
     */
    fun trackSelectCallRt(
        userId: Int,
        orderId: String,
        storeId: String,
        storeType: String,
        storeName: String,
        isNewRequest: Boolean
    ) {
        val params: MutableMap<String, String> = HashMap(7)
        params[this.userId] = userId.toString()
        params["orderType"] = storeType
        params[this.orderId] = orderId
        params[this.storeId] = storeId
        params[this.storeName] = storeName
        params["isNewRequestRt"] = isNewRequest.toString()
        params[date] = Calendar.getInstance().time.toString()
        registerEvent("SelectCallRt", params)
    }

    /**
     * Keyed by orderIdKey and this.paymentMethod rather than the orderId key the map-building events
     * use.
     */
    fun trackRegisterReceipt(orderId: String, paymentMethod: String) {
        registerEvent(
            "SELECT_REGISTER_RECEIPT", mapOf(
                orderIdKey to orderId,
                this.paymentMethod to paymentMethod
            )
        )
    }

    /**
     * This event and trackJitPaymentInstructions each send only the order id, under orderIdKey.
     */
    fun trackJitPaymentDeclined(orderId: String) {
        registerEvent(
            "VIEW_JIT_PAYMENT_DECLINED_TRY_AGAIN", mapOf(
                orderIdKey to orderId
            )
        )
    }

    fun trackJitPaymentInstructions(orderId: String) {
        registerEvent(
            "VIEW_JIT_PAYMENT_INSTRUCTIONS", mapOf(
                orderIdKey to orderId
            )
        )
    }

    /**
     * accept is sent as "true" or "false" under the accept key.
     */
    fun trackShowTag(userId: Int, orderId: String, accept: Boolean) {
        val params: MutableMap<String, String> = HashMap(3)
        params[this.userId] =
            userId.toString()
        params[this.orderId] = orderId
        params[acceptKey] = accept.toString()
        registerEvent(showTagEvent, params)
    }

    /**
     * Writes SUCCESS first, ERROR_MESSAGE and ERROR_CODE only with a non-null error, then copies
     * caller params last, so a caller key overwrites a computed one. For success=false, an error
     * with message m and code c, and params {SUCCESS: x}, the event carries {SUCCESS: x,
     * ERROR_MESSAGE: m, ERROR_CODE: c}.
     */
    override fun trackLoginResult(
        success: Boolean,
        error: ErrorDetails?,
        params: Map<String, String>?
    ) {
        val map: MutableMap<String, String> = HashMap()
        map["SUCCESS"] = success.toString()
        if (error != null) {
            map["ERROR_MESSAGE"] = error.message
            map["ERROR_CODE"] = error.code
        }
        // A null params map is treated as empty, so only the success and error fields are sent.
        val analyticParams = params ?: emptyMap<String, String>()
        for ((key, value) in analyticParams) {
            map[key] = value
        }
        registerEvent(selectLoginEvent, map)
    }
}
