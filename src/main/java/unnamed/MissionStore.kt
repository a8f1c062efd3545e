/*
 * Keeps the latest mission list in memory and publishes it to subscribers through RxJava
 * BehaviorSubjects. Writers merge missions by id into a copy of the current list and push the
 * whole new list, and updateMission also emits the changed mission on a separate stream. Readers
 * can take a snapshot, look up a mission or a question by id, or subscribe and get the latest
 * value at once.
 */
package unnamed

import com.valvavan.rennenia.network.models.Mission
import com.valvavan.rennenia.network.models.MissionQuestion
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

class MissionStore {

    private val currentMissions: BehaviorSubject<List<Mission>> = BehaviorSubject.create()
    /**
     * Replays only the most recent single-mission update to a new subscriber.
     */
    private val onSingleMissionUpdated: BehaviorSubject<Mission> = BehaviorSubject.create()

    private fun publishMissions(missions: List<Mission>) {
        currentMissions.onNext(missions)
    }

    /**
     * The merged list is published before the single-mission event, so an updates subscriber that
     * then calls getMissions already finds the new version.
     */
    fun updateMission(newMission: Mission) {
        updateMissions(newMission)
        onSingleMissionUpdated.onNext(newMission)
    }

    @Synchronized
    fun updateMissions(vararg newMissions: Mission) {
        // Works on a copy, so the list emitted earlier is left unchanged. For example, current
        // [A1, B] plus incoming A2 and C gives [A2, B, C], with A2 taking A1's slot and C
        // appended.
        val currentList = currentMissions.value?.toMutableList() ?: mutableListOf()

        for (newMission in newMissions) {
            val index = currentList.indexOfFirst { it.id == newMission.id }
            if (index != -1) {
                currentList[index] = newMission
            } else {
                currentList.add(newMission)
            }
        }

        publishMissions(currentList)
    }

    @Synchronized
    fun clearMissions() {
        publishMissions(emptyList())
    }

    fun getMissions(): List<Mission> {
        // Returns empty both before the first publish and after clearMissions.
        return currentMissions.value ?: emptyList()
    }

    fun findMission(missionId: String): Mission? {
        return currentMissions.value?.firstOrNull { it.id == missionId }
    }

    fun findQuestion(missionId: String, productId: String): MissionQuestion? {
        return findMission(missionId)?.questions?.firstOrNull { it.id == productId }
    }

    fun observeMissions(): Observable<List<Mission>> {
        // Only list observations move to AndroidSchedulers.mainThread(); single updates do not.
        return currentMissions.hide().observeOn(AndroidSchedulers.mainThread())
    }

    fun observeMissionUpdates(): Observable<Mission> {
        return onSingleMissionUpdated.hide()
    }

}
