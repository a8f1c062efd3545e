package unnamed

/**
 * Pairs polynomial coefficients with a confidence value for the fit.
 */
data class PolynomialFit(val coefficients: List<Float>, val confidence: Float)
