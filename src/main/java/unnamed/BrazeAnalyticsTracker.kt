/*
 * Sends screen views, custom events, login results and user profiles to a Braze instance that may
 * be null, in which case each method does nothing except that registerModel still parses the
 * profile JSON first. Events are built as BrazeProperties and logged with logCustomEvent, while
 * registerModel switches the current Braze user, writes known profile fields to that user's
 * standard attributes, then sends every leftover profile key and each extras entry as custom
 * attributes through setUserAttribute. The user must be switched with changeUser before
 * currentUser is read, and reset moves identity to a fixed placeholder id.
 */
package unnamed

import android.app.Activity
import android.util.Log
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.models.outgoing.BrazeProperties
import com.valvavan.analytics.models.Supplier
import org.json.JSONObject
import java.util.Locale

/**
 * A null brazeInstance makes every tracking call a silent no-op.
 */
class BrazeAnalyticsTracker(private val brazeInstance: Braze?) : AnalyticsTracker2() {

    override val supplier: Supplier get() {
        return Supplier.BRAZE
    }

    override fun initialize(clazz: Activity, notRegisterSupplier: List<Supplier>) {
        brazeInstance?.let {
            // Only the activity's simple class name is reported, so the same class name in two
            // packages yields identical view events.
            val menuName = clazz.javaClass.simpleName
            logViewEvent("Activity", menuName)
        }
    }

    override fun registerEvent(keyEvent: String, notRegisterSupplier: List<Supplier>) {
        brazeInstance?.logCustomEvent(keyEvent)
    }

    override fun registerEvent(
        eventKey: String,
        valuesEvent: Map<String, String>,
        tag: String?,
        notRegisterSupplier: List<Supplier>
    ) {
        brazeInstance?.let {
            val properties = BrazeProperties()
            for ((key, value) in valuesEvent) {
                properties.addProperty(key, value)
            }
            it.logCustomEvent(eventKey, properties)
        }
    }

    override fun reset() {
        // Later events are logged under this fixed id instead of the previous user's id.
        brazeInstance?.changeUser("NO_LOGGED_OR_REGISTERED_USER")
    }

    override fun registerLogin(
        success: Boolean,
        errorDetails: ErrorDetails?,
        params: Map<String, String>?
    ) {
        brazeInstance?.let {
            val properties = BrazeProperties()
            // SUCCESS is always present and error fields only when errorDetails is non-null, and a
            // null params map adds no entries.
            properties.addProperty("SUCCESS", success)
            errorDetails?.let { error ->
                properties.addProperty("ERROR_MESSAGE", error.message)
                properties.addProperty("ERROR_CODE", error.code)
            }
            val paramMap = params.orEmpty()
            paramMap.forEach { (key, value) ->
                properties.addProperty(key, value)
            }
            it.logCustomEvent("COMPLETE_LOGIN", properties)
        }
    }

    override fun registerModel(model: ProfileRegistrationModel) {
        // Parsing happens before the null check, so malformed profile text fails even when Braze
        // is absent.
        val jsonObjectProfile = JSONObject(model.profile.toString())
        brazeInstance?.let { braze ->
            braze.changeUser(model.userId)
            if (model.canUpdateDataBraze) {
                braze.currentUser?.let { user ->
                    user.setFirstName(jsonObjectProfile.remove("first_name")?.toString() ?: "")
                    user.setLastName(jsonObjectProfile.remove("last_name")?.toString() ?: "")
                    user.setCountry(jsonObjectProfile.remove("country")?.toString() ?: "")
                    user.setLanguage(Locale.getDefault().toString())
                    user.setEmail(jsonObjectProfile.remove("email")?.toString() ?: "")
                    user.setHomeCity(jsonObjectProfile.remove("city")?.toString() ?: "")
                    // The E.164 number, when present, replaces the plain telephone
                    if (jsonObjectProfile.has("telephone_e164_format") && jsonObjectProfile["telephone_e164_format"].toString().isNotBlank()) {
                        val telephone = jsonObjectProfile["telephone_e164_format"].toString()
                        jsonObjectProfile.put("telephone", telephone)
                        user.setPhoneNumber(telephone)
                    } else {
                        user.setPhoneNumber(jsonObjectProfile.optString("telephone"))
                    }
                    Log.d("BrazeManager", ": telephone: " + jsonObjectProfile.opt("telephone"))
                    user.setCustomUserAttribute("TRANSPORT", jsonObjectProfile.remove("transport_media_type")?.toString() ?: "")
                    user.setCustomUserAttribute("LEVEL", jsonObjectProfile.remove("order_level_id")?.toString() ?: "")
                    user.setCustomUserAttribute("EQUIPMENT", jsonObjectProfile.remove("delivery_kit_size")?.toString() ?: "")
                    Log.d(tag, "profileData: $jsonObjectProfile user: ${user.userId}")
                    // Leftover profile keys are applied before extras, so an extras entry with the
                    // same key is written last.
                    setUserAttributesFromJson(user, jsonObjectProfile)
                    setUserAttributesFromMap(user, model.extras)
                }
            }
            // The push token is registered whether or not profile data may be updated.
            model.tokenPush?.let {
                Log.d(tag, "REGISTER TOKEN: ${model.tokenPush} USER: ${model.userId}")
                braze.registeredPushToken = it
            }
        }
    }

    /**
     * Values of any other type, such as null, nested JSON objects or arrays, are ignored without
     * any log.
     */
    private fun setUserAttribute(user: BrazeUser, key: String, value: Any?) {
        when (value) {
            is String -> user.setCustomUserAttribute(key, value)
            is Double -> user.setCustomUserAttribute(key, value)
            is Int -> user.setCustomUserAttribute(key, value)
            is Long -> user.setCustomUserAttribute(key, value)
            is Float -> user.setCustomUserAttribute(key, value)
            is Boolean -> user.setCustomUserAttribute(key, value)
        }
    }

    private fun logViewEvent(key: String, value: String) {
        brazeInstance?.let {
            val properties = BrazeProperties()
            properties.addProperty(key, value)
            it.logCustomEvent("View", properties)
        }
    }

    private fun setUserAttributesFromJson(user: BrazeUser, json: JSONObject) {
        val keys: Iterator<String> = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value: Any = json.get(key)
            setUserAttribute(user, key, value)
        }
    }

    private fun setUserAttributesFromMap(user: BrazeUser, eventData: Map<String, Any?>) {
        if (eventData.isNotEmpty()) {
            for ((key, value) in eventData) {
                setUserAttribute(user, key, value)
            }
        }
    }
}
