/*
 * Supplies OrderCallToHandsetUseCaseImpl to Dagger by holding a Provider of YardDataFeatureApi
 * and, on each get, asking it for an API object and building a new use case through newInstance.
 */
package net.calmelor.feature.yard_impl.domain.usecase.auth.ordercall;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class OrderCallToHandsetUseCaseImpl_Factory implements Factory<OrderCallToHandsetUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  /**
   * Private, so factories are made only through create.
   */
  private OrderCallToHandsetUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public OrderCallToHandsetUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static OrderCallToHandsetUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new OrderCallToHandsetUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  /**
   * Static, so code that already has a YardDataFeatureApi can build the use case without a
   * provider; get goes through the same method.
   */
  public static OrderCallToHandsetUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new OrderCallToHandsetUseCaseImpl(yardDataFeatureApi);
  }
}
