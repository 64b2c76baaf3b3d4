/*
 * Produces TariffsPagesFactoryImpl, which needs no dependencies. One shared factory object serves
 * every caller of create, but each get or newInstance call still constructs a new
 * TariffsPagesFactoryImpl.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.factory.impl;

import dagger.internal.Factory;

public final class TariffsPagesFactoryImpl_Factory implements Factory<TariffsPagesFactoryImpl> {
  @Override
  public TariffsPagesFactoryImpl get() {
    return newInstance();
  }

  public static TariffsPagesFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TariffsPagesFactoryImpl newInstance() {
    return new TariffsPagesFactoryImpl();
  }

  /**
   * The holder class is loaded, and the shared factory created, only when create first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    static final TariffsPagesFactoryImpl_Factory INSTANCE = new TariffsPagesFactoryImpl_Factory();
  }
}
