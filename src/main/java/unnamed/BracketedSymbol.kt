/*
 * Holds a symbol string and prints it in angle brackets, e.g. "ab" as <ab>.
 */
package unnamed

class BracketedSymbol(@JvmField val symbol: String) {
    override fun toString(): String {
        return "<$symbol>"
    }
}
