/*
 * Declares the settable transform, shadow, alpha, clip, render-effect and color-filter properties
 * of a graphics layer. As a Density, it also lets implementers convert units. Shadow colors and
 * transformOrigin are typed as Long.
 */
package unnamed

import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.unit.Density

/**
 * Properties of a graphics layer.
 */
internal interface LayerProperties : Density {
    var scaleX: Float

    var scaleY: Float

    var translationX: Float

    var translationY: Float

    var shadowElevation: Float

    var rotationZ: Float

    var rotationX: Float

    var rotationY: Float

    fun setCameraDistance(cameraDistance: Float)

    fun setAlpha(alpha: Float)

    fun setAmbientShadowColor(ambientShadowColor: Long)

    fun setSpotShadowColor(spotShadowColor: Long)

    fun setRenderEffect(renderEffect: RenderEffect)

    fun setColorFilter(colorFilter: SizeMeasurer?)

    fun setClip(clip: Boolean)

    var transformOrigin: Long
}
