/*
 * Wraps RatingBar in an Android View so it can be used from layouts or view code. The config and
 * the enabled flag are held in Compose state, so bind and setIsEnabled cause recomposition.
 * Nothing is drawn until bind supplies a config.
 */
package com.valvavan.components.ui.basic.ratingbar

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

class RatingBarCompose @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {
    private val model: MutableState<RatingBarConfig?> = mutableStateOf(null)
    private val enabled: MutableState<Boolean> = mutableStateOf(true)
    /**
     * Plain field, not state: replacing it alone does not recompose; the callback passed by
     * Content reads it at call time.
     */
    private var onChange: (Int) -> Unit = {}

    override val shouldCreateCompositionOnAttachedToWindow: Boolean = false

    @Composable
    override fun Content() {
        // Before bind has set a config, Content returns early and shows nothing.
        val current = model.value ?: return
        RatingBar(
            configRatingBar = current,
            isEnabled = enabled.value,
            onChange = { this.onChange(it) },
        )
    }

    /**
     * Reports the concrete class name to accessibility services.
     */
    override fun getAccessibilityClassName(): CharSequence = javaClass.name

    fun bind(model: RatingBarConfig, listener: (Int) -> Unit) {
        this.model.value = model
        this.onChange = listener
    }

    fun setIsEnabled(isEnabled: Boolean) {
        enabled.value = isEnabled
    }
}
