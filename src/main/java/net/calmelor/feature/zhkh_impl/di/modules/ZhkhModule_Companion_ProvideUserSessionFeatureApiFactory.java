/*
 * Builds UserSessionFeatureApi from the Application through ZhkhModule.Companion. It is the source
 * the comment-to-entity mapper factory consumes. get() resolves the Application on every call and
 * repeats the module call each time.
 */
package net.calmelor.feature.zhkh_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ZhkhModule_Companion_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  private final Provider<Application> appProvider;

  private ZhkhModule_Companion_ProvideUserSessionFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    return provideUserSessionFeatureApi(appProvider.get());
  }

  public static ZhkhModule_Companion_ProvideUserSessionFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new ZhkhModule_Companion_ProvideUserSessionFeatureApiFactory(appProvider);
  }

  public static UserSessionFeatureApi provideUserSessionFeatureApi(Application app) {
    // A null result from the module method raises an exception here.
    return Preconditions.checkNotNullFromProvides(ZhkhModule.Companion.provideUserSessionFeatureApi(app));
  }
}
