package unnamed

/**
 * Void action.
 */
fun interface VoidAction {
    fun run()

    companion object {
        // A shared action whose run does nothing, for places that require a VoidAction.
        val emptyAction: VoidAction = VoidAction { noOp() }

        fun noOp() {
            doNothing()
        }

        private fun doNothing() {
            // Does nothing, returns nothing
        }
    }
}
