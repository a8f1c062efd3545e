/*
 * Declares a static native function that receives a Logger instance.
 */
package io.gallero.common.util

import io.gallero.sdk.util.log.Logger

object NativeLogger {
    @JvmStatic
    external fun setNativeLogger(logger: Logger)
}
