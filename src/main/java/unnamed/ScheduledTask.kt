/*
 * Runnable base carrying a mutable submission time and Counter context.
 */
package unnamed

public abstract class ScheduledTask(
    @JvmField
    public var submissionTime: Long,
    @JvmField
    public var taskContext: Counter,
) : Runnable {

    public constructor() : this(0, oc7.g)
}
