/*
 * Forwards analytics calls to the shared Amplitude client that Amplitude.getInstance() returns.
 * The companion initialize configures that client, and every override goes through
 * runIfInitialized against the same instance. String parameters become a JSON object on the event,
 * login results become a COMPLETE_LOGIN event, and a registered profile sets the user id and user
 * properties.
 */
package com.valvavan.analytics.managers

import android.app.Activity
import android.app.Application
import android.util.Log
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.valvavan.analytics.models.Supplier
import org.json.JSONException
import org.json.JSONObject
import unnamed.AnalyticsTracker
import unnamed.ErrorDetails
import unnamed.ProfileRegistrationModel

class AmplitudeManager: AnalyticsTracker() {
    companion object {
        /**
         * Call this once with the application before any events are sent. The instance methods
         * reuse this configured client instead of holding their own.
         */
        fun initialize(application: Application, apiKey: String) {
            Amplitude.getInstance().initialize(application, apiKey).enableForegroundTracking(application)
        }
    }

    private val tag = AmplitudeManager::class.java.simpleName

    private fun getAmplitude() = Amplitude.getInstance()
    /**
     * Runs the block only when getInstance() returns non-null. Otherwise the call is dropped without
     * error.
     */
    private fun runIfInitialized(method: AmplitudeClient.() -> Unit) {
        getAmplitude()?.method()
    }


    override fun initialize(
        clazz: Activity,
        notRegisterSupplier: List<Supplier>
    ) {}

    override fun reset() {
        runIfInitialized {
            regenerateDeviceId()
            // The device id is regenerated and the user id then cleared, so later events are tied
            // to neither the old device id nor the old user.
            this.setUserId(null, true)
        }
    }

    override fun registerEvent(
        keyEvent: String,
        params: Map<String, String>,
        label: String?,
        notRegisterSupplier: List<Supplier>
    ) {
        runIfInitialized {
            try {
                val json = JSONObject()
                params.forEach {
                    json.put(it.key, it.value)
                }
                logEvent(keyEvent, json)
            } catch (error: JSONException){
                Log.e(tag, error.message.orEmpty())
            }
        }
    }

    override fun registerEvent(
        keyEvent: String,
        notRegisterSupplier: List<Supplier>
    ) {
        runIfInitialized {
            logEvent(keyEvent)
        }
    }

    override fun registerLogin(wasSuccess: Boolean, error: ErrorDetails?, params: Map<String, String>?) {
        runIfInitialized {
            val values: MutableMap<String, String> = hashMapOf(
                Pair("SUCCESS", wasSuccess.toString())
            )
            if (error != null) {
                values["ERROR_MESSAGE"] = error.message
                values["ERROR_CODE"] = error.code
            }
            (params ?: mapOf()).forEach {
                values[it.key] = it.value
            }
            registerEvent("COMPLETE_LOGIN", values)
        }
    }

    override fun registerModel(model: ProfileRegistrationModel) {
        runIfInitialized {
            setUserId(model.userId, true)
            // Extras are written into model.profile itself, so the caller's profile object keeps
            // them after this call.
            model.extras.forEach {
                model.profile.put(it.key, it.value)
            }
            setUserProperties(model.profile)
        }
    }

    override fun getSupplier(): Supplier = Supplier.AMPLITUDE
}
