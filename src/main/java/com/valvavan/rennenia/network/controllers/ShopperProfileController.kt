/*
 * Supplies ProfileController with its network calls through ProfileApi and adds lookups for
 * shoppers, work shifts, photos and physical stores. Only profileApi is kept as a field; the other
 * dependencies go unchanged to the base class. loginService, logoutService, fetchProfile and
 * sendPasswordReset are overridden with direct ProfileApi calls. The inherited login and logout
 * are wrapped: a successful login saves the returned profile, and a completed logout stops
 * ApplicationProcessService.
 */
package com.valvavan.rennenia.network.controllers

import com.valvavan.rennenia.network.models.login.LoginBody
import com.valvavan.rennenia.network.models.orders.request.RecoverPasswordBody
import com.valvavan.rennenia.network.models.profile.LoginSuccessResponse
import com.valvavan.rennenia.network.models.profile.PhotoProfileResponse
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import com.valvavan.rennenia.network.models.profile.ShopperOfStore
import com.valvavan.rennenia.network.models.profile.ShopperPhysicalStoreBody
import com.valvavan.rennenia.network.models.profile.WorkShiftData
import com.valvavan.rennenia.services.ApplicationProcessService

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Provider
import okhttp3.MultipartBody
import okhttp3.RequestBody

import unnamed.AnalyticsEvents
import unnamed.EnvironmentConfigProvider
import unnamed.FirebaseChannelManager
import unnamed.FirebaseUserTracker
import unnamed.AppPreferences
import unnamed.ProfileApi
import unnamed.ServiceHelper

class ShopperProfileController(private val profileApi: ProfileApi,
                                    analyticsManagerProvider: Provider<AnalyticsEvents>,
                                    prefsManager: AppPreferences,
                                    crashlyticsIdentityManager: FirebaseUserTracker,
                                    environmentResolver: EnvironmentConfigProvider,
                                    firebaseHandler: FirebaseChannelManager
                                    ) : ProfileController(analyticsManagerProvider, prefsManager, crashlyticsIdentityManager, environmentResolver, firebaseHandler) {

  fun getShoppers(): Single<List<ShopperOfStore>> {
    return profileApi.getShoppers()
  }

  /**
   * Even for a single id the result is a list, the same type that getShoppers returns.
   */
  fun getShopper(shopperId: Int): Single<List<ShopperOfStore>> {
    return profileApi.getShopper(shopperId)
  }

  /**
   * The date string is forwarded as given, and no format is checked here.
   */
  fun getWorkShift(shopperId: Int, date: String): Single<WorkShiftData> {
    return profileApi.getWorkShift(shopperId, date)
  }

  /**
   * Both multipart pieces are forwarded unchanged, so the caller must build the file part and the
   * extra request body.
   */
  fun uploadProfilePhoto(shopperId: Int, file: MultipartBody.Part, requestBody: RequestBody): Single<PhotoProfileResponse> {
    return profileApi.uploadProfilePhoto(shopperId, file, requestBody)
  }

  /**
   * Only the physical store id goes into the body; the shopper id is a separate argument. The
   * updated profile comes back.
   */
  fun updatePhysicalStore(shopperId: Int, physicalStoreId: Int): Single<ProfileResponse> {
    return profileApi.updatePhysicalStore(shopperId, ShopperPhysicalStoreBody(physicalStoreId))
  }

  /**
   * map runs only when the inherited login emits a response, so a failed login saves nothing.
   * After saveProfileInfo(it.profile) the same response is passed on to the caller.
   */
  override fun login(email: String, password: String): Single<LoginSuccessResponse> {
    return super.login(email, password).map {
      saveProfileInfo(it.profile)
      it
    }
  }

  override fun loginService(email: String, password: String): Single<LoginSuccessResponse> {
    return profileApi.login(LoginBody(email, password))
  }

  /**
   * doOnComplete stops ApplicationProcessService only after the inherited logout completes. If
   * logout errors, the service is left running.
   */
  override fun logout(): Completable {
    return super.logout().doOnComplete {
      ServiceHelper.stop(ApplicationProcessService::class.java)
    }
  }

  override fun logoutService(): Completable {
    return profileApi.logout()
  }

  override fun fetchProfile(userId: Int): Single<ProfileResponse> {
    return profileApi.fetchProfile(userId)
  }

  override fun sendPasswordReset(email: String) : Completable = profileApi.sendPasswordReset(RecoverPasswordBody(email))

}
