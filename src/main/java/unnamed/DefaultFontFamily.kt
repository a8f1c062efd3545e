/*
 * ga7 subclass whose only added behavior is printing itself as FontFamily.Default.
 */
package unnamed

class DefaultFontFamily : ga7() {
    override fun toString() = "FontFamily.Default"
}
