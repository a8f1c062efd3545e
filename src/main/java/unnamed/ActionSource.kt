/*
 * Supplies an Action2, which callers trigger through its run method.
 */
package unnamed

interface ActionSource {
    fun getAction(): Action2

    interface Action2 {
        fun run()
    }
}
