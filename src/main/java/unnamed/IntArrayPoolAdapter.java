/*
 * Describes int[] to an ArrayPool: each element counts as four bytes, the length is the array's
 * own length, and new arrays come zero-filled.
 */
package unnamed;

public final class IntArrayPoolAdapter implements ArrayPool<int[]> {
    @Override
    public String getName() {
        return "IntegerArrayPool";
    }

    @Override
    public int getElementSizeBytes() {
        return 4;
    }

    @Override
    public int getArrayLength(int[] array) {
        return array.length;
    }

    @Override
    public int[] newArray(int length) {
        return new int[length];
    }
}
