/*
 * Creates GetSmartDevicesUseCaseImpl objects for Dagger from two dependencies, a
 * SmartDeviceUiCreator and a SmartDeviceRepository, each taken from its own provider. get resolves
 * both and forwards them to newInstance, which passes them to the constructor in the same order.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.smart_sockets_impl.domain.SmartDeviceRepository;
import net.calmelor.feature.smart_sockets_impl.domain.data.factory.SmartDeviceUiCreator;

public final class GetSmartDevicesUseCaseImpl_Factory implements Factory<GetSmartDevicesUseCaseImpl> {
  private final Provider<SmartDeviceUiCreator> smartDeviceUiCreatorProvider;

  private final Provider<SmartDeviceRepository> repositoryProvider;

  private GetSmartDevicesUseCaseImpl_Factory(
      Provider<SmartDeviceUiCreator> smartDeviceUiCreatorProvider,
      Provider<SmartDeviceRepository> repositoryProvider) {
    this.smartDeviceUiCreatorProvider = smartDeviceUiCreatorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSmartDevicesUseCaseImpl get() {
    // Both providers are queried on every call, so each new use case receives whatever instances
    // they return at that moment, with the UI creator resolved before the repository.
    return newInstance(smartDeviceUiCreatorProvider.get(), repositoryProvider.get());
  }

  /**
   * This is the only way to get a factory, since the constructor is private.
   */
  public static GetSmartDevicesUseCaseImpl_Factory create(
      Provider<SmartDeviceUiCreator> smartDeviceUiCreatorProvider,
      Provider<SmartDeviceRepository> repositoryProvider) {
    return new GetSmartDevicesUseCaseImpl_Factory(smartDeviceUiCreatorProvider, repositoryProvider);
  }

  public static GetSmartDevicesUseCaseImpl newInstance(SmartDeviceUiCreator smartDeviceUiCreator,
      SmartDeviceRepository repository) {
    return new GetSmartDevicesUseCaseImpl(smartDeviceUiCreator, repository);
  }
}
