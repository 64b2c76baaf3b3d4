/*
 * Supplies InstallmentsUiMapper objects through one shared, lazily built factory from create,
 * while get and newInstance construct a new mapper on every call.
 */
package net.calmelor.feature.installments_impl.presentation.mapper;

import dagger.internal.Factory;

public final class InstallmentsUiMapper_Factory implements Factory<InstallmentsUiMapper> {
  @Override
  public InstallmentsUiMapper get() {
    return newInstance();
  }

  public static InstallmentsUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstallmentsUiMapper newInstance() {
    return new InstallmentsUiMapper();
  }

  private static final class InstanceHolder {
    static final InstallmentsUiMapper_Factory INSTANCE = new InstallmentsUiMapper_Factory();
  }
}
