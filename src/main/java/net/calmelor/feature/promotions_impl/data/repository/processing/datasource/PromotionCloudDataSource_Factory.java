/*
 * Produces PromotionCloudDataSource instances backed by the promotion API service, a result mapper
 * and the user session API. get() resolves the three stored providers and forwards their values
 * through newInstance(), giving a new data source on each call.
 */
package net.calmelor.feature.promotions_impl.data.repository.processing.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.api.PromotionApiService;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class PromotionCloudDataSource_Factory implements Factory<PromotionCloudDataSource> {
  private final Provider<PromotionApiService> apiProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private PromotionCloudDataSource_Factory(Provider<PromotionApiService> apiProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.apiProvider = apiProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public PromotionCloudDataSource get() {
    // Each provider is consulted once per call, in constructor order: api, result mapper, then
    // session.
    return newInstance(apiProvider.get(), resultMapperProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static PromotionCloudDataSource_Factory create(Provider<PromotionApiService> apiProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new PromotionCloudDataSource_Factory(apiProvider, resultMapperProvider, userSessionFeatureApiProvider);
  }

  /**
   * Argument order matches the constructor exactly; get() relies on this when passing resolved
   * provider values.
   */
  public static PromotionCloudDataSource newInstance(PromotionApiService api,
      ResultMapper resultMapper, UserSessionFeatureApi userSessionFeatureApi) {
    return new PromotionCloudDataSource(api, resultMapper, userSessionFeatureApi);
  }
}
