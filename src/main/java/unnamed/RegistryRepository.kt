package unnamed

import com.evdator.registry.network.models.CandidateDataResponse
import com.evdator.registry.network.models.CandidateRegistrationBody
import com.evdator.registry.network.models.CandidateRegistrationResponse
import com.evdator.registry.network.models.VerificationPhoneBody
import com.evdator.registry.ui.models.LoginData
import com.evdator.registry.network.models.CityResponse
import com.evdator.registry.network.models.PersonalInformationRegistry
import com.evdator.registry.network.models.TransportCity
import com.evdator.registry.network.models.StateInformationResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The registry flow's requests (RegistryFlowViewModel): the candidate's email and telephone, and the start of the
 * flow, either for a precreated candidate or for one in process.
 */
interface RegistryRepository {
    fun submitEmail(email: String): Completable

    fun submitPhone(phone: String): Completable

    fun startPrecreated(): Single<StateInformationResponse>

    fun startInProcess(): Single<StateInformationResponse>

    /** The candidate's data as the registration holds it (the summary). */
    fun candidate(): Single<CandidateDataResponse>

    /** The candidate's login as the email and password steps gave it, sent with the registration. */
    var login: LoginData?

    /** The telephone its code verified: the code request's uuid (the registration's access token) and provider. */
    var verifiedTelephone: VerificationPhoneBody?

    fun register(body: CandidateRegistrationBody): Single<CandidateRegistrationResponse>

    /** The personal-data steps' answers (name, gender, birth date, city, vehicle), and the step reached. */
    fun submitPersonalInformation(information: PersonalInformationRegistry): Completable

    /** The cities by the device's location (null when it is not known). */
    fun searchCities(lat: Double?, lng: Double?): Single<List<CityResponse>>

    /** The vehicles of the candidate's chosen city. */
    fun transports(): Single<List<TransportCity>>

    /** The shopper who referred the candidate, by the shopper's id. */
    fun submitReferred(referredId: Long): Completable

    /** The referring shopper's id once sent (the summary shows it). */
    val referredId: Long?
}
