package unnamed

import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.layout.Measurable

/**
 * This is null when parentData is not a LayoutIdParentData, including when it is null.
 */
internal val Measurable.layoutId: Any? get() = (parentData as? LayoutIdParentData)?.layoutId
