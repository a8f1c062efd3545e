/*
 * Converts an integer tile mode id into an Android Shader.TileMode by checking it against the
 * clamp, repeat, mirror and decal ids in turn.
 */
package unnamed

import android.graphics.Shader
import android.os.Build

object TileModeMapper {

    /**
     * Maps tile mode ids to Android [Shader.TileMode].
     */
    @JvmStatic
    fun toTileMode(tileMode: Int): Shader.TileMode {
        return when {
            TileModeIds.matches(tileMode, TileModeIds.Companion.getClamp()) -> {
                Shader.TileMode.CLAMP
            }
            TileModeIds.matches(tileMode, TileModeIds.Companion.getRepeated()) -> {
                Shader.TileMode.REPEAT
            }
            TileModeIds.matches(tileMode, TileModeIds.Companion.getMirror()) -> {
                Shader.TileMode.MIRROR
            }
            TileModeIds.matches(tileMode, TileModeIds.Companion.getDecal()) -> {
                // Decal only exists from Android 12 (API 31), so older devices fall back to CLAMP.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    MirrorTileMode.Companion.decal()
                } else {
                    Shader.TileMode.CLAMP
                }
            }
            // just clamp by default
            else -> Shader.TileMode.CLAMP
        }
    }

}
