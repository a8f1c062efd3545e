package unnamed

interface TypefaceResolver {
    /**
     * A null family is accepted, and null may be returned.
     */
    fun resolveFamily(fontFamily: BaseTextFieldState?): BaseTextFieldState?

    fun resolveWeight(fontWeight: FontWeight): FontWeight

    fun resolveFontStyle(fontStyle: Int): Int

    fun resolveFontSynthesis(fontSynthesis: Int): Int

    companion object {
        /**
         * Each method delegates to TypefaceResolverDefaults and passes this object as the
         * resolver. Overriding a single method therefore means implementing the interface rather
         * than reusing this instance.
         */
        val defaultResolver: TypefaceResolver = object : TypefaceResolver {
            override fun resolveFamily(fontFamily: BaseTextFieldState?): BaseTextFieldState? {
                return TypefaceResolverDefaults.resolveFamily(this, fontFamily)
            }

            override fun resolveWeight(fontWeight: FontWeight): FontWeight {
                return TypefaceResolverDefaults.resolveWeight(this, fontWeight)
            }

            override fun resolveFontStyle(fontStyle: Int): Int {
                return TypefaceResolverDefaults.resolveFontStyle(this, fontStyle)
            }

            override fun resolveFontSynthesis(fontSynthesis: Int): Int {
                return TypefaceResolverDefaults.resolveFontSynthesis(this, fontSynthesis)
            }
        }
    }
}
