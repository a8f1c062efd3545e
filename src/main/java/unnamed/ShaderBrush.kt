package unnamed

import android.graphics.Shader

/**
 * Wraps [shader] in a brush that returns it for every size.
 */
public fun toBrush(shader: Shader): bk6 = object : bk6() {
    // The size is ignored; every call returns the same shader instance.
    override fun createShader(size: androidx.compose.ui.geometry.Size): Shader = shader
}
