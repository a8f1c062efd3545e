/*
 * Adds subscribe for a ValueSubscriber on top of its coroutines supertype.
 */
package unnamed

interface ValueSubscriptionHost : kotlinx.coroutines.v {
    fun subscribe(subscriber: ValueSubscriber)
}
