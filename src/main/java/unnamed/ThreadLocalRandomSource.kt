/*
 * Each call fetches the calling thread's ThreadLocalRandom, so no generator state is stored here.
 * Upper bounds are exclusive, and from must be below until.
 */
package unnamed

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : d0() {

    override fun e(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun g(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    override fun h(): Random {
        return ThreadLocalRandom.current()
    }
}
