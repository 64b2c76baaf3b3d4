/*
 * Supplies GetRecommendedTariffsUseCaseImpl via Dagger's Factory interface, built from the
 * tariffs_api TariffsRepository. create() wraps the provider, get() resolves it per call, and
 * newInstance() runs the constructor.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tariffs_api.data.TariffsRepository;

public final class GetRecommendedTariffsUseCaseImpl_Factory implements Factory<GetRecommendedTariffsUseCaseImpl> {
  private final Provider<TariffsRepository> repositoryProvider;

  private GetRecommendedTariffsUseCaseImpl_Factory(Provider<TariffsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecommendedTariffsUseCaseImpl get() {
    // A fresh use case per call; whether the repository is shared depends on the provider passed
    // to create().
    return newInstance(repositoryProvider.get());
  }

  public static GetRecommendedTariffsUseCaseImpl_Factory create(
      Provider<TariffsRepository> repositoryProvider) {
    return new GetRecommendedTariffsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetRecommendedTariffsUseCaseImpl newInstance(TariffsRepository repository) {
    return new GetRecommendedTariffsUseCaseImpl(repository);
  }
}
