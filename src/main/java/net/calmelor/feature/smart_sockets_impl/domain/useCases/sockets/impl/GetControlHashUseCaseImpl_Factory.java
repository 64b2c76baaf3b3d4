/*
 * Creates GetControlHashUseCaseImpl objects for Dagger, feeding each one the SmartDeviceRepository
 * that the stored provider returns.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.smart_sockets_impl.domain.SmartDeviceRepository;

public final class GetControlHashUseCaseImpl_Factory implements Factory<GetControlHashUseCaseImpl> {
  private final Provider<SmartDeviceRepository> repositoryProvider;

  private GetControlHashUseCaseImpl_Factory(
      Provider<SmartDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetControlHashUseCaseImpl get() {
    // Nothing is cached here: every get call asks the provider again and builds a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetControlHashUseCaseImpl_Factory create(
      Provider<SmartDeviceRepository> repositoryProvider) {
    return new GetControlHashUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static, so callers holding a repository can construct the use case without a provider or
   * factory instance.
   */
  public static GetControlHashUseCaseImpl newInstance(SmartDeviceRepository repository) {
    return new GetControlHashUseCaseImpl(repository);
  }
}
