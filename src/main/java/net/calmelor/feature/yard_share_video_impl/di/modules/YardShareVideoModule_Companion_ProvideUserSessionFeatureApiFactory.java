/*
 * Provides UserSessionFeatureApi from the Android Application. get() reads the Application from
 * appProvider and passes it to YardShareVideoModule.Companion.provideUserSessionFeatureApi. The
 * result is the type ShareVideoViewModel_Factory resolves first when it builds a view model.
 */
package net.calmelor.feature.yard_share_video_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class YardShareVideoModule_Companion_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  private final Provider<Application> appProvider;

  private YardShareVideoModule_Companion_ProvideUserSessionFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    return provideUserSessionFeatureApi(appProvider.get());
  }

  public static YardShareVideoModule_Companion_ProvideUserSessionFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new YardShareVideoModule_Companion_ProvideUserSessionFeatureApiFactory(appProvider);
  }

  /**
   * Rejects a null from the module method with NullPointerException, so this path never hands out
   * a null session API.
   */
  public static UserSessionFeatureApi provideUserSessionFeatureApi(Application app) {
    return Preconditions.checkNotNullFromProvides(YardShareVideoModule.Companion.provideUserSessionFeatureApi(app));
  }
}
