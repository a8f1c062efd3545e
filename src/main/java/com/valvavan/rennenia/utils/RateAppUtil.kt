/*
 * Tracks completed orders in stored preferences to decide when to prompt the user to rate the app.
 * registerOrder loads the saved RateState, adds a timestamp for each new order that qualifies, and
 * returns true once the orders inside the configured hour window reach the configured count. Every
 * write goes through saveRateState with the fixed version string and rated left false, and a
 * stored state carrying a different version is reset to hold only the current order.
 */
package com.valvavan.rennenia.utils

import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import unnamed.AppPreferences
import unnamed.CountryConfigCache
import unnamed.PreferenceKeys
import unnamed.RateState
import unnamed.TimeStamp

class RateAppUtil(private val prefsManager: AppPreferences) {
    /**
     * Each of these is read once per instance on first access, with 2 hours and 4 orders passed as
     * the config defaults.
     */
    private val hoursToRateApp: Long by lazy {
        CountryConfigCache.getInt("sh_hours_to_rate", 2).toLong()
    }
    private val totalOrdersToRateApp: Int by lazy {
        CountryConfigCache.getInt("sh_orders_to_rate", 4)
    }

    /**
     * Changes the caller's list and saves it at once, so the list and the stored state stay equal.
     */
    private fun addTimestamp(orderId: String, timeStamps: MutableList<TimeStamp>, currentHour: Long) {
        timeStamps.add(TimeStamp(orderId, currentHour.toString()))
        saveRateState("6.76.20240801-36427", timeStamps)
    }

    private fun filterRecentOrders(
        hoursToRateApp: Long,
        timeStampsToRestore: List<TimeStamp>,
        currentHour: Long
    ): List<TimeStamp> {
        // The timestamps hold System.currentTimeMillis values, so the window is compared in
        // milliseconds; older entries stay stored but are not counted.
        val hoursInMillis = TimeUnit.HOURS.toMillis(hoursToRateApp)
        return timeStampsToRestore.filter { currentHour - it.timestamp.toLong() < hoursInMillis }
    }

    private fun shouldCountOrder(
        currentOrderId: String,
        version: String,
        rateData: RateState?,
        hoursToRateApp: Long,
        timeStampsToRestore: List<TimeStamp>,
        currentHour: Long,
        totalOrdersToRateApp: Int
    ): Boolean {
        // An order counts only if the stored version matches, the state is unrated and there are
        // fewer recent orders than the threshold; with the default of 4, a fifth order inside the
        // window is not counted.
        if (version == "6.76.20240801-36427" && rateData != null && rateData.rated == false) {
            val filteredOrdersPerTimeLapse =
                filterRecentOrders(
                    hoursToRateApp,
                    timeStampsToRestore,
                    currentHour
                )
            if (filteredOrdersPerTimeLapse.size < totalOrdersToRateApp) {
                if (timeStampsToRestore.isNotEmpty()) {
                    // An order id that is already saved is never counted twice, even if its entry
                    // is outside the window.
                    return !timeStampsToRestore.any {
                        it.orderId == currentOrderId
                    }
                } else {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Example with the defaults: three distinct orders are saved in the last two hours, a new id
     * is counted, the recent count becomes 4, 4 ≥ 4, and this returns true; the next order is
     * refused because 4 is not below 4.
     */
    fun registerOrder(currentOrderId: String): Boolean {
        var isTimeToShowApp = false
        val rateState = loadRateState()
        val appVersion = rateState?.version ?: ""

        val ordersSaved: MutableList<TimeStamp> = rateState?.timeStamps?.toMutableList() ?: mutableListOf()

        val currentHour = System.currentTimeMillis()
        // The first order only starts the list and never triggers the prompt.
        if (ordersSaved.isEmpty()) {
            //First time store the first timestamp
            addTimestamp(currentOrderId, ordersSaved, currentHour)

        } else {
            //For NON first time check if we need to save a timestamp
            val shouldCountOrder =
                shouldCountOrder(
                    currentOrderId,
                    appVersion,
                    rateState,
                    hoursToRateApp,
                    ordersSaved,
                    currentHour,
                    totalOrdersToRateApp
                )
            if (shouldCountOrder) {
                addTimestamp(
                    currentOrderId,
                    ordersSaved,
                    currentHour
                )

                val shouldDisplay = filterRecentOrders(
                    hoursToRateApp,
                    ordersSaved,
                    currentHour
                ).size >= totalOrdersToRateApp

                if (shouldDisplay) {
                    isTimeToShowApp = true
                }
            } else {
                // A state saved under another version restarts the history with this order alone.
                if (appVersion != "6.76.20240801-36427") {
                    //Clear and add new timestamp, for a new app version
                    ordersSaved.clear()
                    addTimestamp(currentOrderId, ordersSaved, currentHour)
                }
            }
        }
        return isTimeToShowApp
    }

    /**
     * Keeps the fixed version, so the next registerOrder starts a new list.
     */
    fun clearOrders() {
        saveRateState(
            "6.76.20240801-36427",
            listOf()
        )
    }

    fun loadRateState(): RateState? {
        val json = prefsManager.getString(PreferenceKeys.RATE_STATE)
        return Gson().fromJson(json, RateState::class.java)
    }

    /**
     * rated defaults to false, and shouldCountOrder stops counting once a saved state has it set
     * to true.
     */
    fun saveRateState(version: String, timeStamps: List<TimeStamp>, rated: Boolean = false) {
        prefsManager.putObject(
            PreferenceKeys.RATE_STATE,
            RateState(version, timeStamps, rated)
        )
    }
}
