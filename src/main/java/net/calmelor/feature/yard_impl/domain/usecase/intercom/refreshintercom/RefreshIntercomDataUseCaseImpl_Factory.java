/*
 * Lets Dagger create RefreshIntercomDataUseCaseImpl: create wraps a Provider of
 * YardDataFeatureApi, and each get resolves it and builds a new use case through newInstance.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.refreshintercom;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class RefreshIntercomDataUseCaseImpl_Factory implements Factory<RefreshIntercomDataUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private RefreshIntercomDataUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public RefreshIntercomDataUseCaseImpl get() {
    // Resolving inside get rather than in the constructor defers obtaining the API until an
    // instance is actually requested, and repeats that step for each request.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static RefreshIntercomDataUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new RefreshIntercomDataUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static RefreshIntercomDataUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new RefreshIntercomDataUseCaseImpl(yardDataFeatureApi);
  }
}
