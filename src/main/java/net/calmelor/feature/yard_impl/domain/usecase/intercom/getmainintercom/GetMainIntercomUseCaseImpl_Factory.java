/*
 * Supplies GetMainIntercomUseCaseImpl instances to Dagger. create wraps a YardDataFeatureApi
 * provider, and each get resolves it and passes the value to newInstance, which calls the
 * constructor.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainintercom;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetMainIntercomUseCaseImpl_Factory implements Factory<GetMainIntercomUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  /**
   * Private, so create is the only way to build this factory from outside.
   */
  private GetMainIntercomUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GetMainIntercomUseCaseImpl get() {
    // The provider is asked again on every call, and a new use case results each time.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static GetMainIntercomUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GetMainIntercomUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  /** Proxies {@link GetMainIntercomUseCaseImpl#GetMainIntercomUseCaseImpl(YardDataFeatureApi)}. */
  public static GetMainIntercomUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new GetMainIntercomUseCaseImpl(yardDataFeatureApi);
  }
}
