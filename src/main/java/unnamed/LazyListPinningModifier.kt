/*
 * Chains a LazyListPinningNode, remembered per state and beyondBoundsInfo pair, so a new node is
 * built only when either changes.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun ChainModifier.lazyListPinningModifier(
    state: LazyListState,
    beyondBoundsInfo: LazyListBeyondBoundsInfo
): ChainModifier =
    then(remember(state, beyondBoundsInfo) { LazyListPinningNode(state, beyondBoundsInfo) })
