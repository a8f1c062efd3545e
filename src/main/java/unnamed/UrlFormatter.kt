package unnamed

object UrlFormatter {

    /**
     * Lower-cases the scheme of a link found in text, e.g. "Https://a.b/C" gives "https://a.b/C", since intents
     * match schemes case-sensitively. Text without "://" is returned as it is.
     */
    fun format(url: String): String {
        val schemeEnd = url.indexOf("://")
        return if (schemeEnd < 0) url else url.substring(0, schemeEnd).lowercase() + url.substring(schemeEnd)
    }
}
