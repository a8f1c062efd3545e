/*
 * Casts the platform locale to AndroidLocale; any other type throws.
 */
package unnamed

import java.util.Locale

internal val PlatformLocaleWrapper.locale: Locale
    get() {
        return (this.platformLocale as AndroidLocale).javaLocale
    }
