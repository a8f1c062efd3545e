/*
 * Wraps an integer font weight limited to 1..1000, and compares, hashes and equates it purely by
 * that integer, so two separately built instances of the same weight are equal. The companion
 * holds nine constants in steps of 100 and exposes four of them under named properties.
 */
package unnamed

class FontWeight constructor(val weight: Int) : Comparable<FontWeight> {
    init {
        // Construction throws IllegalArgumentException outside 1..1000, for example for 0 or 1001,
        // so every instance holds a weight in range.
        require(weight in 1..1000) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }

    override fun compareTo(other: FontWeight): Int {
        return weight.compareTo(other.weight)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeight) return false

        return weight == other.weight
    }

    override fun hashCode(): Int {
        // Using the weight itself as the hash stays consistent with equals, since both depend only
        // on it.
        return weight
    }

    override fun toString(): String {
        return "FontWeight(weight=$weight)"
    }

    companion object {

        val W100 = FontWeight(100)
        val W200 = FontWeight(200)
        val W300 = FontWeight(300)
        val W400 = FontWeight(400)
        val W500 = FontWeight(500)
        val W600 = FontWeight(600)

        val W700 = FontWeight(700)
        val W800 = FontWeight(800)
        val W900 = FontWeight(900)


        private val Normal_ = W400
        private val Medium_ = W500
        private val SemiBold_ = W600
        private val Thin_ = W100
        private val ExtraLight_ = W200
        private val Bold_ = W700
        private val Light_ = W300
        private val ExtraBold_ = W800
        private val Black_ = W900

        /**
         * A list of all the valid values of [FontWeight].
         */
        private val allWeights = listOf(
            Thin_,
            ExtraLight_,
            Light_,
            Normal_,
            Medium_,
            SemiBold_,
            Bold_,
            ExtraBold_,
            Black_
        )
        /**
         * These getters return the same shared instances as W700, W400, W500 and W600.
         */
        val Bold: FontWeight get() = Bold_
        val Normal: FontWeight get() = Normal_
        val Medium: FontWeight get() = Medium_
        val SemiBold: FontWeight get() = SemiBold_
    }
}
