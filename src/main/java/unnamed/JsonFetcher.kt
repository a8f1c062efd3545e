/*
 * Fetches JSON with the given headers; results arrive through suspending callbacks, and the
 * failure text may be null.
 */
package unnamed

import org.json.JSONObject

interface JsonFetcher {
    suspend fun fetch(
        headerOptions: Map<String, String>,
        onSuccess: suspend (JSONObject) -> Unit,
        onFailure: suspend (String?) -> Unit,
    )
}
