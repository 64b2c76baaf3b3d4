/*
 * Supplies ServiceInfoUiBuilderImpl, which needs no dependencies. create always returns one shared
 * factory, and each get still builds a fresh builder.
 */
package net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.item.builder;

import dagger.internal.Factory;

public final class ServiceInfoUiBuilderImpl_Factory implements Factory<ServiceInfoUiBuilderImpl> {
  @Override
  public ServiceInfoUiBuilderImpl get() {
    return newInstance();
  }

  public static ServiceInfoUiBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceInfoUiBuilderImpl newInstance() {
    return new ServiceInfoUiBuilderImpl();
  }

  /**
   * The JVM initializes this holder once, on first use of INSTANCE, so the shared factory is made
   * lazily.
   */
  private static final class InstanceHolder {
    static final ServiceInfoUiBuilderImpl_Factory INSTANCE = new ServiceInfoUiBuilderImpl_Factory();
  }
}
