/*
 * Builds AddSmartDeviceUseCaseImpl objects for Dagger's dependency graph, taking the
 * SmartDeviceRepository from a provider. Callers obtain the factory through create, then call get,
 * which resolves the repository and hands it to newInstance.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.smart_sockets_impl.domain.SmartDeviceRepository;

public final class AddSmartDeviceUseCaseImpl_Factory implements Factory<AddSmartDeviceUseCaseImpl> {
  /**
   * The provider is stored rather than resolved at construction, so the repository is looked up
   * again on every get call.
   */
  private final Provider<SmartDeviceRepository> smartDeviceRepositoryProvider;

  private AddSmartDeviceUseCaseImpl_Factory(
      Provider<SmartDeviceRepository> smartDeviceRepositoryProvider) {
    this.smartDeviceRepositoryProvider = smartDeviceRepositoryProvider;
  }

  @Override
  public AddSmartDeviceUseCaseImpl get() {
    return newInstance(smartDeviceRepositoryProvider.get());
  }

  public static AddSmartDeviceUseCaseImpl_Factory create(
      Provider<SmartDeviceRepository> smartDeviceRepositoryProvider) {
    return new AddSmartDeviceUseCaseImpl_Factory(smartDeviceRepositoryProvider);
  }

  public static AddSmartDeviceUseCaseImpl newInstance(SmartDeviceRepository smartDeviceRepository) {
    return new AddSmartDeviceUseCaseImpl(smartDeviceRepository);
  }
}
