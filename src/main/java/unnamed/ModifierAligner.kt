package unnamed

interface ModifierAligner {
    /**
     * Maps a modifier and an hb alignment to an fc4 result.
     */
    fun align(modifier: fc4, alignment: hb): fc4
}
