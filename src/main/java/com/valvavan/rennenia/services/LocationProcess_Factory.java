/*
 * Dagger factory that builds a LocationProcess from five dependencies. create wraps the five
 * providers in a factory. Each get call asks every provider for an instance, in the order profile
 * manager, location API sender, location controller, experiment service and context. It hands them
 * to newInstance, which calls the LocationProcess constructor in that same order. Nothing is
 * cached, so each get returns a new LocationProcess.
 */
package com.valvavan.rennenia.services;

import android.content.Context;

import com.valvavan.rennenia.managers.user.ProfileManager;
import com.rennenia.location.LocationController;

import unnamed.ExperimentService;
import unnamed.LocationApiSender;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LocationProcess_Factory implements Factory<LocationProcess> {
  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * Supplies the LocationApiSender that becomes the constructor's second argument.
   */
  private final Provider<LocationApiSender> geographicPositionControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ExperimentService> experimentsControllerProvider;

  private final Provider<Context> contextProvider;

  public LocationProcess_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<LocationApiSender> geographicPositionControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ExperimentService> experimentsControllerProvider,
      Provider<Context> contextProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.geographicPositionControllerProvider = geographicPositionControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.experimentsControllerProvider = experimentsControllerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationProcess get() {
    // The providers are read left to right on each call, and their positions must match the
    // constructor's parameter order.
    return newInstance(profileManagerProvider.get(), geographicPositionControllerProvider.get(), locationControllerProvider.get(), experimentsControllerProvider.get(), contextProvider.get());
  }

  public static LocationProcess_Factory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<LocationApiSender> geographicPositionControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ExperimentService> experimentsControllerProvider, Provider<Context> contextProvider) {
    return new LocationProcess_Factory(profileManagerProvider, geographicPositionControllerProvider, locationControllerProvider, experimentsControllerProvider, contextProvider);
  }

  public static LocationProcess newInstance(ProfileManager profileManager,
      LocationApiSender geographicPositionController, LocationController locationController,
      ExperimentService experimentsController, Context context) {
    // Being static, this lets code that already holds the five dependencies build a
    // LocationProcess without going through providers.
    return new LocationProcess(profileManager, geographicPositionController, locationController, experimentsController, context);
  }
}
