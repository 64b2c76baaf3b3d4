/*
 * Supplies TariffsChangeRepositoryImpl from two providers, the tariffs API service and a
 * RecommendedConstructor. create stores the providers. Each get resolves both and passes them
 * through newInstance to the repository constructor, so every call produces a new repository.
 */
package net.calmelor.feature.tariffs_impl.data.repositories.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tariffs_impl.api.TariffsApiService;
import net.calmelor.feature.tariffs_impl.domain.constructor.recommended.RecommendedConstructor;

public final class TariffsChangeRepositoryImpl_Factory implements Factory<TariffsChangeRepositoryImpl> {
  private final Provider<TariffsApiService> apiProvider;

  private final Provider<RecommendedConstructor> recommendedConstructorProvider;

  private TariffsChangeRepositoryImpl_Factory(Provider<TariffsApiService> apiProvider,
                                              Provider<RecommendedConstructor> recommendedConstructorProvider) {
    this.apiProvider = apiProvider;
    this.recommendedConstructorProvider = recommendedConstructorProvider;
  }

  @Override
  public TariffsChangeRepositoryImpl get() {
    // The API provider is read before the constructor provider, matching the constructor's
    // parameter order. Nothing is kept between calls.
    return newInstance(apiProvider.get(), recommendedConstructorProvider.get());
  }

  public static TariffsChangeRepositoryImpl_Factory create(
      Provider<TariffsApiService> apiProvider,
      Provider<RecommendedConstructor> recommendedConstructorProvider) {
    return new TariffsChangeRepositoryImpl_Factory(apiProvider, recommendedConstructorProvider);
  }

  /**
   * Usable directly when both dependencies are already resolved.
   */
  public static TariffsChangeRepositoryImpl newInstance(TariffsApiService api,
                                                        RecommendedConstructor recommendedConstructor) {
    return new TariffsChangeRepositoryImpl(api, recommendedConstructor);
  }
}
