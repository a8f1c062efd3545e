package unnamed

import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp

/**
 * The default [FirebaseApp].
 */
fun Firebase.app(): FirebaseApp = FirebaseApp.getInstance()
