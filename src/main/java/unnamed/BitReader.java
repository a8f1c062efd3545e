package unnamed;

public final class BitReader {

    private final byte[] data;
    private int bitPosition;
    private int bytePosition;

    /**
     * Creates reader to read the specified data.
     *
     * @param data input data array to use.
     */
    public BitReader(final byte[] data) {
        this.data = data;
    }

    /**
     * Returns the number of bits left to read.
     *
     * @return number of bits left to read.
     */
    public int getBitsRemaining() {
        // With 4 bytes, bytePosition 1 and bitPosition 3, this gives 3 * 8 - 3 = 21.
        return ((data.length - bytePosition) * 8) - bitPosition;
    }

    /**
     * Returns the current bit position.
     *
     * @return the current bit position.
     */
    public int getBitPosition() {
        return bitPosition;
    }

    /**
     * Returns the current byte position.
     *
     * @return the current byte position.
     */
    public int getBytePosition() {
        return bytePosition;
    }

    /**
     * Reads the specified number of bits and returns them as an int.
     *
     * @param bits number of bits to read, from 1 to 32.
     * @return value of the read bits.
     */
    public int readBits(int bits) {
        // Checked before anything moves, so a rejected call leaves the position unchanged.
        if ((bits <= 0) || (bits > 32) || (bits > getBitsRemaining())) {
            throw new IllegalArgumentException(String.valueOf(bits));
        }

        int returnValue = 0;

        // Read a piece of the first byte
        if (this.bitPosition > 0) {
            // Bits are read high bit first. For example, at bitPosition 3 reading 2, remaining is
            // 5 and the mask is 0x18, shifted right by 3.
            final int remaining = 8 - this.bitPosition;
            final int toAdd = Math.min(bits, remaining);
            final int mask = (0xff >> (8 - toAdd)) << (remaining - toAdd);
            returnValue = (this.data[this.bytePosition] & mask) >> (remaining - toAdd);
            this.bitPosition += toAdd;
            bits = bits - toAdd;
            if (this.bitPosition == 8) {
                this.bitPosition = 0;
                ++this.bytePosition;
            }
        }

        // Read in the middle
        if (bits > 0) {
            while (bits >= 8) {
                // Whole bytes are appended big-endian. At 32 bits the result may be negative.
                returnValue = (returnValue << 8) | (this.data[this.bytePosition] & 0xff);
                ++this.bytePosition;
                bits -= 8;
            }

            // Read a piece of the last byte
            if (bits > 0) {
                final int toAdd = bits;
                // Takes the top toAdd bits; for toAdd 3 the mask is 0xE0, shifted right by 5.
                final int mask = (0xff >> (8 - toAdd)) << (8 - toAdd);
                returnValue = (returnValue << toAdd) |
                    ((this.data[this.bytePosition] & mask) >> (8 - toAdd));
                this.bitPosition += toAdd;
            }
        }

        return returnValue;
    }

} // end class BitReader
