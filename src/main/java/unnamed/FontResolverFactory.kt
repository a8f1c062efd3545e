/*
 * Builds a Compose font family resolver from an Android font loader and a font config derived from
 * the context.
 */
package unnamed

import android.content.Context

import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.FontFamilyResolverImpl

fun createFontFamilyResolver(context: Context): ResolveOptions.FontFamilyResolver {
  return FontFamilyResolverImpl(
      AndroidFontLoader(context),
      createFontConfig(context)
  )
}
