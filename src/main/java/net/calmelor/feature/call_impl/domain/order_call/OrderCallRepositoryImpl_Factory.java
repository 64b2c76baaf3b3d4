/*
 * Supplies OrderCallRepositoryImpl instances. create stores an OrderCallApiService provider, and
 * get pulls a service from it on each call and hands it to newInstance, which runs the
 * constructor.
 */
package net.calmelor.feature.call_impl.domain.order_call;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.api.OrderCallApiService;

public final class OrderCallRepositoryImpl_Factory implements Factory<OrderCallRepositoryImpl> {
  private final Provider<OrderCallApiService> orderCallApiServiceProvider;

  private OrderCallRepositoryImpl_Factory(
      Provider<OrderCallApiService> orderCallApiServiceProvider) {
    this.orderCallApiServiceProvider = orderCallApiServiceProvider;
  }

  @Override
  public OrderCallRepositoryImpl get() {
    // No instance is kept here, so two get calls yield two repositories, each holding whatever
    // service the provider returned at that moment.
    return newInstance(orderCallApiServiceProvider.get());
  }

  public static OrderCallRepositoryImpl_Factory create(
      Provider<OrderCallApiService> orderCallApiServiceProvider) {
    return new OrderCallRepositoryImpl_Factory(orderCallApiServiceProvider);
  }

  public static OrderCallRepositoryImpl newInstance(OrderCallApiService orderCallApiService) {
    return new OrderCallRepositoryImpl(orderCallApiService);
  }
}
