/*
 * Models a chain of modifier elements plus Node2, a base node carrying chain links (parent,
 * child), two kind-set integers, a coordinator and an attach state. The companion object is the
 * empty chain: then returns its argument, any is false, and foldIn returns the initial value. A
 * Node2 must receive a coordinator through attachCoordinator before attach, and calls must then
 * alternate attach, detach, attach. Subclasses hook into this cycle through onAttach and onDetach.
 */
package unnamed

import androidx.compose.ui.node.NodeCoordinator

/**
 * A chain of elements; the companion object is the empty chain.
 */
interface Modifier {
    interface Element2 : Modifier

    fun any(predicate: (Element2) -> Boolean): Boolean

    fun <R> foldIn(initial: R, operation: (R, Element2) -> R): R

    infix fun then(other: Modifier): Modifier

    abstract class Node2 : ComponentOwner {
        /**
         * A Node2 is its own ComponentOwner node, so code holding the owner reaches this node
         * directly.
         */
        final override val node: Node2 = this

        private var selfKindSet: Int = 0
        private var aggregateChildKindSet: Int = 0
        private var parent: Node2? = null
        private var child: Node2? = null
        fun setSelfKindSet(value: Int) {
            selfKindSet = value
        }
        fun getSelfKindSet(): Int = selfKindSet

        fun getChild(): Node2? = child
        fun setChild(value: Node2?) {
            child = value
        }
        fun getParent(): Node2? = parent
        fun setParent(value: Node2?) {
            parent = value
        }
        fun getAggregateChildKindSet(): Int = aggregateChildKindSet
        fun setAggregateChildKindSet(value: Int) {
            aggregateChildKindSet = value
        }

        private var coordinator: NodeCoordinator? = null
        fun getCoordinator(): NodeCoordinator? = coordinator

        /**
         * Hands [effect] to the owner of this node.
         */
        fun sideEffect(effect: () -> Unit) {
            ComponentOwners.requireOwner(this).i(effect)
        }

        private var attached: Boolean = false
        val isAttached: Boolean get() = attached

        open fun attachCoordinator(coordinator: NodeCoordinator?) {
            this.coordinator = coordinator
        }

        /**
         * Throws IllegalStateException if the node is already attached or has no coordinator. The
         * flag is set before onAttach, so overrides see isAttached as true.
         */
        fun attach() {
            check(isAttached == false)
            check(coordinator != null)
            attached = true
            onAttach()
        }

        /**
         * Detaching a node that is not attached, or that has no coordinator, throws. onDetach runs
         * before the flag is cleared.
         */
        fun detach() {
            check(attached)
            check(coordinator != null)
            onDetach()
            attached = false
        }

        /**
         * Called at the end of [attach].
         */
        open fun onAttach() {}

        /**
         * Called from [detach] while the node still counts as attached.
         */
        open fun onDetach() {}
    }

    companion object Companion : Modifier {
        /**
         * The empty chain is the identity for then, so Modifier.then(x) returns x unchanged.
         */
        override fun then(other: Modifier): Modifier = other
        override fun any(predicate: (Element2) -> Boolean): Boolean = false
        override fun <R> foldIn(initial: R, operation: (R, Element2) -> R): R = initial
        override fun toString() = "Modifier"
    }
}
