/*
 * OkHttp authenticator that refreshes tokens only when the failed response carries an
 * X-Refresh-Token header set to true. It calls the refresh endpoint synchronously, stores the new
 * access and refresh tokens, and retries the original request with a new Bearer header. If the
 * refresh is answered with 401 or 500, it clears user tracking and channel state and opens the
 * login screen on a fresh task.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.valvavan.rennenia.network.models.login.RefreshTokenBody
import com.valvavan.rennenia.ui.activities.onBoarding.LoginActivity
import okhttp3.Authenticator
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    private val context: Context,
    private val prefsManager: AppPreferences,
    private val authenticator: RefreshTokenApi,
    private val crashlyticsIdentityManager: FirebaseUserTracker,
    private val firebaseHandler: FirebaseChannelManager
) : Authenticator {
    /**
     * Returning null tells OkHttp to stop retrying and deliver the original response.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        if (shouldRefresh(response.request.url.toString(), response.headers)) {
            val refreshToken = prefsManager.getString(PreferenceKeys.REFRESH_TOKEN)
            val parameters = RefreshTokenBody(refreshToken)
            // execute blocks the calling OkHttp thread until the refresh call completes.
            val res = authenticator.refresh(parameters).execute()
            if (res.isSuccessful) {
                Logger.log("TokenAuthenticator", " TokenAuthenticator Success...")
                val refreshTokenModel = res.body()
                // A successful refresh with no body falls through and returns null.
                if (refreshTokenModel != null) {
                    prefsManager.putString(PreferenceKeys.ACCESS_TOKEN, refreshTokenModel.accessToken)
                    prefsManager.putString(PreferenceKeys.REFRESH_TOKEN, refreshTokenModel.refreshToken)
                    return response.request.newBuilder()
                        .header("Authorization", "Bearer ${refreshTokenModel.accessToken}")
                        .build()
                }
            } else if (res.code() == 401 || res.code() == 500) {
                // Only refresh codes 401 and 500 reach here; any other failure code, such as 403,
                // returns null without logging out.
                crashlyticsIdentityManager.resetUser()
                firebaseHandler.unregisterAll()
                DeliveryBoyDefaults.clear()
                val i = Intent(context, LoginActivity::class.java)
                // NEW_TASK is required to start an activity from a non-activity context, and
                // CLEAR_TASK removes the old back stack.
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(i)
            }
        }
        return null
    }

    private fun shouldRefresh(url: String, headers: Headers): Boolean {
        val names = headers.names()
        for (name in names) {
            // Both the header name and its value are matched ignoring case, so a value of "TRUE"
            // also qualifies.
            if (name.equals("X-Refresh-Token", ignoreCase = true) &&
                "true".equals(headers[name], ignoreCase = true)
            ) {
                return true
            }
        }
        return false
    }
}
