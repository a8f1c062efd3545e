package unnamed

import java.util.Locale

class PlatformLocaleWrapper(val platformLocale: Locale) {
    constructor(languageTag: String) : this(java.util.Locale.forLanguageTag(languageTag))

    fun getLanguageTag(): String = platformLocale.toLanguageTag()

    companion object {
        // A new wrapper is built on each access.
        val current
            get() = PlatformLocaleWrapper(android.os.LocaleList.getDefault()[0])
    }

    /**
     * Equality uses the language tag only, so wrappers of distinct Locale objects with the same tag
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is PlatformLocaleWrapper) return false
        return if (this === other) true else getLanguageTag() == other.getLanguageTag()
    }

    /**
     * Hashes the language tag, matching equals.
     */
    override fun hashCode(): Int {
        return getLanguageTag().hashCode()
    }

    override fun toString() = getLanguageTag()
}
