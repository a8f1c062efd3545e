package unnamed

import com.evdator.registry.network.models.CandidateDataResponse
import com.evdator.registry.network.models.CandidateRegistrationBody
import com.evdator.registry.network.models.CandidateRegistrationResponse
import com.evdator.registry.network.models.VerificationPhoneBody
import com.evdator.registry.ui.models.LoginData
import com.evdator.registry.network.models.StateInformationResponse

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
}
