package unnamed

/**
 * Copy of Compose ui's SemanticsModifierNode of Compose before 1.5: a DelegatableNode (ComponentOwner here) that
 * exposes its semanticsConfiguration (Payload here). SemanticsTreeUtils' collectSemantics lists the outermost ones.
 */
interface SemanticsModifierNode : ComponentOwner {
    fun getPayload(): Payload
}
