package unnamed

public fun evaluate(c: CurveProvider, param: Float, point0: Float, point1: Float): Float {
    // The curve is measured first, and that measure is passed to valueFor with the same three
    // arguments.
    return c.valueFor(c.measure(param, point0, point1), param, point0, point1)
}

fun createInterpolator(c: CurveProvider, converter: ValueConverter): ValueInterpolator {
    return c.interpolatorFor(converter)
}

fun createAdapter(c: CurveProvider, converter: ValueConverter): ValueAdapter {
    return ValueAdapter(c)
}
