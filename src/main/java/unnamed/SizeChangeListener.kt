package unnamed

/**
 * Element2 that is handed the reported IntSize.
 */
internal interface SizeChangeListener : Element2 {
    fun onSizeChanged(size: IntSize)
}
