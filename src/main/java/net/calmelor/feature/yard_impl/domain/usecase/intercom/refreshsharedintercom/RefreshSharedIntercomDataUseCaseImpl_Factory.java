/*
 * Supplies RefreshSharedIntercomDataUseCaseImpl objects to Dagger from a provider of
 * YardDataFeatureApi. create wraps the provider, get resolves it and passes the result to
 * newInstance, and newInstance is the one place that calls the use case's constructor.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.refreshsharedintercom;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class RefreshSharedIntercomDataUseCaseImpl_Factory implements Factory<RefreshSharedIntercomDataUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private RefreshSharedIntercomDataUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public RefreshSharedIntercomDataUseCaseImpl get() {
    // The provider is asked again on every call, so each get builds a new use case, and this
    // factory caches nothing.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static RefreshSharedIntercomDataUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new RefreshSharedIntercomDataUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static RefreshSharedIntercomDataUseCaseImpl newInstance(
      YardDataFeatureApi yardDataFeatureApi) {
    return new RefreshSharedIntercomDataUseCaseImpl(yardDataFeatureApi);
  }
}
