package unnamed

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * Returns the [Resources] of the current context.
 */
@ReadOnlyComposable
@Composable
fun resources(): Resources {
    // Reading the configuration makes callers recompose when it changes.
    LocalConfiguration.current
    // Only composition locals are read here, which is what lets this be marked read-only.
    val context = LocalContext.current
    return context.resources
}
