/*
 * Shared array helpers: empty array constants, binary search over the sorted front of an array,
 * equality that accepts nulls, and rounding of sizes so a request plus 12 bytes fills a power of
 * two.
 */
package unnamed;

class ArrayUtils {

  static final int[] EMPTY_INTS = new int[0];

  static final long[] EMPTY_LONGS = new long[0];

  static final Object[] EMPTY_OBJECTS = new Object[0];

  /**
   * Only the first size elements are searched, and they must be sorted ascending; a match returns
   * its index.
   */
  static int binarySearchInt(int[] array, int size, int value) {
    int lo = 0;
    int hi = size - 1;

    while (lo <= hi) {
      final int mid = (lo + hi) >>> 1;
      final int midVal = array[mid];

      if (midVal < value) {
        lo = mid + 1;
      } else if (midVal > value) {
        hi = mid - 1;
      } else {
        return mid;
      }
    }
    // A miss returns ~lo, which is always negative; searching 5 in {1, 3, 7} ends with lo at 2 and
    // returns -3.
    return ~lo;
  }

  static int binarySearchLong(long[] array, int size, long value) {
    int lo = 0;
    int hi = size - 1;

    while (lo <= hi) {
      final int mid = (lo + hi) >>> 1;
      final long midVal = array[mid];

      if (midVal < value) {
        lo = mid + 1;
      } else if (midVal > value) {
        hi = mid - 1;
      } else {
        return mid;
      }
    }
    return ~lo;
  }

  public static boolean equalsOrBothNull(Object first, Object second) {
    return (first == second) || (first != null && first.equals(second));
  }

  /**
   * Rounds up to the smallest 2^i - 12, starting at 4; need 20 gives 20 (32 - 12), and need 21
   * gives 52 (64 - 12).
   */
  public static int idealByteArraySize(int need) {
    for (int i = 4; i < 32; i++) {
      if (need <= (1 << i) - 12) {
        return (1 << i) - 12;
      }
    }

    return need;
  }

  public static int idealIntArraySize(int size) {
    return idealByteArraySize(size * 4) / 4;
  }

  public static int idealLongArraySize(int size) {
    return idealByteArraySize(size * 8) / 8;
  }
}
