/*
 * Hands out TechnicalCapabilitiesMapper instances through a factory that needs no inputs, so
 * create() always returns the same lazily built factory object.
 */
package net.calmelor.feature.promotions_impl.data.mappers;

import dagger.internal.Factory;

public final class TechnicalCapabilitiesMapper_Factory implements Factory<TechnicalCapabilitiesMapper> {
  @Override
  public TechnicalCapabilitiesMapper get() {
    return newInstance();
  }

  public static TechnicalCapabilitiesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call makes a separate mapper, so callers never share state through it.
   */
  public static TechnicalCapabilitiesMapper newInstance() {
    return new TechnicalCapabilitiesMapper();
  }

  private static final class InstanceHolder {
    static final TechnicalCapabilitiesMapper_Factory INSTANCE = new TechnicalCapabilitiesMapper_Factory();
  }
}
