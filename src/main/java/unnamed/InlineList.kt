/*
 * Grows a value lazily into a list: a null holder yields the element itself, an ArrayList is
 * appended to in place, and any other holder becomes a new two-element list.
 */
package unnamed

public fun box(holder: Any? = null): Any? = holder

public fun addToInlineList(holder: Any?, element: Any?): Any? =
    if (holder == null) {
        box(element)
    } else if (holder is kotlin.collections.ArrayList<*>) {
        (holder as kotlin.collections.ArrayList<Any?>).add(element)
        box(holder)
    } else {
        val list = kotlin.collections.ArrayList<Any?>(4)
        list.add(holder)
        list.add(element)
        box(list)
    }
