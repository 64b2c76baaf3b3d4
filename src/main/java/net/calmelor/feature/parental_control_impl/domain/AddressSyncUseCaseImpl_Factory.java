/*
 * Builds AddressSyncUseCaseImpl objects for Dagger by pulling a UserSessionNetworkFeatureApi from
 * its single provider and passing it to the constructor.
 */
package net.calmelor.feature.parental_control_impl.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi;

public final class AddressSyncUseCaseImpl_Factory implements Factory<AddressSyncUseCaseImpl> {
  private final Provider<UserSessionNetworkFeatureApi> userSessionNetworkApiProvider;

  /**
   * Private, so create is the only way to obtain a factory; the provider is only stored here and
   * is not queried until get runs.
   */
  private AddressSyncUseCaseImpl_Factory(
      Provider<UserSessionNetworkFeatureApi> userSessionNetworkApiProvider) {
    this.userSessionNetworkApiProvider = userSessionNetworkApiProvider;
  }

  @Override
  public AddressSyncUseCaseImpl get() {
    // Each call resolves the provider again and constructs a new use case, so this factory caches
    // nothing.
    return newInstance(userSessionNetworkApiProvider.get());
  }

  public static AddressSyncUseCaseImpl_Factory create(
      Provider<UserSessionNetworkFeatureApi> userSessionNetworkApiProvider) {
    return new AddressSyncUseCaseImpl_Factory(userSessionNetworkApiProvider);
  }

  public static AddressSyncUseCaseImpl newInstance(
      UserSessionNetworkFeatureApi userSessionNetworkApi) {
    return new AddressSyncUseCaseImpl(userSessionNetworkApi);
  }
}
