/*
 * Carries a package name, resource id and density as Coil image-source metadata.
 */
package unnamed

internal class PackageResourceKey(
    private val packageName: String,
    private val resId: Int,
    val density: Int
) : coil.decode.ImageSource.Metadata()
