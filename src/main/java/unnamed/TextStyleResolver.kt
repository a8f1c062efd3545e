/*
 * Returns a new style built from the given one and a layout direction, filling a default wherever
 * a value is missing.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

object TextStyleResolver {

    /**
     * Computed once when the object initializes and shared by every resolve call.
     */
    private val defaultSpacing = hg7.a()

    @JvmStatic
    fun resolve(style: s15, direction: LayoutDirection): s15 {

        // Falls back to td7.f() when style.h() or its m() is null, then passes the result through
        // td7.g().
        val resolvedTextAlign = td7.g(style.h()?.m() ?: td7.f())

        // Derived from both the layout direction and the style's own i() value.
        val resolvedTextDirection = we7.f(
            fg7.d(
                direction,
                style.i()
            )
        )

        // Uses defaultSpacing in place of the style's e() value whenever ig7.e accepts that value.
        val lineHeight = if (ig7.e(style.e())) defaultSpacing else style.e()

        val textIndent = style.j() ?: hf7.a()

        // Read but not carried over; the resolved style gets no value here.
        style.g()

        val lineHeightStyle = style.f()

        val lineBreak = style.d() ?: pu3.a()

        val hyphens = style.c() ?: zt2.b()

        return s15(
            resolvedTextAlign,
            resolvedTextDirection,
            lineHeight,
            textIndent,
            null,
            lineHeightStyle,
            lineBreak,
            hyphens
        )
    }
}
