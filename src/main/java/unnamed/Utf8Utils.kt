/*
 * Counts how many UTF-16 chars the first N code points of a UTF-8 byte array need. Also parses hex
 * digits and wraps a ByteString write. The counter makes one pass, decoding one- to four-byte
 * sequences by their lead byte, and stops once codePointCount points are passed. A malformed or
 * overlong sequence returns the count so far if the limit was already reached, otherwise -1. A C0
 * or C1 control other than newline and carriage return, or U+FFFD, among the counted points always
 * gives -1.
 */
package unnamed

import okio.Buffer
import okio.ByteString

internal object Utf8Utils {
    /**
     * Lowercase digit for each value 0 through 15, at that index.
     */
    val HEX_DIGITS =
        charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    /**
     * Returns the number of UTF-16 chars needed for the first [codePointCount] code points of
     * [utf8], or -1 if the bytes are malformed or contain a control character.
     */
    fun charCountForCodePoints(utf8: ByteArray, codePointCount: Int): Int {
        // An array with fewer code points than requested returns the count for all of them. An
        // empty array or a count of zero gives 0.
        return utf8CharCount(utf8, codePointCount)
    }

    /**
     * Maps '0'..'9' to 0..9, and 'a'..'f' or 'A'..'F' to 10..15; 'C' gives 12.
     */
    fun hexDigitToInt(hexDigit: Char): Int = parseHexDigit(hexDigit)

