/*
 * Keeps a Context and a Logger, obtained from LoggerFactory at construction, as public fields.
 */
package unnamed

import android.content.Context
import io.gallero.sdk.util.log.Logger

class LoggerHolder(@JvmField val context: Context) : CustomFileIOProcessor {

    @JvmField
    val logger: Logger = LoggerFactory.getLogger()
}
