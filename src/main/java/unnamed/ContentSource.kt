package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Declares no members. It only lets a type count as both ContentSource and LayoutCoordinates.
 */
internal interface ContentSource : LayoutCoordinates