    /** Counts the UTF-16 chars of the first [codePointCount] code points. Returns -1 on any decode error */
    private fun utf8CharCount(utf8: ByteArray, codePointCount: Int): Int {
        // utf8Index walks the bytes, codePointIndex counts accepted points, and charCount adds 1
        // or 2 per point.
        var utf8Index = 0
        var codePointIndex = 0
        val limit = utf8.size
        var charCount = 0
        while (utf8Index < limit) {
            // Bytes are signed, so a byte below 0x80 is non-negative and every multi-byte lead or
            // continuation byte is negative.
            val b0 = utf8[utf8Index].toInt()
            if (b0 >= 0) {
                // The limit is checked before the point is counted, so counting "abc" with
                // codePointCount 2 returns 2 on reaching 'c'.
                if (codePointIndex == codePointCount) {
                    return charCount
                }
                codePointIndex++
                // 0xxxxxxx
                val codepoint = b0

                // For a single byte only controls 0x00..0x1F (except newline and carriage return)
                // and 0x7F can match; U+FFFD needs three bytes.
                if (when {
                        codepoint == '\n'.code -> false
                        codepoint == '\r'.code -> false
                        codepoint in 0..0x1f -> true
                        codepoint in 0x7f..0x9f -> true
                        else -> false
                    } || codepoint == 0xfffd
                ) {
                    return -1
                }
                // Always adds 1 here, since a single byte is below 0x10000.
                charCount += if (codepoint < 0x10000) 1 else 2
                utf8Index++
                // Consume the following run of single-byte characters
                while (utf8Index < limit) {
                    val b = utf8[utf8Index]
                    if (b >= 0) {
                        if (codePointIndex == codePointCount) {
                            return charCount
                        }
                        codePointIndex++
                        val codepoint = b.toInt()

                        if (when {
                                codepoint == '\n'.code -> false
                                codepoint == '\r'.code -> false
                                codepoint in 0..0x1f -> true
                                codepoint in 0x7f..0x9f -> true
                                else -> false
                            } || codepoint == 0xfffd
                        ) {
                            return -1
                        }
                        charCount += if (codepoint < 0x10000) 1 else 2
                        utf8Index++
                    } else {
                        break
                    }
                }
            } else if (b0 shr 5 == -0x2) {
                // 110xxxxx

                // An expected second byte is missing
                if (limit <= utf8Index + 1) {
                    return if (codePointIndex == codePointCount) {
                        charCount
                    } else {
                        -1
                    }
                }
                val b1 = utf8[utf8Index + 1].toInt()

                // If the byte is not 10xxxxxx it is incorrectly encoded
                if (b1 and 0xc0 != 0x80) {
                    return if (codePointIndex == codePointCount) {
                        charCount
                    } else {
                        -1
                    }
                }
                // The XOR with 0x0f80 cancels the sign-extended lead bits and the continuation
                // marker; bytes C3 A9 give 0xE9.
                val codepoint = b0 shl 6 xor b1 xor 0x0f80

                // Coded on two bytes but could have been coded on one
                if (codepoint < 0x80) {
                    return if (codePointIndex == codePointCount) {
                        charCount
                    } else {
                        -1
                    }
                }
                // The limit is checked only after the sequence is validated, so a bad sequence
                // right at the limit still returns the count.
                if (codePointIndex == codePointCount) {
                    return charCount
                }
                codePointIndex++

                if (when {
                        codepoint == '\n'.code -> false
                        codepoint == '\r'.code -> false
                        codepoint in 0..0x1f -> true
                        codepoint in 0x7f..0x9f -> true
                        else -> false
                    } || codepoint == 0xfffd
                ) {
                    return -1
                }
                // Two-byte points are at most 0x7FF, so this adds 1.
                charCount += if (codepoint < 0x10000) 1 else 2
                utf8Index += 2
            } else if (b0 shr 4 == -0x2) {
                // 1110xxxx

                // An expected second/third byte is missing
                if (limit <= utf8Index + 2) {
                    return if (codePointIndex == codePointCount) {
                        charCount
                    } else {
                        -1
                    }
                }
                val b1 = utf8[utf8Index + 1].toInt()

                // If the byte is not 10xxxxxx it is incorrectly encoded
                if (b1 and 0xc0 != 0x80) {
                    return if (codePointIndex == codePointCount) {
                        charCount
                    } else {
                        -1
                    }
                }
                val b2 = utf8[utf8Index + 2].toInt()

                // If the byte is not 10xxxxxx it is incorrectly encoded
                if (b2 and 0xc0 != 0x80) {
                    return if (codePointIndex == codePointCount) {
                        charCount
                    } else {
                        -1
                    }
                }
                // The constant cancels the sign-extended lead bits and both continuation markers;
                // bytes E2 82 AC give 0x20AC.
                val codepoint = b0 shl 0xc xor (b1 shl 6) xor b2 xor 0xfffe1f80.toInt()

                // Coded on three bytes but could have been coded on fewer
                if (codepoint < 0x800) {
                    return if (codePointIndex == codePointCount) {
                        charCount
                    } else {
                        -1
                    }
                }

                // Low and high surrogates [0xd800..0xdfff] are not valid code points
                if (codepoint in 0xd800..0xdfff) {
                    return if (codePointIndex == codePointCount) {
                        charCount
                    } else {
                        -1
                    }
                }
                if (codePointIndex == codePointCount) {
                    return charCount
                }
                codePointIndex++

                if (when {
                        codepoint == '\n'.code -> false
                        codepoint == '\r'.code -> false
                        codepoint in 0..0x1f -> true
                        codepoint in 0x7f..0x9f -> true
                        else -> false
                    } || codepoint == 0xfffd
                ) {
                    return -1
                }
                // Three-byte points are below 0x10000, so this adds 1.
                charCount += if (codepoint < 0x10000) 1 else 2
                utf8Index += 3
            } else if (b0 shr 3 != -0x2) {
                return if (codePointIndex == codePointCount) {
                    charCount
                } else {
                    -1
                }
            } else {
                // 11110xxx

                // An expected second/third/fourth byte is missing
                if (limit <= utf8Index + 3) {
                    return if (codePointIndex == codePointCount) {
                        charCount
                    } else {
                        -1
                    }
                }
                val b1 = utf8[utf8Index + 1].toInt()

                // If the byte is not 10xxxxxx it is incorrectly encoded
                if (b1 and 0xc0 != 0x80) {
                    return if (codePointIndex == codePointCount) {
                        charCount
                    } else {
                        -1
                    }
                }
                val b2 = utf8[utf8Index + 2].toInt()

                // If the byte is not 10xxxxxx it is incorrectly encoded
                if (b2 and 0xc0 != 0x80) {
                    return if (codePointIndex == codePointCount) {
                        charCount
                    } else {
                        -1
                    }
                }
                val b3 = utf8[utf8Index + 3].toInt()

                // If the byte is not 10xxxxxx it is incorrectly encoded
                if (b3 and 0xc0 != 0x80) {
                    return if (codePointIndex == codePointCount) {
                        charCount
                    } else {
                        -1
                    }
                }
                // The constant cancels the sign-extended lead bits and all three continuation
                // markers; bytes F0 9F 98 80 give 0x1F600.
                val codepoint = b0 shl 0x12 xor (b1 shl 0xc) xor (b2 shl 6) xor b3 xor 0x381f80

                // Above the maximum code point
                if (codepoint > 0x10ffff) {
                    return if (codePointIndex == codePointCount) {
                        charCount
                    } else {
                        -1
                    }
                }

                // Low and high surrogates [0xd800..0xdfff] are not valid code points
                if (codepoint in 0xd800..0xdfff) {
                    return if (codePointIndex == codePointCount) {
                        charCount
                    } else {
                        -1
                    }
                }

                // Coded on four bytes but could have been coded on three
                if (codepoint < 0x10000) {
                    return if (codePointIndex == codePointCount) {
                        charCount
                    } else {
                        -1
                    }
                }
                if (codePointIndex == codePointCount) {
                    return charCount
                }
                codePointIndex++

                if (when {
                        codepoint == '\n'.code -> false
                        codepoint == '\r'.code -> false
                        codepoint in 0..0x1f -> true
                        codepoint in 0x7f..0x9f -> true
                        else -> false
                    } || codepoint == 0xfffd
                ) {
                    return -1
                }
                // Every point reaching here is 0x10000 or more and needs a surrogate pair, so this
                // adds 2.
                charCount += if (codepoint < 0x10000) 1 else 2
                utf8Index += 4
            }
        }
        // Reached only when the bytes run out before the limit; returns the total for every
        // decoded point.
        return charCount
    }

    fun writeByteString(utf8: ByteString, sink: Buffer, offset: Int, offsetLimit: Int) {
        // offsetLimit is passed as okio's byteCount argument, the number of bytes copied starting
        // at offset.
        sink.write(utf8, offset, offsetLimit)
    }

    /**
     * Throws IllegalArgumentException for any other character, including whitespace and a sign.
     */
    private fun parseHexDigit(char: Char) =
        when (char) {
            in '0'..'9' -> char - '0'
            in 'a'..'f' -> char - 'a' + 10
            in 'A'..'F' -> char - 'A' + 10
            else -> throw IllegalArgumentException("Unexpected hex digit: $char")
        }
}
