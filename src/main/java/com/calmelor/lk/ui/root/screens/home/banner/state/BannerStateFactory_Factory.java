/*
 * Supplies BannerStateFactory instances to Dagger: create wraps a provider of the user session
 * API, and each get call pulls a session API from that provider and passes it to newInstance,
 * which calls the constructor directly.
 */
package com.calmelor.lk.ui.root.screens.home.banner.state;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class BannerStateFactory_Factory implements Factory<BannerStateFactory> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private BannerStateFactory_Factory(Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public BannerStateFactory get() {
    // The provider is read on every call, so whether calls share one session API depends on the
    // provider given to create, not on this class.
    return newInstance(userSessionFeatureApiProvider.get());
  }

  public static BannerStateFactory_Factory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new BannerStateFactory_Factory(userSessionFeatureApiProvider);
  }

  public static BannerStateFactory newInstance(UserSessionFeatureApi userSessionFeatureApi) {
    return new BannerStateFactory(userSessionFeatureApi);
  }
}
