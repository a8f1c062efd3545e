/*
 * Wraps the poll network calls. Each one goes through SchedulingHelper's subscribe helpers with an
 * optional scheduler: sending a poll yields a Completable, and fetching polls of one type yields a
 * Single of the response.
 */
package unnamed

import com.valvavan.rennenia.network.models.PollBody
import com.valvavan.rennenia.network.models.PollResponse
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

class PollRepository(private val pollServices: PollServices) : SchedulingHelper() {

    fun createPoll(pollBody: PollBody, scheduler: Scheduler?= null): Completable {
        return subscribeCompletable(pollServices.sendPoll(pollBody), scheduler)
    }

    fun fetchPollsByType(type: String, scheduler: Scheduler?= null): Single<PollResponse> {
        return subscribeSingle(pollServices.getPolls(type), scheduler)
    }
}
