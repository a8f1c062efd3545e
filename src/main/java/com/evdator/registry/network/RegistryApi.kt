package com.evdator.registry.network

import com.evdator.registry.network.models.CandidateDataResponse
import com.evdator.registry.network.models.CandidateRegistrationBody
import com.evdator.registry.network.models.CandidateRegistrationResponse
import com.evdator.registry.network.models.CityResponse
import com.evdator.registry.network.models.PersonalInformationRegistry
import com.evdator.registry.network.models.ReferredBody
import com.evdator.registry.network.models.SearchCityBody
import com.evdator.registry.network.models.TransportCity
import com.evdator.registry.network.models.ResponseVerificationSmsCode
import com.evdator.registry.network.models.ResponseWhatsAppCode
import com.evdator.registry.network.models.StateInformationResponse
import com.evdator.registry.network.models.VerificationSmsBody
import com.evdator.registry.network.models.VerificationSmsCode
import com.evdator.registry.network.models.VerificationWhatsAppCode
import com.evdator.registry.network.models.VerifyWhatsAppCodeBody
import com.evdator.registry.network.models.ValidateEmail
import com.evdator.registry.network.models.ValidatePhone
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The candidate registration's calls that the registry flow makes (RegistryRepository).
 */
interface RegistryApi {

    @POST("api/cns-gateway-ms/candidates/email")
    fun submitEmail(@Body body: ValidateEmail): Completable

    @POST("api/cns-gateway-ms/candidates/telephone")
    fun submitPhone(@Body body: ValidatePhone): Completable

    @GET("api/cns-gateway-ms/candidates/candidate")
    fun getCandidate(): Single<CandidateDataResponse>

    /** The candidate's personal data: the fields sent change; a state moves the registration to that step. */
    @PUT("api/cns-gateway-ms/candidates/candidate")
    fun submitPersonalInformation(@Body body: PersonalInformationRegistry): Completable

    /** The cities to work in, by the device's location (the nearest one selected). */
    @POST("api/cns-gateway-ms/candidates/cities")
    fun searchCities(@Body body: SearchCityBody): Single<List<CityResponse>>

    /** The vehicles the candidate's chosen city takes. */
    @GET("api/cns-gateway-ms/candidates/transports")
    fun getTransports(): Single<List<TransportCity>>

    @POST("api/cns-gateway-ms/candidates/referred")
    fun submitReferred(@Body body: ReferredBody): Completable

    @GET("api/cns-gateway-ms/candidates/state")
    fun getState(): Single<StateInformationResponse>

    @GET("api/cns-gateway-ms/candidates/precreated-state")
    fun getPrecreatedState(): Single<StateInformationResponse>

    /** A code is sent by SMS to the telephone; the answer's uuid names the request. */
    @POST("api/cns-gateway-ms/candidates/telephone/code")
    fun requestSmsCode(@Body body: VerificationSmsBody): Single<VerificationSmsCode>

    @POST("api/cns-gateway-ms/candidates/telephone/code/{uuid}")
    fun verifySmsCode(@Path("uuid") token: String, @Query("code") code: String): Single<ResponseVerificationSmsCode>

    /** The same request of a code, sent by WhatsApp (via "whatsapp"); the answer's uuid names the request. */
    @POST("api/cns-gateway-ms/candidates/telephone/code")
    fun requestWhatsAppCode(@Body body: VerificationSmsBody): Single<ResponseWhatsAppCode>

    /** The WhatsApp code is checked against the last one sent to the telephone. */
    @POST("api/cns-gateway-ms/candidates/telephone/whatsapp-code")
    fun verifyWhatsAppCode(@Body body: VerifyWhatsAppCodeBody): Single<VerificationWhatsAppCode>

    /** The candidate's registration (the summary's Continue): the verified telephone's token and the candidate's login. */
    @POST("api/cns-gateway-ms/candidates/registration")
    fun register(@Body body: CandidateRegistrationBody): Single<CandidateRegistrationResponse>
}
