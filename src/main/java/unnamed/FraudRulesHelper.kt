package unnamed

import android.content.Context
import com.rennenia.fraud.models.FraudType

/**
 * The local fraud rules BaseActivity checks on resume, from the device checks of FraudDetector.
 */
object FraudRulesHelper {

    /** Root, emulator, developer options and mock location. */
    fun getFraudTypes(context: Context): Set<FraudType> = collectDeviceFraudTypes(context)

    /** The clone checks (work profile, files dir, package): the fraud types first, the app names second. */
    fun getClonedApps(context: Context): Pair<Set<FraudType>, List<String>> = collectFraudTypesWithWarnings(context)
}
