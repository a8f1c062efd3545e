/*
 * Dagger members injector that fills seven fields on a ShopperFirebaseMessagingService that
 * already exists, with one provider for each field. injectMembers calls get on each provider in
 * turn and writes each result into its field. Because the first six go through
 * ValvavanFirebaseMessagingService_MembersInjector, this class depends on that class's static
 * inject methods. It also relies on a ShopperFirebaseMessagingService being accepted where a
 * ValvavanFirebaseMessagingService is expected.
 */
package com.valvavan.rennenia.services;

import com.google.gson.Gson;
import com.valvavan.rennenia.managers.CustomNotificationsManager;
import com.valvavan.rennenia.providers.OrderProvider;

import unnamed.AppPreferences;
import unnamed.ResourceProvider;
import unnamed.RxBus;
import unnamed.TenderoAnalyticsEvents;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the six fields it shares with ValvavanFirebaseMessagingService through that class's static
 * setters, then sets its own orderProvider.
 */
public final class ShopperFirebaseMessagingService_MembersInjector implements MembersInjector<ShopperFirebaseMessagingService> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TenderoAnalyticsEvents> analyticsManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppPreferences> prefsManagerProvider;

  private final Provider<CustomNotificationsManager> customNotificationsManagerProvider;

  /**
   * Unlike the other six providers, this one feeds a field that is assigned on the
   * ShopperFirebaseMessagingService type itself.
   */
  private final Provider<OrderProvider> orderProvider;

  public ShopperFirebaseMessagingService_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<Gson> gsonProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<AppPreferences> prefsManagerProvider,
      Provider<CustomNotificationsManager> customNotificationsManagerProvider,
      Provider<OrderProvider> orderProvider) {
    this.rxBusProvider = rxBusProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resourceProvider = resourceProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.customNotificationsManagerProvider = customNotificationsManagerProvider;
    this.orderProvider = orderProvider;
  }

  /**
   * Passes the providers through in constructor order and returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ShopperFirebaseMessagingService> create(
      Provider<RxBus> rxBusProvider, Provider<Gson> gsonProvider,
      Provider<TenderoAnalyticsEvents> analyticsManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<AppPreferences> prefsManagerProvider,
      Provider<CustomNotificationsManager> customNotificationsManagerProvider,
      Provider<OrderProvider> orderProvider) {
    return new ShopperFirebaseMessagingService_MembersInjector(rxBusProvider, gsonProvider, analyticsManagerProvider, resourceProvider, prefsManagerProvider, customNotificationsManagerProvider, orderProvider);
  }

  public static void injectOrderProvider(ShopperFirebaseMessagingService instance,
      OrderProvider orderProvider) {
    // A plain field write with no check, so a null orderProvider is stored as it is.
    instance.orderProvider = orderProvider;
  }

  @Override
  public void injectMembers(ShopperFirebaseMessagingService instance) {
    // Each provider is called once per injection, and each step writes a separate field, so no
    // step reads a value that an earlier step set.
    ValvavanFirebaseMessagingService_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    ValvavanFirebaseMessagingService_MembersInjector.injectGson(instance, gsonProvider.get());
    ValvavanFirebaseMessagingService_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    ValvavanFirebaseMessagingService_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    ValvavanFirebaseMessagingService_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
    ValvavanFirebaseMessagingService_MembersInjector.injectCustomNotificationsManager(instance, customNotificationsManagerProvider.get());
    injectOrderProvider(instance, orderProvider.get());
  }
}
