/*
 * Exposes the constants -1 and 1 from the companion, each passed unchanged through identity.
 */
package unnamed

class Limits {
    
    companion object {
        
        val negativeOne = identity(-1)
        
        val one = identity(1)

        private fun identity(value: Int): Int = value
    }
}
