/*
 * Builds GetActivatedDateUseCaseImpl objects for Dagger from a provider of UserSessionFeatureApi.
 * On each get call, the factory asks that provider for an instance and passes it to newInstance,
 * so every call returns a new use case. Whether the session API is shared between use cases
 * depends on the provider.
 */
package net.calmelor.feature.balance_impl.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class GetActivatedDateUseCaseImpl_Factory implements Factory<GetActivatedDateUseCaseImpl> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * Private, so the static create method is the only way to get this factory.
   */
  private GetActivatedDateUseCaseImpl_Factory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public GetActivatedDateUseCaseImpl get() {
    return newInstance(userSessionFeatureApiProvider.get());
  }

  public static GetActivatedDateUseCaseImpl_Factory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new GetActivatedDateUseCaseImpl_Factory(userSessionFeatureApiProvider);
  }

  public static GetActivatedDateUseCaseImpl newInstance(UserSessionFeatureApi userSessionFeatureApi) {
    return new GetActivatedDateUseCaseImpl(userSessionFeatureApi);
  }
}
