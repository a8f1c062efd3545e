/*
 * Turns a database base URL and a path into a Firebase reference. On blank input or a failed
 * lookup it logs and returns null instead of throwing.
 */
package unnamed

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

class DatabaseReferenceController {
    fun resolveReference(baseUrl: String, path: String): DatabaseReference? {
        var databaseReference: DatabaseReference? = null
        // Strip trailing slashes from the base url
        val fixedBaseUrl = baseUrl
            .dropLastWhile {
                it == '/'
            }

        // The check runs after trimming, so a base URL made only of slashes, such as "///",
        // becomes empty and is rejected.
        if (fixedBaseUrl.isBlank() || path.isBlank()) {
            Logger.error(
                DatabaseReferenceController::class.java.name,
                "The base url or path cannot be blank baseUrl: $fixedBaseUrl path:$path"
            )
        } else {
            try {
                // Any exception from getInstance or getReference is caught and logged, and the
                // result stays null.
                databaseReference = FirebaseDatabase.getInstance(fixedBaseUrl).getReference(path)
            } catch (error: Exception) {
                Logger.error(
                    DatabaseReferenceController::class.java.name,
                    "Error trying to connect Firebase ${error.message}"
                )
            }
        }
        return databaseReference
    }
}
