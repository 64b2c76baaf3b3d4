/*
 * Supplies YardIntercomIsSharedUseCaseImpl instances to Dagger from a UserSessionFeatureApi
 * provider stored by create. get resolves that provider and builds the use case through
 * newInstance.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.getisshared;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class YardIntercomIsSharedUseCaseImpl_Factory implements Factory<YardIntercomIsSharedUseCaseImpl> {
  /**
   * Resolved per get call, so the UserSessionFeatureApi is fetched only when an instance is
   * requested.
   */
  private final Provider<UserSessionFeatureApi> userSessionProvider;

  private YardIntercomIsSharedUseCaseImpl_Factory(
      Provider<UserSessionFeatureApi> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public YardIntercomIsSharedUseCaseImpl get() {
    // Returns a new use case each time, and this class keeps no instance.
    return newInstance(userSessionProvider.get());
  }

  public static YardIntercomIsSharedUseCaseImpl_Factory create(
      Provider<UserSessionFeatureApi> userSessionProvider) {
    return new YardIntercomIsSharedUseCaseImpl_Factory(userSessionProvider);
  }

  /** Proxies {@link YardIntercomIsSharedUseCaseImpl#YardIntercomIsSharedUseCaseImpl(UserSessionFeatureApi)}. */
  public static YardIntercomIsSharedUseCaseImpl newInstance(UserSessionFeatureApi userSession) {
    return new YardIntercomIsSharedUseCaseImpl(userSession);
  }
}
