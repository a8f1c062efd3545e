/*
 * Exposes two static data-binding adapters over StaticLayout: one reads whether fallback line
 * spacing is enabled on a built layout, the other builds a LineBreakConfig from two integer style
 * constants and sets it on a StaticLayout.Builder.
 */
package unnamed

import android.graphics.text.LineBreakConfig
import android.text.StaticLayout
import androidx.databinding.BindingAdapter

object LineBreakUtils {
    @JvmStatic
    @BindingAdapter
    fun isFallbackLineSpacing(layout: StaticLayout): Boolean {
        return layout.isFallbackLineSpacingEnabled
    }

    /**
     * Applies a [LineBreakConfig] with the given line break style and word style to [builder].
     */
    @JvmStatic
    @BindingAdapter
    fun setLineBreakConfig(
        builder: StaticLayout.Builder,
        lineBreakStyle: Int,
        lineBreakWordStyle: Int
    ) {
        val config = LineBreakConfig.Builder()
            .setLineBreakStyle(lineBreakStyle)
            .setLineBreakWordStyle(lineBreakWordStyle)
            .build()
        // Only layouts built from this builder afterwards use the config.
        builder.setLineBreakConfig(config)
    }
}
