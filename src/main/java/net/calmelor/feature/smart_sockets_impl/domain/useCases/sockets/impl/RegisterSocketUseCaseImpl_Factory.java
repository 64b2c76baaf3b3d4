/*
 * Builds RegisterSocketUseCaseImpl objects for Dagger, giving each the SmartDeviceRepository
 * returned by the stored provider. Obtain the factory through create and call get for each
 * instance needed.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.smart_sockets_impl.domain.SmartDeviceRepository;

public final class RegisterSocketUseCaseImpl_Factory implements Factory<RegisterSocketUseCaseImpl> {
  private final Provider<SmartDeviceRepository> smartDeviceRepositoryProvider;

  private RegisterSocketUseCaseImpl_Factory(
      Provider<SmartDeviceRepository> smartDeviceRepositoryProvider) {
    this.smartDeviceRepositoryProvider = smartDeviceRepositoryProvider;
  }

  @Override
  public RegisterSocketUseCaseImpl get() {
    // Each call resolves the repository anew and constructs a separate use case; this factory
    // holds no use case between calls.
    return newInstance(smartDeviceRepositoryProvider.get());
  }

  public static RegisterSocketUseCaseImpl_Factory create(
      Provider<SmartDeviceRepository> smartDeviceRepositoryProvider) {
    return new RegisterSocketUseCaseImpl_Factory(smartDeviceRepositoryProvider);
  }

  public static RegisterSocketUseCaseImpl newInstance(
      SmartDeviceRepository smartDeviceRepository) {
    return new RegisterSocketUseCaseImpl(smartDeviceRepository);
  }
}
