/*
 * Assembles OrderStatusRepository from three use cases, for fetching order status, sending a
 * review and closing the status. create stores one provider for each, and get reads all three and
 * passes them to newInstance, which keeps the constructor's argument order.
 */
package com.calmelor.lk.model.root.order_status;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderStatusRepository_Factory implements Factory<OrderStatusRepository> {
  /**
   * Supplies the GetOrderStatusUseCase that the repository receives as its first constructor
   * argument.
   */
  private final Provider<GetOrderStatusUseCase> getOrderStateUseCaseProvider;

  private final Provider<SendReviewOrderUseCase> sendReviewOrderUseCaseProvider;

  private final Provider<CloseOrderStatusUseCase> closeOrderStatusUseCaseProvider;

  private OrderStatusRepository_Factory(
      Provider<GetOrderStatusUseCase> getOrderStateUseCaseProvider,
      Provider<SendReviewOrderUseCase> sendReviewOrderUseCaseProvider,
      Provider<CloseOrderStatusUseCase> closeOrderStatusUseCaseProvider) {
    this.getOrderStateUseCaseProvider = getOrderStateUseCaseProvider;
    this.sendReviewOrderUseCaseProvider = sendReviewOrderUseCaseProvider;
    this.closeOrderStatusUseCaseProvider = closeOrderStatusUseCaseProvider;
  }

  @Override
  public OrderStatusRepository get() {
    // The three providers are read in constructor order (get status, send review, close) on every
    // call. Each get therefore builds a separate repository from whatever use cases the providers
    // return at that moment.
    return newInstance(
        getOrderStateUseCaseProvider.get(),
        sendReviewOrderUseCaseProvider.get(),
        closeOrderStatusUseCaseProvider.get());
  }

  public static OrderStatusRepository_Factory create(
      Provider<GetOrderStatusUseCase> getOrderStateUseCaseProvider,
      Provider<SendReviewOrderUseCase> sendReviewOrderUseCaseProvider,
      Provider<CloseOrderStatusUseCase> closeOrderStatusUseCaseProvider) {
    return new OrderStatusRepository_Factory(
        getOrderStateUseCaseProvider,
        sendReviewOrderUseCaseProvider,
        closeOrderStatusUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the three use cases build the repository directly. The
   * argument order must match the constructor, because two of the three parameters could easily be
   * swapped in a call.
   */
  public static OrderStatusRepository newInstance(
      GetOrderStatusUseCase getOrderStateUseCase,
      SendReviewOrderUseCase sendReviewOrderUseCase,
      CloseOrderStatusUseCase closeOrderStatusUseCase) {
    return new OrderStatusRepository(
        getOrderStateUseCase, sendReviewOrderUseCase, closeOrderStatusUseCase);
  }
}
