/*
 * Describes byte arrays to an ArrayPool: an array's size is its length, newArray returns a zeroed
 * byte[size], and the pool size is 1.
 */
package unnamed;

public final class ByteArrayPool implements ArrayPool<byte[]> {

    @Override
    public String getName() {
        return "ByteArrayPool";
    }

    @Override
    public int getPoolSize() {
        return 1;
    }

    @Override
    public int sizeOf(byte[] arr) {
        return arr.length;
    }

    @Override
    public byte[] newArray(int size) {
        return new byte[size];
    }
}
