/*
 * An edit command that carries a composing region's start and end offsets; equality, hash and text
 * form are all based on both values.
 */
package unnamed

class SetComposingRegionCommand(
    private val start: Int,
    private val end: Int,
) : EditCommand {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingRegionCommand) return false
        if (start != other.start) return false
        if (end != other.end) return false
        return true
    }

    override fun hashCode(): Int {
        // e.g. start 2 and end 5 give 31 * 2 + 5 = 67.
        var result = start
        result = 31 * result + end
        return result
    }

    override fun toString(): String {
        return "SetComposingRegionCommand(start=$start, end=$end)"
    }
}
