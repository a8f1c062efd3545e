/*
 * Implements the registry's requests over RegistryApi. Most methods return the API's Single or
 * Completable unchanged. The class also keeps three in-memory values for later steps: login,
 * updated when an email is accepted; verifiedTelephone, set by callers; and referredId, set once a
 * referral request completes.
 */
package unnamed

import com.evdator.registry.network.RegistryApi
import com.evdator.registry.network.models.CandidateDataResponse
import com.evdator.registry.network.models.CandidateRegistrationBody
import com.evdator.registry.network.models.CandidateRegistrationResponse
import com.evdator.registry.network.models.VerificationPhoneBody
import com.evdator.registry.ui.models.LoginData
import com.evdator.registry.network.models.CityResponse
import com.evdator.registry.network.models.PersonalInformationRegistry
import com.evdator.registry.network.models.ReferredBody
import com.evdator.registry.network.models.SearchCityBody
import com.evdator.registry.network.models.TransportCity
import com.evdator.registry.network.models.StateInformationResponse
import com.evdator.registry.network.models.ValidateEmail
import com.evdator.registry.network.models.ValidatePhone
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The registry flow's requests over the candidate registration's API.
 */
class RegistryRepositoryImpl(private val api: RegistryApi) : RegistryRepository {

    /**
     * Starts null; submitEmail fills its email part, and callers may replace the whole value.
     */
    override var login: LoginData? = null

    /**
     * Only stored here; no method of this class sets or reads it.
     */
    override var verifiedTelephone: VerificationPhoneBody? = null

    override fun submitEmail(email: String): Completable =
        api.submitEmail(ValidateEmail(email)).doOnComplete { login = LoginData(email, login?.password) }

    /**
     * The phone is sent for validation but not stored.
     */
    override fun submitPhone(phone: String): Completable = api.submitPhone(ValidatePhone(phone))

    override fun startPrecreated(): Single<StateInformationResponse> = api.getPrecreatedState()

    override fun startInProcess(): Single<StateInformationResponse> = api.getState()

    override fun candidate(): Single<CandidateDataResponse> = api.getCandidate()

    override fun register(body: CandidateRegistrationBody): Single<CandidateRegistrationResponse> = api.register(body)

    override fun submitPersonalInformation(information: PersonalInformationRegistry): Completable =
        api.submitPersonalInformation(information)

    /**
     * Missing coordinates become empty strings: lat 4.6 with lng null sends ("4.6", "").
     */
    override fun searchCities(lat: Double?, lng: Double?): Single<List<CityResponse>> =
        api.searchCities(SearchCityBody(lat?.toString().orEmpty(), lng?.toString().orEmpty()))

    override fun transports(): Single<List<TransportCity>> = api.getTransports()

    /** The referral names the candidate's request (its id) and the shopper who referred. */
    override fun submitReferred(referredId: Long): Completable =
        api.getCandidate().flatMapCompletable { api.submitReferred(ReferredBody(referredId, it.id)) }
            .doOnComplete { this.referredId = referredId }

    /**
     * Set only after both the candidate lookup and the referral request complete; a failure in
     * either leaves it unchanged, and it stays null until then.
     */
    override var referredId: Long? = null
        private set
}
