package unnamed

// Both members are stubs that always throw.
class PlaceholderHolder {
    val placeholder: Frame
        get() = throw NullPointerException()

    /**
     * Hashing an instance always throws, so it cannot be used as a map key or set member.
     */
    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
