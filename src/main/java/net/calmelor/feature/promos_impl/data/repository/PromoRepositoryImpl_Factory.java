/*
 * Builds PromoRepositoryImpl objects from two providers. create wraps the providers in a factory,
 * because the constructor is private. Each get then pulls an API service and a result mapper from
 * them and passes both to newInstance, which calls the repository constructor directly.
 */
package net.calmelor.feature.promos_impl.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promos_impl.api.PromosStoriesApiService;
import net.calmelor.library.core_common.mapper.ResultMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromoRepositoryImpl_Factory implements Factory<PromoRepositoryImpl> {
  private final Provider<PromosStoriesApiService> apiServiceProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private PromoRepositoryImpl_Factory(Provider<PromosStoriesApiService> apiServiceProvider,
      Provider<ResultMapper> resultMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public PromoRepositoryImpl get() {
    // Both providers are asked again on every call, so whether repositories share one service or
    // mapper depends on the providers given to create, not on this factory.
    return newInstance(apiServiceProvider.get(), resultMapperProvider.get());
  }

  public static PromoRepositoryImpl_Factory create(
      Provider<PromosStoriesApiService> apiServiceProvider,
      Provider<ResultMapper> resultMapperProvider) {
    return new PromoRepositoryImpl_Factory(apiServiceProvider, resultMapperProvider);
  }

  // Static, so callers that already hold the two objects can build a repository without any
  // providers.
  public static PromoRepositoryImpl newInstance(PromosStoriesApiService apiService,
      ResultMapper resultMapper) {
    return new PromoRepositoryImpl(apiService, resultMapper);
  }
}
