/*
 * Computes both roots as (-b ± sqrt(discriminant)) / 2a. complexSqrt turns a negative discriminant
 * into a conjugate pair. When a is 0, both divisions give infinite or NaN parts.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.sqrt

// Roots of a*x^2 + b*x + c = 0, complex when the discriminant is negative.
internal fun solveQuadratic(a: Double, b: Double, c: Double): Pair<Complex, Complex> {
    val negB: Double = -b
    val discriminant: Double = b * b - 4.0 * a * c
    // The root is adjusted in place: -b is added to the real part, then both parts are divided by
    // 2a. Example: a=1, b=2, c=5 gives discriminant -16 and sqrt 4i, so the roots are -1+2i and
    // -1-2i.
    val firstRoot: Complex = complexSqrt(discriminant)
    firstRoot.real = firstRoot.real + negB
    val twoA: Double = a * 2.0
    firstRoot.real = firstRoot.real / twoA
    firstRoot.imaginary = firstRoot.imaginary / twoA
    // A fresh complexSqrt result is negated for the minus root, so firstRoot is not mutated again.
    val secondRoot: Complex = complexSqrt(discriminant)
    val minusOne: Double = -1.0
    secondRoot.real = secondRoot.real * minusOne
    secondRoot.imaginary = secondRoot.imaginary * minusOne
    secondRoot.real = secondRoot.real + negB
    secondRoot.real = secondRoot.real / twoA
    secondRoot.imaginary = secondRoot.imaginary / twoA
    return firstRoot to secondRoot
}

/**
 * Negative input gives a purely imaginary result, for example -9 gives 3i; otherwise the result is
 * purely real.
 */
internal fun complexSqrt(num: Double): Complex {
    if (num < 0) {
        return Complex(0.0, sqrt(abs(num)))
    } else {
        return Complex(sqrt(num), 0.0)
    }
}
