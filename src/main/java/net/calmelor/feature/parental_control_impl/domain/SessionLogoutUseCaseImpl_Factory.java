/*
 * Produces SessionLogoutUseCaseImpl objects, each wrapping an ApiTokenRevoker taken from the
 * stored provider when get is called.
 */
package net.calmelor.feature.parental_control_impl.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionLogoutUseCaseImpl_Factory implements Factory<SessionLogoutUseCaseImpl> {
  private final Provider<ApiTokenRevoker> tokenRevokerProvider;

  private SessionLogoutUseCaseImpl_Factory(Provider<ApiTokenRevoker> tokenRevokerProvider) {
    this.tokenRevokerProvider = tokenRevokerProvider;
  }

  @Override
  public SessionLogoutUseCaseImpl get() {
    // The provider is resolved on every call, so each new use case receives whatever revoker the
    // provider returns at that moment.
    return newInstance(tokenRevokerProvider.get());
  }

  public static SessionLogoutUseCaseImpl_Factory create(
      Provider<ApiTokenRevoker> tokenRevokerProvider) {
    return new SessionLogoutUseCaseImpl_Factory(tokenRevokerProvider);
  }

  public static SessionLogoutUseCaseImpl newInstance(ApiTokenRevoker tokenRevoker) {
    return new SessionLogoutUseCaseImpl(tokenRevoker);
  }
}
