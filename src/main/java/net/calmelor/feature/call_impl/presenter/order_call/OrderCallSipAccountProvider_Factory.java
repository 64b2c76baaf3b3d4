/*
 * Creates OrderCallSipAccountProvider objects, each wrapping a UserSessionFeatureApi. create keeps
 * the session provider, and get asks it for a value each time and passes it to newInstance, which
 * calls the constructor.
 */
package net.calmelor.feature.call_impl.presenter.order_call;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class OrderCallSipAccountProvider_Factory implements Factory<OrderCallSipAccountProvider> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private OrderCallSipAccountProvider_Factory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public OrderCallSipAccountProvider get() {
    // Every call returns a new account provider. Since OrderCallOutgoingVoipCall_Factory depends
    // on a provider of this type, each outgoing call built there can get its own instance.
    return newInstance(userSessionFeatureApiProvider.get());
  }

  public static OrderCallSipAccountProvider_Factory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new OrderCallSipAccountProvider_Factory(userSessionFeatureApiProvider);
  }

  public static OrderCallSipAccountProvider newInstance(
      UserSessionFeatureApi userSessionFeatureApi) {
    return new OrderCallSipAccountProvider(userSessionFeatureApi);
  }
}
