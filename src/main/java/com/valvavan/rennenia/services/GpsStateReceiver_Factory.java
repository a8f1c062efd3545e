package com.valvavan.rennenia.services;

import unnamed.ResourceProvider;
import unnamed.hj5;
import unnamed.qz1;

public final class GpsStateReceiver_Factory implements qz1<GpsStateReceiver> {
  private final hj5<ResourceProvider> contextProvider;

  public GpsStateReceiver_Factory(hj5<ResourceProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call builds a new receiver from a fresh get() on the provider.
   */
  @Override
  public GpsStateReceiver get() {
    return newInstance(contextProvider.get());
  }

  public static GpsStateReceiver_Factory create(hj5<ResourceProvider> contextProvider) {
    return new GpsStateReceiver_Factory(contextProvider);
  }

  /**
   * The parameter is named context but its type is ResourceProvider.
   */
  public static GpsStateReceiver newInstance(ResourceProvider context) {
    return new GpsStateReceiver(context);
  }
}
