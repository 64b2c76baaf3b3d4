/*
 * Supplies PaymentMethodBuilderImpl from two providers, a resource extension and the user session
 * feature API. get reads one value from each provider on every call and passes them to
 * newInstance, which forwards them to the constructor in the same order. Callers that already hold
 * both values can call newInstance directly and skip the providers.
 */
package net.calmelor.feature.pay_impl.data.builders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class PaymentMethodBuilderImpl_Factory implements Factory<PaymentMethodBuilderImpl> {
  /**
   * Holds a Provider of ResourceProvider.Extension, not the extension itself, despite the field
   * name.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private PaymentMethodBuilderImpl_Factory(Provider<ResourceProvider.Extension> resourceProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.resourceProvider = resourceProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public PaymentMethodBuilderImpl get() {
    // The resource extension is read before the session API, matching the constructor's parameter
    // order.
    return newInstance(resourceProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static PaymentMethodBuilderImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new PaymentMethodBuilderImpl_Factory(resourceProvider, userSessionFeatureApiProvider);
  }

  public static PaymentMethodBuilderImpl newInstance(ResourceProvider.Extension resourceProvider,
      UserSessionFeatureApi userSessionFeatureApi) {
    return new PaymentMethodBuilderImpl(resourceProvider, userSessionFeatureApi);
  }
}
