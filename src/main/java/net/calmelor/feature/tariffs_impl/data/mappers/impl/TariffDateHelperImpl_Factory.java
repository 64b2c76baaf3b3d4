/*
 * Supplies TariffDateHelperImpl objects, which take no dependencies. create returns one shared
 * factory held in InstanceHolder, and each get or newInstance call builds a new helper.
 */
package net.calmelor.feature.tariffs_impl.data.mappers.impl;

import dagger.internal.Factory;

public final class TariffDateHelperImpl_Factory implements Factory<TariffDateHelperImpl> {
  @Override
  public TariffDateHelperImpl get() {
    return newInstance();
  }

  public static TariffDateHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TariffDateHelperImpl newInstance() {
    return new TariffDateHelperImpl();
  }

  private static final class InstanceHolder {
    static final TariffDateHelperImpl_Factory INSTANCE = new TariffDateHelperImpl_Factory();
  }
}
