/*
 * Supplies TariffUserServiceUnlimMapperImpl objects, which need no dependencies. create returns
 * one shared factory held in InstanceHolder, which is created on first access, and each get or
 * newInstance call builds a new mapper.
 */
package net.calmelor.feature.tariffs_impl.data.mappers.impl;

import dagger.internal.Factory;

public final class TariffUserServiceUnlimMapperImpl_Factory implements Factory<TariffUserServiceUnlimMapperImpl> {
  @Override
  public TariffUserServiceUnlimMapperImpl get() {
    return newInstance();
  }

  public static TariffUserServiceUnlimMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TariffUserServiceUnlimMapperImpl newInstance() {
    return new TariffUserServiceUnlimMapperImpl();
  }

  private static final class InstanceHolder {
    static final TariffUserServiceUnlimMapperImpl_Factory INSTANCE = new TariffUserServiceUnlimMapperImpl_Factory();
  }
}
