package unnamed

import androidx.compose.ui.focus.FocusModifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusRequesterModifierKt
import androidx.compose.ui.node.LayoutNode

/**
 * Holds the modifiers added here and mirrors every change into each ancestor, so an ancestor also
 * holds its descendants' modifiers.
 */
internal class FocusRequesterNode(
    private val focusRequester: FocusRequester
) : ic4, LocalValueProvider<FocusRequesterNode> {
    private val focusModifiers: lf4<FocusModifier> = lf4(arrayOfNulls<FocusModifier>(16), 0)
    private var parent: FocusRequesterNode? = null

    init {
        focusRequester.c().d(this)
    }

    /**
     * Adds [focusModifier] here and to every parent up the chain.
     */
    fun addFocusModifier(focusModifier: FocusModifier) {
        focusModifiers.d(focusModifier)
        parent?.addFocusModifier(focusModifier)
    }

    /**
     * Appends all of [newModifiers] here and to every parent up the chain.
     */
    fun addFocusModifiers(newModifiers: lf4<FocusModifier>) {
        // Appends at the current size, after the existing entries.
        focusModifiers.f(focusModifiers.q(), newModifiers)
        parent?.addFocusModifiers(newModifiers)
    }

    /**
     * Removes [focusModifier] here and from every parent up the chain.
     */
    fun removeFocusModifier(focusModifier: FocusModifier) {
        focusModifiers.v(focusModifier)
        parent?.removeFocusModifier(focusModifier)
    }

    /**
     * Removes all of [removedModifiers] here and from every parent up the chain.
     */
    fun removeFocusModifiers(removedModifiers: lf4<FocusModifier>) {
        focusModifiers.w(removedModifiers)
        parent?.removeFocusModifiers(removedModifiers)
    }

    /**
     * Returns the stored modifier that comes first in layout order.
     */
    fun findFocusedModifier(): FocusModifier? {
        var latestFocusRequester: FocusModifier? = null

        val size = focusModifiers.q()
        if (size > 0) {
            val content = focusModifiers.p()
            var index = 0
            do {
                val nextFocusRequester = content[index] as FocusModifier
                val latest = latestFocusRequester
                if (latest != null) {
                    // If the current winner has no layout node, the next modifier replaces it.
                    val latestNode = latest.f()?.M0()
                    if (latestNode != null) {
                        // A modifier without a layout node never replaces the current winner.
                        var nextNode: LayoutNode = nextFocusRequester.f()?.M0() ?: continue
                        var previousNode: LayoutNode = latestNode
                        // Climb both nodes up to children of their nearest common parent.
                        while (previousNode.G() > nextNode.G()) {
                            // These non-null assertions assume both nodes share a root; a null
                            // parent before they meet throws.
                            previousNode = previousNode.e0()!!
                        }
                        while (nextNode.G() > previousNode.G()) {
                            nextNode = nextNode.e0()!!
                        }
                        while (previousNode.e0() != nextNode.e0()) {
                            previousNode = previousNode.e0()!!
                            nextNode = nextNode.e0()!!
                        }
                        val siblings = previousNode.e0()!!.E()
                        // The next modifier is skipped only when the winner's branch sits strictly
                        // earlier. If both resolve to the same node (same layout node, or one
                        // under the other), the later-added modifier wins.
                        if (siblings.indexOf(previousNode) < siblings.indexOf(nextNode)) {
                            continue
                        }
                    }
                }
                latestFocusRequester = nextFocusRequester
            } while (++index < size)
        }
        return latestFocusRequester
    }

    override val value: FocusRequesterNode
        get() = this

    override val key: LocalKey<FocusRequesterNode>
        get() = FocusRequesterModifierKt.b()

    override fun t(scope: oc4) {
        val nextParent = scope.o(FocusRequesterModifierKt.b())
        // Runs only on a real parent change. The set is removed from the old chain before it is
        // added to the new one, so it lives in one ancestor chain at a time.
        if (nextParent != parent) {
            // De-Attach Old Parents
            parent?.removeFocusModifiers(focusModifiers)

            // Attach New Parents
            nextParent?.addFocusModifiers(focusModifiers)

            parent = nextParent
        }
    }
}
