/*
 * Supplies WifiDetailsRepository objects to Dagger: create() returns a factory kept once in a
 * nested holder class, and get() or newInstance() constructs a new repository with no arguments on
 * each call.
 */
package net.calmelor.library.core_common.network.wifi;

import dagger.internal.Factory;

public final class WifiDetailsRepository_Factory implements Factory<WifiDetailsRepository> {
  @Override
  public WifiDetailsRepository get() {
    return newInstance();
  }

  public static WifiDetailsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WifiDetailsRepository newInstance() {
    return new WifiDetailsRepository();
  }

  private static final class InstanceHolder {
    static final WifiDetailsRepository_Factory INSTANCE = new WifiDetailsRepository_Factory();
  }
}
