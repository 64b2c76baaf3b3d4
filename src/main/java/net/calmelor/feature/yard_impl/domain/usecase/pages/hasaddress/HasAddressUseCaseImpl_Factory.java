/*
 * Supplies HasAddressUseCaseImpl objects built from a UserSessionFeatureApi provider. create wraps
 * the provider, and get resolves it through newInstance.
 */
package net.calmelor.feature.yard_impl.domain.usecase.pages.hasaddress;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class HasAddressUseCaseImpl_Factory implements Factory<HasAddressUseCaseImpl> {
  private final Provider<UserSessionFeatureApi> userSessionProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private HasAddressUseCaseImpl_Factory(Provider<UserSessionFeatureApi> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public HasAddressUseCaseImpl get() {
    // The session provider is resolved each time, so every returned use case receives the value
    // current at that call.
    return newInstance(userSessionProvider.get());
  }

  public static HasAddressUseCaseImpl_Factory create(
      Provider<UserSessionFeatureApi> userSessionProvider) {
    return new HasAddressUseCaseImpl_Factory(userSessionProvider);
  }

  public static HasAddressUseCaseImpl newInstance(UserSessionFeatureApi userSessionFeatureApi) {
    return new HasAddressUseCaseImpl(userSessionFeatureApi);
  }
}
