/*
 * Supplies a UserSessionFeatureApi by taking the Application from its provider and handing it to
 * SchedulerModule.Companion.provideUserSessionFeatureApi, rejecting a null result.
 */
package net.calmelor.component.scheduler_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchedulerModule_Companion_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  private final Provider<Application> appProvider;

  // Private, so instances come only from create(); the provider is stored rather than resolved, so
  // the Application is fetched on each get().
  private SchedulerModule_Companion_ProvideUserSessionFeatureApiFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    return provideUserSessionFeatureApi(appProvider.get());
  }

  public static SchedulerModule_Companion_ProvideUserSessionFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new SchedulerModule_Companion_ProvideUserSessionFeatureApiFactory(appProvider);
  }

  // Usable without a factory when an Application is already at hand; a null from the module method
  // raises NullPointerException here.
  public static UserSessionFeatureApi provideUserSessionFeatureApi(Application app) {
    return Preconditions.checkNotNullFromProvides(SchedulerModule.Companion.provideUserSessionFeatureApi(app));
  }
}
