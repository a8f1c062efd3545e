/*
 * Turns any Braze IPutIntoJson object into a string via its forJsonPut result.
 */
package unnamed

import com.braze.models.IPutIntoJson

fun IPutIntoJson<*>.toJsonString(): String =
    forJsonPut().toString()
