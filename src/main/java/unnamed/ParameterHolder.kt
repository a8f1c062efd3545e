/*
 * Mutable holder of one key, any value and a list of named extras.
 */
package unnamed

internal class ParameterHolder {

    var key: String? = null
    var value: Any? = null
    val extras: NamedValueList = NamedValueList()
}
