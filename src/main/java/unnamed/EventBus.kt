package unnamed

/**
 * The one bus of the process (the graph's EventBus): the messaging service posts to it and the screens listen to
 * it, so every caller gets this same instance.
 */
class EventBus private constructor() : RxBus() {

    companion object {
        @get:JvmName("instanceValue") private val instance by lazy { EventBus() }

        @JvmStatic
        fun getInstance(): EventBus = instance
    }
}
