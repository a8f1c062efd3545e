/*
 * Forwards each missions call to MissionsServices with its arguments unchanged and passes the
 * returned Single through SchedulingHelper.subscribeSingle.
 */
package unnamed

import com.valvavan.rennenia.network.models.AnswerMissionQuestionBody
import com.valvavan.rennenia.network.models.Mission
import io.reactivex.Single

/**
 * The missions endpoints, subscribed off the main thread.
 */
class MissionsApi(private val missionsServices: MissionsServices) : SchedulingHelper() {

    /**
     * state, page and size are forwarded as given; no range check is made here.
     */
    fun getMissions(state: String, page: Int, size: Int): Single<List<Mission>> =
        subscribeSingle(missionsServices.fetchMissions(state, page, size))

    fun getMissionDetail(missionId: String): Single<Mission> =
        subscribeSingle(missionsServices.getMissionDetails(missionId))

    /**
     * The answered question is addressed by both ids, and the body goes along unchanged.
     */
    fun answerMissionQuestion(missionId: String, questionId: String, body: AnswerMissionQuestionBody): Single<Mission> =
        subscribeSingle(missionsServices.answerMissionQuestion(missionId, questionId, body))

    fun finishMission(missionId: String): Single<Mission> =
        subscribeSingle(missionsServices.finishMissionExecution(missionId))
}
