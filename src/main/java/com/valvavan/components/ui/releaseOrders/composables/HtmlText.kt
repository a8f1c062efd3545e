/*
 * Renders an HTML string as rich text by hosting a Material TextView inside Compose. Font, size,
 * color and gravity are copied from the Compose TextStyle when the view is created. The parsed
 * HTML is set in the update step, so new text reuses the existing view.
 */
package com.valvavan.components.ui.releaseOrders.composables

import android.content.Context
import android.view.Gravity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.google.android.material.textview.MaterialTextView
import unnamed.FontFamilyMapper
import unnamed.FontLoader
import unnamed.TextStyleDefaults

@Composable
fun HtmlTextLabel(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = TextStyleDefaults.titleMedium,
) {
    // Map the Compose text alignment to an Android gravity
    val androidTextAlign = when (style.textAlign) {
        // Any other alignment, such as Left, Justify or Unspecified, falls back to START.
        TextAlign.Center -> Gravity.CENTER
        TextAlign.End -> Gravity.END
        else -> Gravity.START
    }

    // The update lambda is remembered per text value. HtmlCompat.fromHtml with flags 0 uses legacy
    // mode, which separates block elements with blank lines.
    AndroidView(
        factory = remember(style, androidTextAlign) {
            { ctx: Context ->
                val typeface = FontLoader.load(ctx, FontFamilyMapper.map(style))
                MaterialTextView(ctx).apply {
                    // TextView.textSize reads the raw number as sp, so a 16.sp style gives 16;
                    // this assumes the style uses sp units.
                    textSize = style.fontSize.value
                    setTextColor(style.color.toArgb())
                    gravity = androidTextAlign
                    this.typeface = typeface
                }
            }
        },
        modifier = modifier,
        update = remember(text) {
            { textView: MaterialTextView ->
                textView.text = HtmlCompat.fromHtml(text, 0)
            }
        }
    )
}
