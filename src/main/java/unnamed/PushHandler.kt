package unnamed

import android.content.Context
import com.braze.Braze
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * The pushes of the marketing SDK (Braze): it gets the device's push token, and shows its own pushes.
 */
object PushHandler {

    fun registerToken(context: Context, token: String) {
        Braze.getInstance(context).registeredPushToken = token
    }

    /** True when the message was one of Braze's, which Braze has then handled. */
    fun handleMessage(context: Context, remoteMessage: RemoteMessage): Boolean =
        BrazeFirebaseMessagingService.handleBrazeRemoteMessage(context, remoteMessage)
}
