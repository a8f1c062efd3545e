/*
 * Declares the Retrofit endpoints for shopper missions, each returning an RxJava Single. They list
 * missions by state with page and size, answer one question of a mission, load one mission's
 * details and finish a mission's execution. The last three each reply with a single Mission.
 */
package unnamed

import com.valvavan.rennenia.network.models.AnswerMissionQuestionBody
import com.valvavan.rennenia.network.models.Mission
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MissionsServices {

    @GET("api/cns-gateway-ms/shoppers/api/missions")
    fun fetchMissions(@Query("state") state: String,
                      @Query("page") page: Int,
                      @Query("size") size: Int): Single<List<Mission>>

    @POST("api/cns-gateway-ms/shoppers/missions/mission-executers/{mision_id}/mission_questions/{mission_question_id}/answer/")
    fun answerMissionQuestion(@Path("mision_id") missionId: String,
                              @Path("mission_question_id") missionQuestionId: String,
                              @Body body: AnswerMissionQuestionBody): Single<Mission>

    @GET("api/cns-gateway-ms/shoppers-api/missions-details/{sid}/details")
    fun getMissionDetails(@Path("sid") missionId: String): Single<Mission>

    @POST("api/cns-gateway-ms/shoppers/api/missions/mission-executers/finish/{missionId}/")
    fun finishMissionExecution(@Path("missionId") missionId: String): Single<Mission>
}
