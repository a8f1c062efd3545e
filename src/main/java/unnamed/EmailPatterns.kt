package unnamed

import android.util.Patterns
import java.util.regex.Pattern

/**
 * Email address patterns; STRICT_EMAIL is the platform's full address pattern (local part, @, and a
 * domain with at least one dot).
 */
object EmailPatterns {
    @JvmField
    val STRICT_EMAIL: Pattern = Patterns.EMAIL_ADDRESS
}
