/*
 * Int stack on an array of ten that doubles when full, so the eleventh push grows it to twenty.
 * pop and peek need a non-empty stack, and clear only resets size.
 */
package unnamed

internal class IntStack {
    private var items = IntArray(10)
    var size = 0
        private set
    fun indexOf(v: Int): Int {
        for (i in 0 until size) {
            if (items.get(i) == v) return i
        }
        return -1
    }

    fun push(v: Int) {
        if (size >= items.size) {
            items = items.copyOf(items.size * 2)
        }
        items[size++] = v
    }

    fun pop(): Int {
        return items.get(--size)
    }

    fun get(i: Int) = items.get(i)
    fun peek() = items.get(size - 1)
    fun peekOrDefault(default: Int) = if (size > 0) peek() else default
    fun isEmpty() = size == 0
    fun clear() {
        size = 0
    }
}
