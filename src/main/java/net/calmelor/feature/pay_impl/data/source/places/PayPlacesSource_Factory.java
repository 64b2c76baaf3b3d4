/*
 * Builds PayPlacesSource instances around a PayApiService provider; create keeps the provider, and
 * each get() resolves the service and constructs a new source through newInstance.
 */
package net.calmelor.feature.pay_impl.data.source.places;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.api.PayApiService;

public final class PayPlacesSource_Factory implements Factory<PayPlacesSource> {
  private final Provider<PayApiService> apiProvider;

  private PayPlacesSource_Factory(Provider<PayApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * The service is looked up only here, at call time, never when the factory is created.
   */
  @Override
  public PayPlacesSource get() {
    return newInstance(apiProvider.get());
  }

  public static PayPlacesSource_Factory create(Provider<PayApiService> apiProvider) {
    return new PayPlacesSource_Factory(apiProvider);
  }

  public static PayPlacesSource newInstance(PayApiService api) {
    return new PayPlacesSource(api);
  }
}
