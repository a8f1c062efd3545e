package unnamed

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

/**
 * Returns the data store file for the preferences named [name], `$name.preferences_pb`.
 */
public fun Context.preferencesDataStoreFile(name: String): File =
    dataStoreFile("$name.preferences_pb")
