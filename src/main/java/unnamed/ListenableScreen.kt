/*
 * Screen type with one shared, nullable change listener held on the companion.
 */
package unnamed

interface ListenableScreen : Screen {

    companion object {
        var onChange: ((ListenableScreen) -> Unit)? = null
    }
}
