/*
 * Supplies a UserSessionFeatureApi created from the Application by
 * TvModule.Companion.provideUserSessionFeatureApi. Each get() reads the Application provider and
 * calls the module method again, and nothing is held here between calls.
 */
package net.calmelor.feature.tv_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class TvModule_Companion_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  private final Provider<Application> applicationProvider;

  /**
   * Private, so create() is the only public way to build this factory.
   */
  private TvModule_Companion_ProvideUserSessionFeatureApiFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    return provideUserSessionFeatureApi(applicationProvider.get());
  }

  public static TvModule_Companion_ProvideUserSessionFeatureApiFactory create(
      Provider<Application> applicationProvider) {
    return new TvModule_Companion_ProvideUserSessionFeatureApiFactory(applicationProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException, so callers
   * of get() never see a null session API.
   */
  public static UserSessionFeatureApi provideUserSessionFeatureApi(Application application) {
    return Preconditions.checkNotNullFromProvides(TvModule.Companion.provideUserSessionFeatureApi(application));
  }
}
