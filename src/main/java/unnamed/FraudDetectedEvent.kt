package unnamed

import com.rennenia.fraud.models.FraudType

/**
 * Posted on the event bus when fraud is detected while a screen is open; BaseActivity shows the fraud screen.
 */
data class FraudDetectedEvent(val fraudTypes: Set<FraudType>)
