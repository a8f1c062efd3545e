/*
 * Pairs a remote missions API with a local mission store. The cached getters and observe streams
 * read the store, while each network call returns a Single whose success writes the returned data
 * into the store before emitting. That write runs only when the Single is subscribed and succeeds,
 * so a failed call leaves the store unchanged.
 */
package com.valvavan.rennenia.managers.missions

import com.valvavan.rennenia.network.models.AnswerMissionQuestionBody
import com.valvavan.rennenia.network.models.Mission
import com.valvavan.rennenia.network.models.MissionQuestion
import io.reactivex.Observable
import io.reactivex.Single
import unnamed.MissionsApi
import unnamed.MissionStore

class MissionsManager(
    private val missionsRepository: MissionStore,
    private val missionsApi: MissionsApi
) {

    fun getCachedMissions(): List<Mission> {
        return missionsRepository.getMissions()
    }

    /**
     * Returns whatever nullable result the store gives for the id; no network fallback is tried.
     */
    fun getCachedMission(missionId: String): Mission? {
        return missionsRepository.findMission(missionId)
    }

    /**
     * The block given to doOnSuccess writes the fetched mission into the repository, so the cached getters
     * can return it later.
     */
    fun getMissionDetail(missionId: String): Single<Mission> {
        return missionsApi.getMissionDetail(missionId)
            .doOnSuccess {
                missionsRepository.updateMission(it)
            }
    }

    fun getMissionQuestion(missionId: String, productId: String): MissionQuestion? {
        return missionsRepository.findQuestion(missionId, productId)
    }

    fun getMissions(state: String, page: Int, size: Int): Single<List<Mission>> {
        return missionsApi.getMissions(state, page, size)
            .doOnSuccess {
                // The list is spread into the vararg updateMissions, so an empty page calls it
                // with no arguments.
                missionsRepository.updateMissions(*it.toTypedArray())
            }
    }

    fun observeMissions(): Observable<List<Mission>> {
        return missionsRepository.observeMissions()
    }
    fun observeMission(): Observable<Mission> {
        return missionsRepository.observeMissionUpdates()
    }

    /**
     * The event and the optional ean are packed into one request body, and the mission the server
     * returns is written back through updateMission.
     */
    fun answerMissionQuestion(missionId: String, productId: String, event: String, ean: String?): Single<Mission> {
        return missionsApi.answerMissionQuestion(
            missionId,
            productId,
            AnswerMissionQuestionBody(event, ean)
        ).doOnSuccess { mission ->
            missionsRepository.updateMission(mission)
        }
    }

    fun finishMission(missionId: String): Single<Mission> {
        return missionsApi.finishMission(missionId).doOnSuccess {
            missionsRepository.updateMission(it)
        }
    }

    fun clearMissions() {
        return missionsRepository.clearMissions()
    }
}
