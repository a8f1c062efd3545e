package unnamed

abstract class AbstractCounter : kb2 {
    val listener: Listener? get() = null

    private var count = 0

    /**
     * Final, so subclasses cannot change what a() reports.
     */
    final override fun a(): Int = count

    interface Listener {}
}
