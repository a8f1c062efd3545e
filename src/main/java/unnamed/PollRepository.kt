package unnamed

import com.valvavan.rennenia.network.models.PollBody
import com.valvavan.rennenia.network.models.PollResponse

/**
 * Thin wrapper over PollServices. A null scheduler is passed straight through to SchedulingHelper.
 */
class PollRepository(private val pollServices: PollServices) : SchedulingHelper() {

    fun createPoll(pollBody: PollBody, scheduler: WorkScheduler?= null): CompletableResult {
        return subscribeCompletable(pollServices.sendPoll(pollBody), scheduler)
    }

    fun fetchPollsByType(type: String, scheduler: WorkScheduler?= null): SingleResult<PollResponse> {
        return subscribeSingle(pollServices.getPolls(type), scheduler)
    }
}
