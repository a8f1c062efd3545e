package unnamed

interface SubcomposeScope :
    q74 {
    /**
     * slotId accepts any value, including null; results come back as a list.
     */
    fun subcompose(slotId: Any?, content: (kx0, Int) -> Unit): List<l74>
}
