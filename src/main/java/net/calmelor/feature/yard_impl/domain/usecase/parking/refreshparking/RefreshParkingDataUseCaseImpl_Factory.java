/*
 * Supplies RefreshParkingDataUseCaseImpl to Dagger from a single YardDataFeatureApi provider.
 * create() stores the provider, get() resolves it on each request, and newInstance() passes the
 * result to the constructor.
 */
package net.calmelor.feature.yard_impl.domain.usecase.parking.refreshparking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class RefreshParkingDataUseCaseImpl_Factory implements Factory<RefreshParkingDataUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private RefreshParkingDataUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public RefreshParkingDataUseCaseImpl get() {
    // Every call builds a new use case, while whether the API object itself is shared depends on
    // how the provider was bound.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static RefreshParkingDataUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new RefreshParkingDataUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static RefreshParkingDataUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new RefreshParkingDataUseCaseImpl(yardDataFeatureApi);
  }
}
