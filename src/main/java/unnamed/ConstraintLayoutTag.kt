package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.compose.ConstraintLayoutTagParentData

/**
 * Null unless parentData is a ConstraintLayoutTagParentData; other parent data do not throw.
 */
val Measurable.constraintLayoutId: Any?
    get() = (parentData as? ConstraintLayoutTagParentData)?.constraintLayoutId

val Measurable.constraintLayoutTag: Any?
    get() = (parentData as? ConstraintLayoutTagParentData)?.constraintLayoutTag
