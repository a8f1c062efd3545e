package unnamed

import android.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/**
 * Wraps [shader] in a brush that returns it for every size.
 */
public fun toBrush(shader: Shader): ShaderBrush = object : ShaderBrush() {
    // The size is ignored; every call returns the same shader instance.
    override fun createShader(size: androidx.compose.ui.geometry.Size): Shader = shader
}
