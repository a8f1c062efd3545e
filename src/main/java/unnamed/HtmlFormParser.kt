package unnamed

/**
 * Reads the form an article's HTML carries: the JSON written inside its &lt;form&gt; element.
 */
object HtmlFormParser {
    private val formRegex = Regex("<form[^>]*>(.*?)</form>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    private val tagRegex = Regex("<[^>]+>")

    /**
     * The form's JSON with any HTML tags and entities inside it removed, or null when the article
     * has no form.
     */
    fun parseFormToJson(html: String?): String? {
        val form = html?.let { formRegex.find(it) }?.groupValues?.get(1) ?: return null
        return form.replace(tagRegex, "")
            .replace("&quot;", "\"")
            .replace("&nbsp;", " ")
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace("&amp;", "&")
            .trim()
            .takeIf { it.isNotEmpty() }
    }
}
