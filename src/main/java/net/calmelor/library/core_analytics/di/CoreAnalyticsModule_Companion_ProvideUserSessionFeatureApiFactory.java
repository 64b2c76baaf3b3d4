/*
 * Resolves UserSessionFeatureApi for the analytics graph. On each get it hands the Application
 * from its provider to CoreAnalyticsModule.Companion.provideUserSessionFeatureApi, then rejects a
 * null result.
 */
package net.calmelor.library.core_analytics.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class CoreAnalyticsModule_Companion_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  /**
   * Read lazily: the Application is requested only when get runs, not when the factory is created.
   */
  private final Provider<Application> appProvider;

  private CoreAnalyticsModule_Companion_ProvideUserSessionFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    return provideUserSessionFeatureApi(appProvider.get());
  }

  public static CoreAnalyticsModule_Companion_ProvideUserSessionFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new CoreAnalyticsModule_Companion_ProvideUserSessionFeatureApiFactory(appProvider);
  }

  public static UserSessionFeatureApi provideUserSessionFeatureApi(Application app) {
    // NullPointerException is thrown here if the companion yields null, which keeps null out of
    // every consumer of the session API.
    return Preconditions.checkNotNullFromProvides(CoreAnalyticsModule.Companion.provideUserSessionFeatureApi(app));
  }
}
