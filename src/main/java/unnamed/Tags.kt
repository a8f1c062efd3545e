/*
 * Holds tag values keyed by class; the private constructor means instances come only from EMPTY or
 * from of, which passes the given map through toImmutableMap.
 */
package unnamed

data class Tags private constructor(
    val tags: Map<Class<*>, Any>,
) {
    override fun toString(): String = "Tags(tags=$tags)"

    companion object {
        @JvmField
        val EMPTY = Tags(emptyMap())

        @FactoryMethod
        fun of(tags: Map<Class<*>, Any>): Tags = Tags(tags.toImmutableMap())
    }
}
