package unnamed

data class WhitePoint(val x: Float, val y: Float) {
    /**
     * xyY white point -> XYZ ratios
     */
    fun toXyzRatios() = FloatArray(3).apply {
        // Example: x=0.3127, y=0.3290 gives about 0.9505, 1, 1.0891; y of zero gives infinite or
        // NaN entries.
        this[0] = x / y
        this[1] = 1.0f
        this[2] = (1.0f - x - y) / y
    }
}
