/*
 * Disposable cancel handler tied to a JobSupport, which reports an active state with no node list.
 */
package unnamed

import kotlinx.coroutines.JobSupport

abstract class JobDisposableHandle : CancelHandler(), Disposable, IncompleteState {
    /**
     * Must be assigned before dispose or toString runs, otherwise lateinit access throws.
     */
    lateinit var job: JobSupport

    override val isActive: Boolean
        get() = true

    override val list: NodeList?
        get() = null

    override fun dispose() {
        job.z0(this)
    }

    override fun toString(): String = "${this.simpleClassName}@${hexAddress(this)}[job@${hexAddress(job)}]"
}
