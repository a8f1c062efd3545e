package com.valvavan.rennenia.services;

import android.content.Context;

import com.valvavan.rennenia.managers.user.ProfileManager;
import com.rennenia.location.LocationController;

import unnamed.ExperimentService;
import unnamed.LocationApiSender;
import unnamed.hj5;
import unnamed.qz1;

/**
 * Field names do not match their types. geographicPositionControllerProvider supplies a
 * LocationApiSender, and experimentsControllerProvider supplies an ExperimentService.
 */
public final class LocationProcess_Factory implements qz1<LocationProcess> {
  private final hj5<ProfileManager> profileManagerProvider;

  private final hj5<LocationApiSender> geographicPositionControllerProvider;

  private final hj5<LocationController> locationControllerProvider;

  private final hj5<ExperimentService> experimentsControllerProvider;

  private final hj5<Context> contextProvider;

  public LocationProcess_Factory(hj5<ProfileManager> profileManagerProvider,
      hj5<LocationApiSender> geographicPositionControllerProvider,
      hj5<LocationController> locationControllerProvider,
      hj5<ExperimentService> experimentsControllerProvider,
      hj5<Context> contextProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.geographicPositionControllerProvider = geographicPositionControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.experimentsControllerProvider = experimentsControllerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationProcess get() {
    // Each get() builds a new LocationProcess and asks all five providers again. The argument
    // order must match newInstance.
    return newInstance(profileManagerProvider.get(), geographicPositionControllerProvider.get(), locationControllerProvider.get(), experimentsControllerProvider.get(), contextProvider.get());
  }

  public static LocationProcess_Factory create(
      hj5<ProfileManager> profileManagerProvider,
      hj5<LocationApiSender> geographicPositionControllerProvider,
      hj5<LocationController> locationControllerProvider,
      hj5<ExperimentService> experimentsControllerProvider, hj5<Context> contextProvider) {
    return new LocationProcess_Factory(profileManagerProvider, geographicPositionControllerProvider, locationControllerProvider, experimentsControllerProvider, contextProvider);
  }

  /**
   * The parameter order mirrors the LocationProcess constructor: profile manager, sender, location
   * controller, experiment service, context.
   */
  public static LocationProcess newInstance(ProfileManager profileManager,
      LocationApiSender geographicPositionController, LocationController locationController,
      ExperimentService experimentsController, Context context) {
    return new LocationProcess(profileManager, geographicPositionController, locationController, experimentsController, context);
  }
}
