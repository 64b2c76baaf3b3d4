/*
 * Wires a ProcessingAddressRepositoryImpl from four dependencies: the promotion API service, the
 * user session API, the user session network API and a result mapper. create() only stores the
 * four providers. Each get() resolves all of them and passes the values on through newInstance(),
 * so every call yields a new repository built from whatever the providers return at that moment.
 */
package net.calmelor.feature.promotions_impl.data.repository.connectionform;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.api.PromotionApiService;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi;

public final class ProcessingAddressRepositoryImpl_Factory implements Factory<ProcessingAddressRepositoryImpl> {
  /**
   * Each provider is kept unresolved until get(), so building the factory itself triggers no
   * dependency creation.
   */
  private final Provider<PromotionApiService> apiProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<UserSessionNetworkFeatureApi> userSessionNetworkFeatureApiProvider;

  private final Provider<ResultMapper> mapperProvider;

  private ProcessingAddressRepositoryImpl_Factory(Provider<PromotionApiService> apiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<UserSessionNetworkFeatureApi> userSessionNetworkFeatureApiProvider,
      Provider<ResultMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.userSessionNetworkFeatureApiProvider = userSessionNetworkFeatureApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ProcessingAddressRepositoryImpl get() {
    // Values are fetched in constructor order (api, session, network session, mapper), and each is
    // fetched freshly per call.
    return newInstance(apiProvider.get(), userSessionFeatureApiProvider.get(), userSessionNetworkFeatureApiProvider.get(), mapperProvider.get());
  }

  /**
   * Unlike the no-argument factories here, each create() call makes a distinct factory, since it
   * holds caller-supplied providers.
   */
  public static ProcessingAddressRepositoryImpl_Factory create(
      Provider<PromotionApiService> apiProvider, Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<UserSessionNetworkFeatureApi> userSessionNetworkFeatureApiProvider,
      Provider<ResultMapper> mapperProvider) {
    return new ProcessingAddressRepositoryImpl_Factory(apiProvider, userSessionFeatureApiProvider, userSessionNetworkFeatureApiProvider, mapperProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip providers; arguments go straight to the
   * constructor in the same order.
   */
  public static ProcessingAddressRepositoryImpl newInstance(PromotionApiService api,
      UserSessionFeatureApi userSessionFeatureApi,
      UserSessionNetworkFeatureApi userSessionNetworkFeatureApi, ResultMapper mapper) {
    return new ProcessingAddressRepositoryImpl(api, userSessionFeatureApi, userSessionNetworkFeatureApi, mapper);
  }
}
