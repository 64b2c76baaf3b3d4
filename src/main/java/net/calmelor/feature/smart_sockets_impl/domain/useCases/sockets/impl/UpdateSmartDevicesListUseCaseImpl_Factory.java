/*
 * Supplies UpdateSmartDevicesListUseCaseImpl objects to Dagger, resolving SmartDeviceRepository
 * through a provider on each get call and passing it to the constructor.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.smart_sockets_impl.domain.SmartDeviceRepository;

public final class UpdateSmartDevicesListUseCaseImpl_Factory implements Factory<UpdateSmartDevicesListUseCaseImpl> {
  private final Provider<SmartDeviceRepository> repositoryProvider;

  /**
   * Private constructor; the static create method is the entry point.
   */
  private UpdateSmartDevicesListUseCaseImpl_Factory(
      Provider<SmartDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateSmartDevicesListUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateSmartDevicesListUseCaseImpl_Factory create(
      Provider<SmartDeviceRepository> repositoryProvider) {
    return new UpdateSmartDevicesListUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case directly, with no provider
   * involved.
   */
  public static UpdateSmartDevicesListUseCaseImpl newInstance(SmartDeviceRepository repository) {
    return new UpdateSmartDevicesListUseCaseImpl(repository);
  }
}
