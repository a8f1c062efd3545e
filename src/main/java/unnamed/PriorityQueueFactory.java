/*
 * Builds an empty raw-typed PriorityQueue; a null comparator means natural ordering.
 */
package unnamed;

import java.util.Comparator;
import java.util.PriorityQueue;

public final class PriorityQueueFactory {

  public static PriorityQueue create(Comparator comparator) {
    return new PriorityQueue<>(comparator);
  }
}
