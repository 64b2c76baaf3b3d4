/*
 * Builds BalanceMapper objects around a UserSessionFeatureApi: create keeps the provider, get
 * pulls an API instance from it on each call, and newInstance passes it to the constructor. Unlike
 * the dependency-free mapper factories here, each call to create makes a new factory.
 */
package net.calmelor.feature.personal_account_impl.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class BalanceMapper_Factory implements Factory<BalanceMapper> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private BalanceMapper_Factory(Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public BalanceMapper get() {
    return newInstance(userSessionFeatureApiProvider.get());
  }

  public static BalanceMapper_Factory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new BalanceMapper_Factory(userSessionFeatureApiProvider);
  }

  /**
   * Lets callers holding a session API build the mapper directly, without a provider.
   */
  public static BalanceMapper newInstance(UserSessionFeatureApi userSessionFeatureApi) {
    return new BalanceMapper(userSessionFeatureApi);
  }
}
