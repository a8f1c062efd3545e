package unnamed;

public final class HexStringParser {
  public static final char[] HEX_DIGITS =
    new char[] {
      '0',
      '1',
      '2',
      '3',
      '4',
      '5',
      '6',
      '7',
      '8',
      '9',
      'a',
      'b',
      'c',
      'd',
      'e',
      'f'
    };
  // Declared to return the exception so callers can write "throw", but always throws itself.
  static NumberFormatException createFormatException(String hexString) {
    throw new NumberFormatException(hexString + " should be a 1 to 32 character lower-hex string with no prefix");
  }
  // Inputs longer than 16 characters keep only their low 64 bits (the last 16 characters).
  public static long parseHexLong(String hexString) {
    int length = hexString.length();
    if (length < 1 || length > 32) throw createFormatException(hexString);
    return parseHexChunk(hexString, length > 16 ? length - 16 : 0);
  }
  /**
   * Reads at most 16 characters from startIndex. If startIndex is at or past the end, it returns
   * 0.
   */
  public static long parseHexChunk(String hexString, int startIndex) {
    long result = 0;
    for (int endIndex = Math.min(startIndex + 16, hexString.length());
        startIndex < endIndex; startIndex++) {
        char c = hexString.charAt(startIndex);
        // Each digit adds four bits, so "ff" gives 255. Sixteen 'f' digits fill all 64 bits and
        // give -1.
        result <<= 4;
        if (c >= '0' && c <= '9') {
          result |= c - '0';
        } else if (c >= 'a' && c <= 'f') {
          result |= c - 'a' + 10;
        } else {
          // Uppercase digits and any prefix are rejected here.
          throw createFormatException(hexString);
        }
    }
    return result;
  }
}
