/*
 * Supplies MainComponentPresenter instances through the Dagger Factory interface: get builds a new
 * presenter on every call, while create returns one shared factory held in a nested holder class.
 */
package com.valvavan.base.ui.presenter;

import dagger.internal.Factory;

public final class MainComponentPresenter_Factory implements Factory<MainComponentPresenter> {
  @Override
  public MainComponentPresenter get() {
    return newInstance();
  }

  public static MainComponentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainComponentPresenter newInstance() {
    return new MainComponentPresenter();
  }

  private static final class InstanceHolder {
    private static final MainComponentPresenter_Factory INSTANCE = new MainComponentPresenter_Factory();
  }
}
