package unnamed

/**
 * Null unless tag is a LayoutTag; other tag types do not throw.
 */
val ConstraintScope.constraintLayoutId: Any?
    get() = (tag as? LayoutTag)?.layoutId

val ConstraintScope.constraintLayoutTag: Any?
    get() = (tag as? LayoutTag)?.layoutName
