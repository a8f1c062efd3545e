/*
 * Returns a fixed KotlinVersion of 1.8.21, built again on every call.
 */
package unnamed

private object KotlinVersionProvider {

    @JvmStatic
    fun getVersion(): KotlinVersion {
        return KotlinVersion(1, 8, 21)
    }
}
