package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource as an Android Typeface, for Views shown inside Compose. */
object FontLoader {
    fun load(context: Context, fontRes: Int): Typeface? = ResourcesCompat.getFont(context, fontRes)
}
