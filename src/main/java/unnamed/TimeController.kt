package unnamed

import io.reactivex.Single

/**
 * The support backend's clock, which chat timers count from.
 */
interface TimeController {
    fun getServerTime(): Single<SupportChatServerTime>
}
