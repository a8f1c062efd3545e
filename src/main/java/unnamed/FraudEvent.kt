/*
 * Carries a replaceable set of fraud types, with no duplicates.
 */
package unnamed

import com.rennenia.fraud.models.FraudType

data class FraudEvent(var frauds: Set<FraudType>)
