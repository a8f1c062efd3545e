/*
 * Each of the four AppsFlyer callbacks writes one line through Logger under the tag AppsFlyer:
 * data arrivals go through log and failures through error. Null data or error text appears as null
 * in the message.
 */
package unnamed

import com.appsflyer.AppsFlyerConversionListener

/**
 * The AppsFlyer conversion listener the app starts AppsFlyer with: it logs what AppsFlyer reports.
 */
class ConversionLogListener : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
        Logger.log("AppsFlyer", "conversion data: $data")
    }

    override fun onConversionDataFail(error: String?) {
        Logger.error("AppsFlyer", "conversion data failed: $error")
    }

    override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
        Logger.log("AppsFlyer", "app open attribution: $data")
    }

    override fun onAttributionFailure(error: String?) {
        Logger.error("AppsFlyer", "attribution failed: $error")
    }
}
