package unnamed

import androidx.compose.ui.text.font.FontFamily

/**
 * Sealed, so subclasses stay in this package and module. All of them pass false to
 * FontFamily.
 */
internal sealed class FlagBase : FontFamily(false)
