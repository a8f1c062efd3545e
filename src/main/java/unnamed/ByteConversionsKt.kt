/*
 * Converts strings to bytes and back, using TextCharsets.DEFAULT both ways.
 */
package unnamed

fun String.toBytes() = toByteArray(charset = TextCharsets.DEFAULT)

fun ByteArray.toText() = String(bytes = this, charset = TextCharsets.DEFAULT)
