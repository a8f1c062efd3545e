/*
 * Holds a single Float as a one-component animation vector. Index 0 reads and writes value, any
 * other index reads 0 and ignores writes, and equality and hashing use value alone.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector

public class AnimationVector1D(initVal: Float) : AnimationVector() {
    public var value: Float = initVal
        private set
    override val size: Int = 1

    override operator fun get(index: Int): Float {
        return if (index == 0) value else 0f
    }

    override fun reset() {
        value = 0f
    }

    override fun set(index: Int, value: Float) {
        if (index == 0) {
            this.value = value
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is AnimationVector1D && other.value == value
    }

    override fun newVector(): AnimationVector1D = AnimationVector1D(0f)

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "AnimationVector1D: value = $value"
}
