/*
 * Supplies DeleteSmartDeviceUseCaseImpl objects to Dagger, pulling the SmartDeviceRepository from
 * a provider on each request.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.smart_sockets_impl.domain.SmartDeviceRepository;

public final class DeleteSmartDeviceUseCaseImpl_Factory implements Factory<DeleteSmartDeviceUseCaseImpl> {
  private final Provider<SmartDeviceRepository> repositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private DeleteSmartDeviceUseCaseImpl_Factory(Provider<SmartDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteSmartDeviceUseCaseImpl get() {
    // newInstance uses new, so each get returns a distinct use case even when the provider hands
    // back the same repository.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteSmartDeviceUseCaseImpl_Factory create(
      Provider<SmartDeviceRepository> repositoryProvider) {
    return new DeleteSmartDeviceUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Usable directly when the repository is already in hand, skipping the provider.
   */
  public static DeleteSmartDeviceUseCaseImpl newInstance(SmartDeviceRepository repository) {
    return new DeleteSmartDeviceUseCaseImpl(repository);
  }
}
