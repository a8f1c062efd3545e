/*
 * Text-to-speech annotation carrying a verbatim string; two instances are equal, hash alike and
 * print alike exactly when their verbatim strings match.
 */
package unnamed

class VerbatimTtsAnnotation(val verbatim: String) : TtsAnnotation() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VerbatimTtsAnnotation) {
            return false
        }
        return if (verbatim != other.verbatim) false else true
    }

    override fun hashCode(): Int {
        return verbatim.hashCode()
    }

    override fun toString(): String {
        return "VerbatimTtsAnnotation(verbatim=$verbatim)"
    }
}
