package com.evdator.registry.network

import com.evdator.registry.network.models.StateInformationResponse
import com.evdator.registry.network.models.ValidateEmail
import com.evdator.registry.network.models.ValidatePhone
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import unnamed.Completable
import unnamed.Single

/**
 * The candidate registration's calls that the registry flow makes (RegistryRepository).
 */
interface RegistryApi {

    @POST("api/cns-gateway-ms/candidates/email")
    fun submitEmail(@Body body: ValidateEmail): Completable

    @POST("api/cns-gateway-ms/candidates/telephone")
    fun submitPhone(@Body body: ValidatePhone): Completable

    @GET("api/cns-gateway-ms/candidates/state")
    fun getState(): Single<StateInformationResponse>

    @GET("api/cns-gateway-ms/candidates/precreated-state")
    fun getPrecreatedState(): Single<StateInformationResponse>
}
