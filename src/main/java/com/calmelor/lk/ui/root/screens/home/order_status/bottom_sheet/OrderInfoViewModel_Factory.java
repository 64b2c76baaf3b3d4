/*
 * Builds OrderInfoViewModel instances from three providers. The order-status use case and user
 * session API are resolved on each get call, but the analytics provider itself is passed through,
 * so the view model receives a javax.inject.Provider and can fetch AnalyticsApi later or not at
 * all.
 */
package com.calmelor.lk.ui.root.screens.home.order_status.bottom_sheet;

import com.calmelor.lk.model.root.order_status.GetOrderStatusInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class OrderInfoViewModel_Factory implements Factory<OrderInfoViewModel> {
  private final Provider<GetOrderStatusInfoUseCase> getOrderStatusInfoUseCaseProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private OrderInfoViewModel_Factory(
      Provider<GetOrderStatusInfoUseCase> getOrderStatusInfoUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.getOrderStatusInfoUseCaseProvider = getOrderStatusInfoUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public OrderInfoViewModel get() {
    // The analytics argument is the stored provider object, not its value; passing it compiles
    // only because dagger.internal.Provider is a subtype of javax.inject.Provider.
    return newInstance(getOrderStatusInfoUseCaseProvider.get(), analyticsProvider, userSessionFeatureApiProvider.get());
  }

  public static OrderInfoViewModel_Factory create(
      Provider<GetOrderStatusInfoUseCase> getOrderStatusInfoUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new OrderInfoViewModel_Factory(getOrderStatusInfoUseCaseProvider, analyticsProvider, userSessionFeatureApiProvider);
  }

  /**
   * Code calling this method directly must supply a provider for analytics, not an AnalyticsApi
   * value.
   */
  public static OrderInfoViewModel newInstance(
      GetOrderStatusInfoUseCase getOrderStatusInfoUseCase, javax.inject.Provider<AnalyticsApi> analytics,
      UserSessionFeatureApi userSessionFeatureApi) {
    return new OrderInfoViewModel(getOrderStatusInfoUseCase, analytics, userSessionFeatureApi);
  }
}
