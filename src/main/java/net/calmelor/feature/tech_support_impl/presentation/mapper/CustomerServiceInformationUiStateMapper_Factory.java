/*
 * Supplies CustomerServiceInformationUiStateMapper objects: create() always hands back one shared
 * factory, and each get() or newInstance call constructs a separate mapper.
 */
package net.calmelor.feature.tech_support_impl.presentation.mapper;

import dagger.internal.Factory;

public final class CustomerServiceInformationUiStateMapper_Factory implements Factory<CustomerServiceInformationUiStateMapper> {
  @Override
  public CustomerServiceInformationUiStateMapper get() {
    return newInstance();
  }

  public static CustomerServiceInformationUiStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerServiceInformationUiStateMapper newInstance() {
    return new CustomerServiceInformationUiStateMapper();
  }

  /**
   * Initialized by the JVM only when create() first touches it, giving a lazy, lock-free singleton
   * factory.
   */
  private static final class InstanceHolder {
    static final CustomerServiceInformationUiStateMapper_Factory INSTANCE = new CustomerServiceInformationUiStateMapper_Factory();
  }
}
