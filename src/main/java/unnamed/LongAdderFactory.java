/*
 * Creates a new LongAdder on each call.
 */
package unnamed;

import java.util.concurrent.atomic.LongAdder;

public final class LongAdderFactory {

    public static LongAdder create() {
        return new LongAdder();
    }
}
