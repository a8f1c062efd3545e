/*
 * Gives each thread its own java.util.Random: the random property reads a ThreadLocal whose
 * initialValue creates a new Random the first time a thread asks.
 */
package unnamed

import java.util.Random

class FallbackThreadLocalRandom : PlatformRandomBase() {
    private val randomStorage: RandomThreadLocal = RandomThreadLocal()

    override val random: Random
        get() {
            return this.randomStorage.get()
        }

    private class RandomThreadLocal : ThreadLocal<Random>() {
        protected override fun initialValue(): Random {
            return Random()
        }
    }
}
