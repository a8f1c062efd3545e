/*
 * Groups a profile JSON, user id and nullable push token with optional extras, excluded suppliers
 * and an update flag.
 */
package unnamed

import com.valvavan.analytics.models.Supplier
import org.json.JSONObject

data class ProfileRegistrationModel(
    val profile: JSONObject,
    val extras: Map<String, Any> = emptyMap(),
    val userId: String,
    val tokenPush: String?,
    val notRegisterSupplier: List<Supplier> = emptyList(),
    val canUpdateDataBraze: Boolean = true
)
