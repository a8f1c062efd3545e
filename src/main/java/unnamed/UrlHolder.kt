/*
 * TextHolder whose value is a mutable URL that starts as baseUrl.
 */
package unnamed

class UrlHolder(baseUrl: String) : TextHolder {

    private val defaultUrl = baseUrl

    private var url = baseUrl

    override var value: String
        get() = url
        set(newUrl) {
            url = newUrl
        }
}
