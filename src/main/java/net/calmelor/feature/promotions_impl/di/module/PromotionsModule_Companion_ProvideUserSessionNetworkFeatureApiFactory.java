/*
 * Supplies a UserSessionNetworkFeatureApi from the Android Application through
 * PromotionsModule.Companion.provideUserSessionNetworkFeatureApi. create stores the Application
 * provider, and get resolves it and repeats the module call on every request.
 */
package net.calmelor.feature.promotions_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi;

public final class PromotionsModule_Companion_ProvideUserSessionNetworkFeatureApiFactory implements Factory<UserSessionNetworkFeatureApi> {
  private final Provider<Application> appProvider;

  private PromotionsModule_Companion_ProvideUserSessionNetworkFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionNetworkFeatureApi get() {
    return provideUserSessionNetworkFeatureApi(appProvider.get());
  }

  public static PromotionsModule_Companion_ProvideUserSessionNetworkFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new PromotionsModule_Companion_ProvideUserSessionNetworkFeatureApiFactory(appProvider);
  }

  public static UserSessionNetworkFeatureApi provideUserSessionNetworkFeatureApi(Application app) {
    // checkNotNullFromProvides makes a null from the module fail right away with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(PromotionsModule.Companion.provideUserSessionNetworkFeatureApi(app));
  }
}
