/*
 * Declares one readable and writable string value for implementers to provide.
 */
package unnamed

interface TextHolder {
    var value: String
}
