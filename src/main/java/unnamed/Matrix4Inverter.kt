package unnamed

/**
 * Computes the inverse of this 4x4 matrix, given as 16 floats, and stores it in [other].
 *
 * @param other The array where the inverted matrix will be stored.
 * @return True if the matrix was successfully inverted, false if it is singular (determinant is zero).
 * The [other] array is only updated when true is returned.
 */
fun FloatArray.invertTo(other: FloatArray): Boolean {
    // Element mRC is read from this[4 * R + C]. Every element is read before [other] is written,
    // so [other] may be the same array.
    val m00 = this[0]; val m01 = this[1]; val m02 = this[2]; val m03 = this[3]
    val m10 = this[4]; val m11 = this[5]; val m12 = this[6]; val m13 = this[7]
    val m20 = this[8]; val m21 = this[9]; val m22 = this[10]; val m23 = this[11]
    val m30 = this[12]; val m31 = this[13]; val m32 = this[14]; val m33 = this[15]

    // v0..v5 are the 2x2 minors of the first two rows and t0..t5 those of the last two. det is the
    // sum of their signed products. For the identity, v0 = t5 = 1 and the rest are 0, so det = 1.
    val v0 = m00 * m11 - m01 * m10
    val v1 = m00 * m12 - m02 * m10
    val v2 = m00 * m13 - m03 * m10
    val v3 = m01 * m12 - m02 * m11
    val v4 = m01 * m13 - m03 * m11
    val v5 = m02 * m13 - m03 * m12

    val t0 = m20 * m31 - m21 * m30
    val t1 = m20 * m32 - m22 * m30
    val t2 = m20 * m33 - m23 * m30
    val t3 = m21 * m32 - m22 * m31
    val t4 = m21 * m33 - m23 * m31
    val t5 = m22 * m33 - m23 * m32

    val det = v0 * t5 - v1 * t4 + v2 * t3 + v3 * t2 - v4 * t1 + v5 * t0
    // Only an exact zero is rejected. Nearly singular matrices still invert, to very large values.
    if (det == 0f) return false
    val invDet = 1f / det

    // Each entry is a cofactor times 1 / det. [other] needs at least 16 slots.
    other[0] = (m11 * t5 - m12 * t4 + m13 * t3) * invDet
    other[1] = (-m01 * t5 + m02 * t4 - m03 * t3) * invDet
    other[2] = (m31 * v5 - m32 * v4 + m33 * v3) * invDet
    other[3] = (-m21 * v5 + m22 * v4 - m23 * v3) * invDet

    other[4] = (-m10 * t5 + m12 * t2 - m13 * t1) * invDet
    other[5] = (m00 * t5 - m02 * t2 + m03 * t1) * invDet
    other[6] = (-m30 * v5 + m32 * v2 - m33 * v1) * invDet
    other[7] = (m20 * v5 - m22 * v2 + m23 * v1) * invDet

    other[8] = (m10 * t4 - m11 * t2 + m13 * t0) * invDet
    other[9] = (-m00 * t4 + m01 * t2 - m03 * t0) * invDet
    other[10] = (m30 * v4 - m31 * v2 + m33 * v0) * invDet
    other[11] = (-m20 * v4 + m21 * v2 - m23 * v0) * invDet

    other[12] = (-m10 * t3 + m11 * t1 - m12 * t0) * invDet
    other[13] = (m00 * t3 - m01 * t1 + m02 * t0) * invDet
    other[14] = (-m30 * v3 + m31 * v1 - m32 * v0) * invDet
    other[15] = (m20 * v3 - m21 * v1 + m22 * v0) * invDet

    return true
}
