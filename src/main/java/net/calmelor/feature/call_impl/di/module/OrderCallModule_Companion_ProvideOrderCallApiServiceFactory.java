/*
 * Builds the OrderCallApiService from the Android Application by delegating to
 * OrderCallModule.Companion.provideOrderCallApiService, resolving the Application on each get.
 */
package net.calmelor.feature.call_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.api.OrderCallApiService;

public final class OrderCallModule_Companion_ProvideOrderCallApiServiceFactory implements Factory<OrderCallApiService> {
  /**
   * Requires the Application type specifically, not a general Context.
   */
  private final Provider<Application> applicationProvider;

  private OrderCallModule_Companion_ProvideOrderCallApiServiceFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderCallApiService get() {
    return provideOrderCallApiService(applicationProvider.get());
  }

  public static OrderCallModule_Companion_ProvideOrderCallApiServiceFactory create(
      Provider<Application> applicationProvider) {
    return new OrderCallModule_Companion_ProvideOrderCallApiServiceFactory(applicationProvider);
  }

  public static OrderCallApiService provideOrderCallApiService(Application application) {
    // The static form lets the module method be called with a ready Application; a null result
    // raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(OrderCallModule.Companion.provideOrderCallApiService(application));
  }
}
