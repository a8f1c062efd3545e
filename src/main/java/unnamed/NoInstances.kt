/*
 * An abstract class with a private constructor, which code outside its body can never instantiate.
 */
package unnamed

abstract class NoInstances private constructor()
