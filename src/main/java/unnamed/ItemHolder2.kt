package unnamed

/**
 * A component owner that also exposes a payload.
 */
interface ItemHolder2 : ComponentOwner {
    fun getPayload(): Payload
}
