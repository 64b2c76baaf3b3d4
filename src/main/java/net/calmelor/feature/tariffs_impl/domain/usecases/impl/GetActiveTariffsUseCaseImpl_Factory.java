/*
 * Builds GetActiveTariffsUseCaseImpl for Dagger's Factory interface from a TariffsRepository taken
 * from the tariffs_api package rather than this module's own data layer. create() keeps the
 * provider, and get() resolves it on each call before delegating to newInstance().
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tariffs_api.data.TariffsRepository;

public final class GetActiveTariffsUseCaseImpl_Factory implements Factory<GetActiveTariffsUseCaseImpl> {
  private final Provider<TariffsRepository> repositoryProvider;

  private GetActiveTariffsUseCaseImpl_Factory(Provider<TariffsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetActiveTariffsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetActiveTariffsUseCaseImpl_Factory create(
      Provider<TariffsRepository> repositoryProvider) {
    return new GetActiveTariffsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetActiveTariffsUseCaseImpl newInstance(TariffsRepository repository) {
    return new GetActiveTariffsUseCaseImpl(repository);
  }
}
