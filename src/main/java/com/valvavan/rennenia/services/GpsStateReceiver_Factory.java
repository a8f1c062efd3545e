/*
 * Dagger factory for GpsStateReceiver. get pulls a ResourceProvider from its provider and passes
 * it to newInstance, which constructs a new receiver on every call.
 */
package com.valvavan.rennenia.services;

import unnamed.ResourceProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GpsStateReceiver_Factory implements Factory<GpsStateReceiver> {
  private final Provider<ResourceProvider> contextProvider;

  public GpsStateReceiver_Factory(Provider<ResourceProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GpsStateReceiver get() {
    return newInstance(contextProvider.get());
  }

  public static GpsStateReceiver_Factory create(Provider<ResourceProvider> contextProvider) {
    return new GpsStateReceiver_Factory(contextProvider);
  }

  public static GpsStateReceiver newInstance(ResourceProvider context) {
    return new GpsStateReceiver(context);
  }
}
