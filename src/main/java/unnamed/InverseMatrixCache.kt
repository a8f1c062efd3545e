package unnamed

import android.graphics.Matrix

/**
 * Caches the matrix values supplied by [matrixProvider] and their inverse. The invalidate
 * method marks both as dirty so they are recalculated.
 */
internal class InverseMatrixCache<T>(
    private val matrixProvider: (T, Matrix) -> Unit
) {
    private var matrix: Matrix? = null
    private var cachedMatrix: Matrix? = null
    private var matrixValues: FloatArray? = null
    private var inverseValues: FloatArray? = null
    private var matrixDirty = true
    private var inverseDirty = true
    private var inverseValid = true

    /**
     * Returns the inverse matrix values, or null if the inverse does not exist.
     */
    fun calculateInverse(target: T): FloatArray? {
        if (inverseValues == null) {
            inverseValues = androidx.compose.ui.graphics.Matrix().values
        }
        if (inverseDirty) {
            // Built from calculateMatrix, so a dirty matrix is refreshed before inverting; while
            // inverseValid is false, null is returned until invalidate.
            inverseValid = calculateMatrix(target).invertTo(
                inverseValues!!
            )
            inverseDirty = false
        }
        return if (inverseValid) { inverseValues } else null
    }

    /**
     * Returns the matrix values.
     */
    fun calculateMatrix(target: T): FloatArray {
        if (matrixValues == null) {
            matrixValues = androidx.compose.ui.graphics.Matrix().values
        }
        if (!matrixDirty) {
            return matrixValues!!
        }

        val matrix = matrix ?: android.graphics.Matrix().also { matrix = it }
        matrixProvider(target, matrix)
        val cachedMatrix = cachedMatrix
        // android.graphics.Matrix equality compares values, so an unchanged matrix skips the 4x4
        // copy.
        if (cachedMatrix == null || matrix != cachedMatrix) {
            matrixValues!!.copyTo4x4(matrix)
            this.cachedMatrix = matrix
            // Swaps instances: the filled matrix becomes the cached one, and the old cached one is
            // reused next time, or a new one is allocated after the first call.
            this.matrix = cachedMatrix
        }
        matrixDirty = false
        return matrixValues!!
    }

    /**
     * Called to indicate the matrix may have changed
     */
    fun invalidate() {
        // Both are marked dirty because the inverse is derived from the matrix.
        matrixDirty = true
        inverseDirty = true
    }
}
