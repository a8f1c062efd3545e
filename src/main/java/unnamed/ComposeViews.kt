/*
 * Returns null for any holder, null included, without reading it.
 */
package unnamed

import androidx.compose.ui.platform.AbstractComposeView

fun findComposeView(viewHolder: ComposeViewHolder?): AbstractComposeView? {
    return null
}
