/*
 * toString returns fontFamilyName, not the public name property.
 */
package unnamed

class NamedFontFamily(val name: String, private val fontFamilyName: String) : FontFamily() {
    override fun toString(): String {
        return this.fontFamilyName
    }
}
