/*
 * Builds OrderCallViewModel objects from a CreateOrderCallSessionUseCase, an
 * OrderCallOutgoingVoipCall and an OrderCallAnalyticsTracker. create stores one provider for each,
 * and get pulls a value from all three and hands them to newInstance. The use case in turn needs
 * an OrderCallRepository, and the outgoing call needs a Context, a session and a SIP account
 * provider. Building one view model can therefore start a whole chain of lookups through the
 * factories in this feature.
 */
package net.calmelor.feature.call_impl.presenter.order_call;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.analytics.OrderCallAnalyticsTracker;
import net.calmelor.feature.call_impl.domain.order_call.CreateOrderCallSessionUseCase;

public final class OrderCallViewModel_Factory implements Factory<OrderCallViewModel> {
  private final Provider<CreateOrderCallSessionUseCase> createOrderCallSessionUseCaseProvider;
  private final Provider<OrderCallOutgoingVoipCall> orderCallOutgoingVoipCallProvider;
  private final Provider<OrderCallAnalyticsTracker> analyticsTrackerProvider;

  private OrderCallViewModel_Factory(
      Provider<CreateOrderCallSessionUseCase> createOrderCallSessionUseCaseProvider,
      Provider<OrderCallOutgoingVoipCall> orderCallOutgoingVoipCallProvider,
      Provider<OrderCallAnalyticsTracker> analyticsTrackerProvider) {
    this.createOrderCallSessionUseCaseProvider = createOrderCallSessionUseCaseProvider;
    this.orderCallOutgoingVoipCallProvider = orderCallOutgoingVoipCallProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public OrderCallViewModel get() {
    // When the outgoing-call provider is backed by OrderCallOutgoingVoipCall_Factory, resolving it
    // here also runs that factory's context, session and SIP account lookups. The analytics
    // tracker is fetched last.
    return newInstance(
        createOrderCallSessionUseCaseProvider.get(),
        orderCallOutgoingVoipCallProvider.get(),
        analyticsTrackerProvider.get());
  }

  public static OrderCallViewModel_Factory create(
      Provider<CreateOrderCallSessionUseCase> createOrderCallSessionUseCaseProvider,
      Provider<OrderCallOutgoingVoipCall> orderCallOutgoingVoipCallProvider,
      Provider<OrderCallAnalyticsTracker> analyticsTrackerProvider) {
    return new OrderCallViewModel_Factory(
        createOrderCallSessionUseCaseProvider,
        orderCallOutgoingVoipCallProvider,
        analyticsTrackerProvider);
  }

  /**
   * Argument order must match the OrderCallViewModel constructor: use case, outgoing call, then
   * analytics tracker. get and external callers both go through this single path.
   */
  public static OrderCallViewModel newInstance(
      CreateOrderCallSessionUseCase createOrderCallSessionUseCase,
      OrderCallOutgoingVoipCall orderCallOutgoingVoipCall,
      OrderCallAnalyticsTracker analyticsTracker) {
    return new OrderCallViewModel(createOrderCallSessionUseCase, orderCallOutgoingVoipCall, analyticsTracker);
  }
}
