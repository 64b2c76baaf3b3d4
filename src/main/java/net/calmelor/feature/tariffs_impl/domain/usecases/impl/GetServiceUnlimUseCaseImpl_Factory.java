/*
 * Builds GetServiceUnlimUseCaseImpl for Dagger's Factory interface from the tariffs_api
 * TariffsRepository. The provider kept by create() is resolved on each get() call, and the
 * repository is passed to newInstance(), the only place that invokes the constructor.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tariffs_api.data.TariffsRepository;

public final class GetServiceUnlimUseCaseImpl_Factory implements Factory<GetServiceUnlimUseCaseImpl> {
  private final Provider<TariffsRepository> repositoryProvider;

  private GetServiceUnlimUseCaseImpl_Factory(Provider<TariffsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetServiceUnlimUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetServiceUnlimUseCaseImpl_Factory create(
      Provider<TariffsRepository> repositoryProvider) {
    return new GetServiceUnlimUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetServiceUnlimUseCaseImpl newInstance(TariffsRepository repository) {
    return new GetServiceUnlimUseCaseImpl(repository);
  }
}
