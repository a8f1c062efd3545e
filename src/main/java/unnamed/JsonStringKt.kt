package unnamed

import bo.app.a2

/**
 * Text form of forJsonPut(), so any change there changes this string too.
 */
fun a2.toJsonString(): String =
    forJsonPut().toString()
