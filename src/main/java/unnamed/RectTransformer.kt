package unnamed

interface RectTransformer {

    fun transform(localRect: Rect2): Rect2

    /**
     * The suspending form takes a NullaryCallback of Rect2 instead of a Rect2.
     */
    suspend fun transformAsync(localRect: NullaryCallback<Rect2>)

}
