/*
 * Converts between Android's row-major 3x3 Matrix and a column-major 4x4 float array, keeping only
 * the 2D part; setFromMatrix4x4 and copyTo4x4 are inverse mappings for transforms without z.
 */
package unnamed

import android.graphics.Matrix

internal fun Matrix.setFromMatrix4x4(matrix: FloatArray) {
    // The 4x4 matrix is column-major, android.graphics.Matrix takes a row-major 3x3.
    // Only transforms without a z component can be mapped: rows and columns 0, 1 and 3
    // are copied over.
    if (
        matrix[2] == 0f && matrix[6] == 0f && matrix[10] == 1f && matrix[14] == 0f &&
        matrix[8] == 0f && matrix[9] == 0f && matrix[11] == 0f
    ) {
        val transform = FloatArray(9)
        // Each 3x3 row takes the x, y and w entries of one 4x4 row, read at column-major stride 4.
        transform[0] = matrix[0]
        transform[1] = matrix[4]
        transform[2] = matrix[12]
        transform[3] = matrix[1]
        transform[4] = matrix[5]
        transform[5] = matrix[13]
        transform[6] = matrix[3]
        transform[7] = matrix[7]
        transform[8] = matrix[15]

        setValues(transform)
    } else {
        throw IllegalArgumentException(
            "Android does not support arbitrary transforms"
        )
    }
}

fun FloatArray.copyTo4x4(matrix: Matrix) {
    // The receiver must hold at least 16 floats; the 3x3 fills the first nine slots and is cached
    // below before being overwritten.
    matrix.getValues(this)

    val m0 = this[0]
    val m1 = this[1]
    val m2 = this[2]
    val m3 = this[3]
    val m4 = this[4]
    val m5 = this[5]
    val m6 = this[6]
    val m7 = this[7]
    val m8 = this[8]

    this[0] = m0
    this[1] = m3
    this[2] = 0f
    this[3] = m6

    this[4] = m1
    this[5] = m4
    this[6] = 0f
    this[7] = m7

    // The z row and column are set to identity, so z passes through unchanged.
    this[8] = 0f
    this[9] = 0f
    this[10] = 1f
    this[11] = 0f

    this[12] = m2
    this[13] = m5
    this[14] = 0f
    this[15] = m8
}
