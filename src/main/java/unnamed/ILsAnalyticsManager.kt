package unnamed

import com.rennenia.fraud.models.FraudType
import java.util.Date

/**
 * The app's analytics manager as BaseActivity uses it: it also records the fraud a device showed.
 */
interface ILsAnalyticsManager : IAnalyticsTracker {
    fun saveUserFraudInformation(date: Date, fraudTypes: Set<FraudType>, score: Double, clonedApps: List<String>)
}
