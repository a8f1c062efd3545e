/*
 * Declares a single operation: return a Cursor over the rows at the given Uri.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

interface UriCursorQuery {
    Cursor query(Uri uri);
}
