/*
 * List-backed last-in-first-out stack: push appends, peek and pop act on the last element and
 * throw when empty, get counts from the bottom, and toArray copies bottom to top.
 */
package unnamed

import java.util.ArrayList

internal class ObjectStack<T> {

  private val items = ArrayList<T>()

  fun clear() {
    items.clear()
  }

  val size: Int
    get() = items.size

  val isEmpty: Boolean
    get() = items.isEmpty()

  val isNotEmpty: Boolean
    get() = !isEmpty

  fun peek() = items[size - 1]

  fun get(index: Int) = items[index]

  fun pop(): T = items.removeAt(size - 1)

  fun push(value: T) = items.add(value)

  fun toArray(): Array<T> {
    val result = arrayOfNulls<Any>(size)
    for (index in 0 until size) {
      result[index] = items[index]
    }
    return result as Array<T>
  }
}
