package unnamed

/**
 * This is null when parentData is not a LayoutIdModifier, including when it is null.
 */
internal val Measurable.layoutId: Any? get() = (parentData as? LayoutIdModifier)?.id
