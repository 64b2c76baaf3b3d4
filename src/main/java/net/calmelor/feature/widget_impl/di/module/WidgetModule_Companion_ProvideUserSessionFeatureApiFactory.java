/*
 * Supplies a UserSessionFeatureApi that WidgetModule.Companion obtains from the Application. The
 * only stored state is the Application provider, set once in the private constructor through
 * create(); get() reads it each time and delegates to provideUserSessionFeatureApi.
 */
package net.calmelor.feature.widget_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class WidgetModule_Companion_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  private final Provider<Application> appProvider;

  private WidgetModule_Companion_ProvideUserSessionFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    return provideUserSessionFeatureApi(appProvider.get());
  }

  public static WidgetModule_Companion_ProvideUserSessionFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new WidgetModule_Companion_ProvideUserSessionFeatureApiFactory(appProvider);
  }

  /**
   * Rejects a null result with a NullPointerException, so injection fails at this point.
   */
  public static UserSessionFeatureApi provideUserSessionFeatureApi(Application app) {
    return Preconditions.checkNotNullFromProvides(WidgetModule.Companion.provideUserSessionFeatureApi(app));
  }
}
