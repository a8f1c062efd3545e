/*
 * Dagger members injector that keeps one provider per dependency. When injectMembers runs, it
 * pulls a value from each provider and writes it into the matching service field. The six static
 * inject methods each write one field, and ShopperFirebaseMessagingService_MembersInjector calls
 * them too, so renaming them or changing their signatures affects that class as well. The fields
 * are written by direct assignment, so they must stay reachable from this package.
 */
package com.valvavan.rennenia.services;

import com.google.gson.Gson;
import com.valvavan.rennenia.managers.CustomNotificationsManager;

import unnamed.AppPreferences;
import unnamed.ResourceProvider;
import unnamed.RxBus;
import unnamed.TenderoAnalyticsEvents;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills six fields of an existing ValvavanFirebaseMessagingService rather than constructing it.
 */
public final class ValvavanFirebaseMessagingService_MembersInjector implements MembersInjector<ValvavanFirebaseMessagingService> {
  /**
   * These provider fields are final and set once in the constructor, and get is called on them
   * only inside injectMembers.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TenderoAnalyticsEvents> analyticsManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppPreferences> prefsManagerProvider;

  private final Provider<CustomNotificationsManager> customNotificationsManagerProvider;

  public ValvavanFirebaseMessagingService_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<Gson> gsonProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<AppPreferences> prefsManagerProvider,
      Provider<CustomNotificationsManager> customNotificationsManagerProvider) {
    this.rxBusProvider = rxBusProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resourceProvider = resourceProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.customNotificationsManagerProvider = customNotificationsManagerProvider;
  }

  public static MembersInjector<ValvavanFirebaseMessagingService> create(
      Provider<RxBus> rxBusProvider, Provider<Gson> gsonProvider,
      Provider<TenderoAnalyticsEvents> analyticsManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<AppPreferences> prefsManagerProvider,
      Provider<CustomNotificationsManager> customNotificationsManagerProvider) {
    // Takes the providers in the same order as the constructor and passes them straight through.
    return new ValvavanFirebaseMessagingService_MembersInjector(rxBusProvider, gsonProvider, analyticsManagerProvider, resourceProvider, prefsManagerProvider, customNotificationsManagerProvider);
  }

  public static void injectRxBus(ValvavanFirebaseMessagingService instance, RxBus rxBus) {
    // A plain write with no null check, and the other inject methods below follow the same
    // pattern.
    instance.rxBus = rxBus;
  }

  public static void injectGson(ValvavanFirebaseMessagingService instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAnalyticsManager(ValvavanFirebaseMessagingService instance,
      TenderoAnalyticsEvents analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectResourceProvider(ValvavanFirebaseMessagingService instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectPrefsManager(ValvavanFirebaseMessagingService instance,
      AppPreferences prefsManager) {
    instance.prefsManager = prefsManager;
  }

  public static void injectCustomNotificationsManager(ValvavanFirebaseMessagingService instance,
      CustomNotificationsManager customNotificationsManager) {
    instance.customNotificationsManager = customNotificationsManager;
  }

  @Override
  public void injectMembers(ValvavanFirebaseMessagingService instance) {
    // The steps follow the field list, and each writes its own field, so reordering them changes
    // nothing except the order in which the providers are called.
    injectRxBus(instance, rxBusProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
    injectCustomNotificationsManager(instance, customNotificationsManagerProvider.get());
  }
}
