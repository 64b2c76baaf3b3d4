/*
 * Builds a BannerStateFactory from a UserSessionFeatureApi by calling the HomeModule companion's
 * provider method. The constructor is private, so instances come only from create(). Each get()
 * resolves the session API and then delegates to the static provideBannerStateFactory.
 */
package com.calmelor.lk.di.module;

import com.calmelor.lk.ui.root.screens.home.banner.state.BannerStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class HomeModule_Companion_ProvideBannerStateFactoryFactory implements Factory<BannerStateFactory> {
  /**
   * Kept as a provider so the session API is looked up only when get() runs, not when this factory
   * is created.
   */
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private HomeModule_Companion_ProvideBannerStateFactoryFactory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public BannerStateFactory get() {
    // The provider is queried again on every call, and this class stores no result between calls.
    return provideBannerStateFactory(userSessionFeatureApiProvider.get());
  }

  public static HomeModule_Companion_ProvideBannerStateFactoryFactory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new HomeModule_Companion_ProvideBannerStateFactoryFactory(userSessionFeatureApiProvider);
  }

  public static BannerStateFactory provideBannerStateFactory(
      UserSessionFeatureApi userSessionFeatureApi) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideBannerStateFactory(userSessionFeatureApi));
  }
}
