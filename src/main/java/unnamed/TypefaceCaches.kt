package unnamed

import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.TypefaceRequestCache

/**
 * Font loading caches shared by the whole process.
 */
internal val typefaceRequestCache: TypefaceRequestCache = TypefaceRequestCache()
/**
 * Top-level values, so every caller in the process shares these instances.
 */
internal val asyncTypefaceCache: AsyncTypefaceCache = AsyncTypefaceCache()
