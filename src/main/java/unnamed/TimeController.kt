package unnamed

/**
 * The support backend's clock, which chat timers count from.
 */
interface TimeController {
    fun getServerTime(): Single2<ServerTime2>
}
