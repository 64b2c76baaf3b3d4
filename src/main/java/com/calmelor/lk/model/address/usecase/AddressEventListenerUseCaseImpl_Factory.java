/*
 * Supplies AddressEventListenerUseCaseImpl objects to Dagger, building each one from the
 * AnalyticsApi its stored provider returns at get time.
 */
package com.calmelor.lk.model.address.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class AddressEventListenerUseCaseImpl_Factory implements Factory<AddressEventListenerUseCaseImpl> {
  private final Provider<AnalyticsApi> analyticsProvider;

  /**
   * Private, so create is the only way to obtain a factory; it only keeps the provider and
   * resolves nothing yet.
   */
  private AddressEventListenerUseCaseImpl_Factory(Provider<AnalyticsApi> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddressEventListenerUseCaseImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static AddressEventListenerUseCaseImpl_Factory create(
      Provider<AnalyticsApi> analyticsProvider) {
    return new AddressEventListenerUseCaseImpl_Factory(analyticsProvider);
  }

  public static AddressEventListenerUseCaseImpl newInstance(AnalyticsApi analytics) {
    return new AddressEventListenerUseCaseImpl(analytics);
  }
}
