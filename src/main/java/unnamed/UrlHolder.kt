package unnamed

class UrlHolder(baseUrl: String) : PathProvider {

    /**
     * Keeps the constructor URL; setValue replaces only url.
     */
    private val defaultUrl = baseUrl

    private var url = baseUrl

    override fun getValue(): String = url

    override fun setValue(newUrl: String) {
        url = newUrl
    }
}
