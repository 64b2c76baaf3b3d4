/*
 * Builds QuickConnectionRepositoryImpl objects for Dagger from five dependencies, each held behind
 * its own provider. create wraps the five providers in a factory. get resolves all five on each
 * call and passes them to newInstance, which does the construction. Nothing is cached here, so
 * every get call asks every provider again and returns a new repository.
 */
package net.calmelor.feature.promotions_impl.data.repository.quick;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi;
import net.calmelor.feature.promotions_impl.api.PromotionApiService;
import net.calmelor.feature.promotions_impl.data.mappers.QuickConnectUiMapper;
import net.calmelor.feature.promotions_impl.data.mappers.TechnicalCapabilitiesMapper;
import net.calmelor.library.core_common.mapper.ResultMapper;

/**
 * Holds providers rather than resolved values, so each dependency is looked up only when a
 * repository is requested and not when the factory is built.
 */
public final class QuickConnectionRepositoryImpl_Factory implements Factory<QuickConnectionRepositoryImpl> {
  private final Provider<UiComponentsFeatureApi> uiComponentsFeatureApiProvider;

  private final Provider<PromotionApiService> promotionApiServiceProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private final Provider<TechnicalCapabilitiesMapper> technicalCapabilitiesMapperProvider;

  private final Provider<QuickConnectUiMapper> quickConnectUiMapperProvider;

  /**
   * Private, so factories come only from create; the providers are stored here but not called
   * until get runs.
   */
  private QuickConnectionRepositoryImpl_Factory(
      Provider<UiComponentsFeatureApi> uiComponentsFeatureApiProvider,
      Provider<PromotionApiService> promotionApiServiceProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<TechnicalCapabilitiesMapper> technicalCapabilitiesMapperProvider,
      Provider<QuickConnectUiMapper> quickConnectUiMapperProvider) {
    this.uiComponentsFeatureApiProvider = uiComponentsFeatureApiProvider;
    this.promotionApiServiceProvider = promotionApiServiceProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.technicalCapabilitiesMapperProvider = technicalCapabilitiesMapperProvider;
    this.quickConnectUiMapperProvider = quickConnectUiMapperProvider;
  }

  @Override
  public QuickConnectionRepositoryImpl get() {
    // The providers are called left to right in the same order as the constructor parameters. If
    // any provider throws, the exception propagates and no repository is built.
    return newInstance(uiComponentsFeatureApiProvider.get(), promotionApiServiceProvider.get(), resultMapperProvider.get(), technicalCapabilitiesMapperProvider.get(), quickConnectUiMapperProvider.get());
  }

  public static QuickConnectionRepositoryImpl_Factory create(
      Provider<UiComponentsFeatureApi> uiComponentsFeatureApiProvider,
      Provider<PromotionApiService> promotionApiServiceProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<TechnicalCapabilitiesMapper> technicalCapabilitiesMapperProvider,
      Provider<QuickConnectUiMapper> quickConnectUiMapperProvider) {
    return new QuickConnectionRepositoryImpl_Factory(uiComponentsFeatureApiProvider, promotionApiServiceProvider, resultMapperProvider, technicalCapabilitiesMapperProvider, quickConnectUiMapperProvider);
  }

  /**
   * Lets callers that already hold the five resolved dependencies build a repository without
   * providers. get delegates here, so construction is written in one place.
   */
  public static QuickConnectionRepositoryImpl newInstance(
      UiComponentsFeatureApi uiComponentsFeatureApi, PromotionApiService promotionApiService,
      ResultMapper resultMapper,
      TechnicalCapabilitiesMapper technicalCapabilitiesMapper,
      QuickConnectUiMapper quickConnectUiMapper) {
    return new QuickConnectionRepositoryImpl(uiComponentsFeatureApi, promotionApiService, resultMapper, technicalCapabilitiesMapper, quickConnectUiMapper);
  }
}
