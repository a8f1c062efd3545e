package unnamed

import androidx.compose.ui.geometry.Rect

interface RectTransformer {

    fun transform(localRect: Rect): Rect

    /**
     * The suspending form takes a NullaryCallback of Rect instead of a Rect.
     */
    suspend fun transformAsync(localRect: NullaryCallback<Rect>)

}
