/*
 * Turns a typeface request into an Android Typeface by checking the type of the request's font
 * family and picking one of three ways to build it, then wraps the result in oo7.b. Family types
 * outside those cases yield null. The factory used for two of the cases is obtained once per
 * loader instance.
 */
package unnamed

import android.graphics.Typeface
import androidx.compose.ui.text.platform.AndroidTypeface

class AndroidTypefaceLoader {
    private val typefaceFactory: ba5 = androidx.compose.ui.text.font.c.a()

    fun resolveTypeface(
        typefaceRequest: no7,
        platformFontLoader: m95,
        onAsyncCompletion: (result: oo7.b) -> Unit,
        createDefaultTypeface: (request: no7) -> Any
    ): oo7? {
        val fontFamily = typefaceRequest.c()
        val typeface: Typeface = when {
            // A missing family or a kd1 family goes through the shared factory with only the
            // request's f() and d() values.
            fontFamily == null || fontFamily is kd1 -> {
                typefaceFactory.a(typefaceRequest.f(), typefaceRequest.d())
            }
            fontFamily is ik2 -> {
                typefaceFactory.b(fontFamily, typefaceRequest.f(), typefaceRequest.d())
            }
            // For sx3 the family's k() object must be an AndroidTypeface, since the cast throws
            // otherwise, and e() is passed as a third argument.
            fontFamily is sx3 -> {
                (fontFamily.k() as AndroidTypeface).a(
                    typefaceRequest.f(),
                    typefaceRequest.d(),
                    typefaceRequest.e()
                )
            }
            else -> return null
        }
        return oo7.b(typeface)
    }
}
