/*
 * Builds CreateOrderCallSessionUseCase objects for an injection graph. create wraps an
 * OrderCallRepository provider once, and each get call takes a repository from it and passes it to
 * newInstance, which runs the constructor.
 */
package net.calmelor.feature.call_impl.domain.order_call;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateOrderCallSessionUseCase_Factory implements Factory<CreateOrderCallSessionUseCase> {
  private final Provider<OrderCallRepository> orderCallRepositoryProvider;

  private CreateOrderCallSessionUseCase_Factory(
      Provider<OrderCallRepository> orderCallRepositoryProvider) {
    this.orderCallRepositoryProvider = orderCallRepositoryProvider;
  }

  @Override
  public CreateOrderCallSessionUseCase get() {
    // Nothing is cached, so every call returns a new use case. Whether the repositories are shared
    // depends on the provider.
    return newInstance(orderCallRepositoryProvider.get());
  }

  public static CreateOrderCallSessionUseCase_Factory create(
      Provider<OrderCallRepository> orderCallRepositoryProvider) {
    return new CreateOrderCallSessionUseCase_Factory(orderCallRepositoryProvider);
  }

  public static CreateOrderCallSessionUseCase newInstance(
      OrderCallRepository orderCallRepository) {
    return new CreateOrderCallSessionUseCase(orderCallRepository);
  }
}
