/*
 * Assembles OrderCallOutgoingVoipCall objects from an Android Context, a UserSessionFeatureApi and
 * an OrderCallSipAccountProvider. create records one provider per dependency. Every get call pulls
 * a fresh value from each and passes all three to the constructor via newInstance.
 */
package net.calmelor.feature.call_impl.presenter.order_call;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class OrderCallOutgoingVoipCall_Factory implements Factory<OrderCallOutgoingVoipCall> {
  private final Provider<Context> appContextProvider;
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;
  /**
   * OrderCallSipAccountProvider is itself built from a UserSessionFeatureApi, so the session
   * dependency can reach the call both directly and through this object.
   */
  private final Provider<OrderCallSipAccountProvider> sipAccountProvider;

  private OrderCallOutgoingVoipCall_Factory(
      Provider<Context> appContextProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<OrderCallSipAccountProvider> sipAccountProvider) {
    this.appContextProvider = appContextProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.sipAccountProvider = sipAccountProvider;
  }

  @Override
  public OrderCallOutgoingVoipCall get() {
    // The providers are queried in argument order: context, user session, then SIP account
    // provider.
    return newInstance(
        appContextProvider.get(), userSessionFeatureApiProvider.get(), sipAccountProvider.get());
  }

  public static OrderCallOutgoingVoipCall_Factory create(
      Provider<Context> appContextProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<OrderCallSipAccountProvider> sipAccountProvider) {
    return new OrderCallOutgoingVoipCall_Factory(
        appContextProvider, userSessionFeatureApiProvider, sipAccountProvider);
  }

  public static OrderCallOutgoingVoipCall newInstance(Context appContext,
      UserSessionFeatureApi userSessionFeatureApi, OrderCallSipAccountProvider sipAccountProvider) {
    return new OrderCallOutgoingVoipCall(appContext, userSessionFeatureApi, sipAccountProvider);
  }
}
