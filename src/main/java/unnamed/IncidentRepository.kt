/*
 * Reads and posts incidents through CmsServices, handing each returned Single to subscribeSingle
 * together with the caller's optional Scheduler.
 */
package unnamed

import com.valvavan.rennenia.network.models.IncidentResponse
import com.valvavan.rennenia.network.models.RequestIncident
import com.valvavan.rennenia.network.models.SentIncidentResponse
import io.reactivex.Scheduler
import io.reactivex.Single

class IncidentRepository(private val cmsServices: CmsServices) : SchedulingHelper() {

    /**
     * Every fetch sends this fixed section, and callers cannot choose another.
     */
    private val sectionName = "partners"

    fun fetchIncidents(
        userId: Int,
        scheduler: Scheduler? = null
    ): Single<IncidentResponse> =
        subscribeSingle(
            cmsServices.fetchIncidents(
                userId,
                sectionName
            ),
            scheduler
        )

    /**
     * Posts the request as given; unlike fetchIncidents, no section is added.
     */
    fun sendIncident(requestIncident: RequestIncident, scheduler: Scheduler? = null): Single<SentIncidentResponse> =
        subscribeSingle(cmsServices.postIncident(requestIncident), scheduler)
}
