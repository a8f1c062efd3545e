/*
 * Wraps the static UriUtils.isValid check in an instance method.
 */
package unnamed;

import java.net.URI;

public class UriValidator {

    public boolean isValid(URI uri) {
        return UriUtils.isValid(uri);
    }
}
