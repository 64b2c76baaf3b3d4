/*
 * Creates CinemaRepositoryImpl from five providers: the API service, registration task storage,
 * result mapper, app config and UI components feature API. create stores them; get resolves each
 * one per call and passes the values to newInstance, which calls the constructor, so each get
 * builds a new repository. newInstance also serves code that already holds the five dependencies.
 */
package net.calmelor.feature.cinema_impl.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.data.ResultMapper;
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi;
import net.calmelor.feature.cinema_impl.data.api.CinemaApiService;
import net.calmelor.feature.cinema_impl.data.storage.RegistrationTaskStorage;
import net.calmelor.library.core_config.AppConfig;

public final class CinemaRepositoryImpl_Factory implements Factory<CinemaRepositoryImpl> {
  /**
   * Providers, not instances, are kept; whether repeated get calls share the same dependency
   * objects depends on how each provider is bound.
   */
  private final Provider<CinemaApiService> apiProvider;

  private final Provider<RegistrationTaskStorage> registrationTaskStorageProvider;

  private final Provider<ResultMapper> mapperProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UiComponentsFeatureApi> uiComponentsFeatureApiProvider;

  private CinemaRepositoryImpl_Factory(Provider<CinemaApiService> apiProvider,
      Provider<RegistrationTaskStorage> registrationTaskStorageProvider,
      Provider<ResultMapper> mapperProvider, Provider<AppConfig> appConfigProvider,
      Provider<UiComponentsFeatureApi> uiComponentsFeatureApiProvider) {
    this.apiProvider = apiProvider;
    this.registrationTaskStorageProvider = registrationTaskStorageProvider;
    this.mapperProvider = mapperProvider;
    this.appConfigProvider = appConfigProvider;
    this.uiComponentsFeatureApiProvider = uiComponentsFeatureApiProvider;
  }

  @Override
  public CinemaRepositoryImpl get() {
    // Providers are asked in argument order; if one throws, no repository is created.
    return newInstance(apiProvider.get(), registrationTaskStorageProvider.get(), mapperProvider.get(), appConfigProvider.get(), uiComponentsFeatureApiProvider.get());
  }

  /**
   * Only stores the providers; no lookup happens here.
   */
  public static CinemaRepositoryImpl_Factory create(Provider<CinemaApiService> apiProvider,
      Provider<RegistrationTaskStorage> registrationTaskStorageProvider,
      Provider<ResultMapper> mapperProvider, Provider<AppConfig> appConfigProvider,
      Provider<UiComponentsFeatureApi> uiComponentsFeatureApiProvider) {
    return new CinemaRepositoryImpl_Factory(apiProvider, registrationTaskStorageProvider, mapperProvider, appConfigProvider, uiComponentsFeatureApiProvider);
  }

  public static CinemaRepositoryImpl newInstance(CinemaApiService api,
      RegistrationTaskStorage registrationTaskStorage, ResultMapper mapper, AppConfig appConfig,
      UiComponentsFeatureApi uiComponentsFeatureApi) {
    return new CinemaRepositoryImpl(api, registrationTaskStorage, mapper, appConfig, uiComponentsFeatureApi);
  }
}
