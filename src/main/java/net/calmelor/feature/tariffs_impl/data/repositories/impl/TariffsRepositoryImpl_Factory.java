/*
 * Supplies TariffsRepositoryImpl from six providers: a coroutine dispatcher holder, the tariffs
 * API service, the recommended and active constructors, a ResourceProvider.Extension and a mapper
 * for unlimited user services. create captures the providers without resolving them. get resolves
 * all six in constructor order and hands them to newInstance, which calls the repository
 * constructor, so every get yields a new repository.
 */
package net.calmelor.feature.tariffs_impl.data.repositories.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.tariffs_impl.api.TariffsApiService;
import net.calmelor.feature.tariffs_impl.data.mappers.TariffRepositoryCoroutineDispatcherProvider;
import net.calmelor.feature.tariffs_impl.data.mappers.TariffUserServiceUnlimMapper;
import net.calmelor.feature.tariffs_impl.domain.constructor.active.ActiveConstructor;
import net.calmelor.feature.tariffs_impl.domain.constructor.recommended.RecommendedConstructor;

public final class TariffsRepositoryImpl_Factory implements Factory<TariffsRepositoryImpl> {
  private final Provider<TariffRepositoryCoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<TariffsApiService> apiProvider;

  private final Provider<RecommendedConstructor> recommendedConstructorProvider;

  private final Provider<ActiveConstructor> activeConstructorProvider;

  /**
   * Although named resourceProvider, this field holds a Provider of ResourceProvider.Extension.
   * get unwraps it, so the repository receives the Extension itself rather than the provider.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<TariffUserServiceUnlimMapper> userServiceUnlimMapperProvider;

  /**
   * Private. The six providers are kept untouched, so creating the factory resolves none of the
   * dependencies.
   */
  private TariffsRepositoryImpl_Factory(
      Provider<TariffRepositoryCoroutineDispatcherProvider> dispatcherProvider,
      Provider<TariffsApiService> apiProvider,
      Provider<RecommendedConstructor> recommendedConstructorProvider,
      Provider<ActiveConstructor> activeConstructorProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<TariffUserServiceUnlimMapper> userServiceUnlimMapperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.apiProvider = apiProvider;
    this.recommendedConstructorProvider = recommendedConstructorProvider;
    this.activeConstructorProvider = activeConstructorProvider;
    this.resourceProvider = resourceProvider;
    this.userServiceUnlimMapperProvider = userServiceUnlimMapperProvider;
  }

  @Override
  public TariffsRepositoryImpl get() {
    // Resolution happens on every call. If any provider throws, no repository is built and the
    // exception reaches the caller of get.
    return newInstance(dispatcherProvider.get(), apiProvider.get(), recommendedConstructorProvider.get(), activeConstructorProvider.get(), resourceProvider.get(), userServiceUnlimMapperProvider.get());
  }

  public static TariffsRepositoryImpl_Factory create(
      Provider<TariffRepositoryCoroutineDispatcherProvider> dispatcherProvider,
      Provider<TariffsApiService> apiProvider,
      Provider<RecommendedConstructor> recommendedConstructorProvider,
      Provider<ActiveConstructor> activeConstructorProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<TariffUserServiceUnlimMapper> userServiceUnlimMapperProvider) {
    return new TariffsRepositoryImpl_Factory(dispatcherProvider, apiProvider, recommendedConstructorProvider, activeConstructorProvider, resourceProvider, userServiceUnlimMapperProvider);
  }

  /**
   * Same construction as get but with values already resolved, in the same parameter order as the
   * repository constructor.
   */
  public static TariffsRepositoryImpl newInstance(
      TariffRepositoryCoroutineDispatcherProvider dispatcherProvider, TariffsApiService api,
      RecommendedConstructor recommendedConstructor, ActiveConstructor activeConstructor,
      ResourceProvider.Extension resourceProvider,
      TariffUserServiceUnlimMapper userServiceUnlimMapper) {
    return new TariffsRepositoryImpl(dispatcherProvider, api, recommendedConstructor, activeConstructor, resourceProvider, userServiceUnlimMapper);
  }
}
