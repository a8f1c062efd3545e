/*
 * A feature failure that keeps the file name private to itself.
 */
package unnamed

class FileNameFailure(
    private val fileName: String
) : Failure.FeatureFailure()
