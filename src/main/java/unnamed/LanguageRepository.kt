/*
 * Lists the available app locales and looks one up by its language tag.
 */
package unnamed

interface LanguageRepository {
    fun getLanguages(): List<AppLocale>
    fun findByLanguageTag(languageTag: String): AppLocale
}
