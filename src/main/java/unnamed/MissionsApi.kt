package unnamed

import com.valvavan.rennenia.network.models.AnswerMissionQuestionBody
import com.valvavan.rennenia.network.models.Mission

/**
 * The missions endpoints, subscribed off the main thread.
 */
class MissionsApi(private val missionsServices: MissionsServices) : SchedulingHelper() {

    fun getMissions(state: String, page: Int, size: Int): ap6<List<Mission>> =
        subscribeSingle(missionsServices.fetchMissions(state, page, size))

    fun getMissionDetail(missionId: String): ap6<Mission> =
        subscribeSingle(missionsServices.getMissionDetails(missionId))

    fun answerMissionQuestion(missionId: String, questionId: String, body: AnswerMissionQuestionBody): ap6<Mission> =
        subscribeSingle(missionsServices.answerMissionQuestion(missionId, questionId, body))

    fun finishMission(missionId: String): ap6<Mission> =
        subscribeSingle(missionsServices.finishMissionExecution(missionId))
}
