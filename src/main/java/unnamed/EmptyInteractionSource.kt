/*
 * One shared InteractionSourceType instance with no state of its own.
 */
package unnamed

object EmptyInteractionSource : InteractionSourceType
