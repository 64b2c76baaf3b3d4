/*
 * Supplies a UserSessionFeatureApi built from the Application. The factory stores the Application
 * provider and resolves it only when get() runs, then passes the result to
 * SynchronizationModule.Companion.provideUserSessionFeatureApiService. The static method of the
 * same name gives direct access for a caller that already has the Application.
 */
package net.calmelor.feature.synchronization_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynchronizationModule_Companion_ProvideUserSessionFeatureApiServiceFactory implements Factory<UserSessionFeatureApi> {
  private final Provider<Application> applicationProvider;

  private SynchronizationModule_Companion_ProvideUserSessionFeatureApiServiceFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    // Every get() calls the module method again with a freshly resolved Application; nothing is
    // cached here.
    return provideUserSessionFeatureApiService(applicationProvider.get());
  }

  public static SynchronizationModule_Companion_ProvideUserSessionFeatureApiServiceFactory create(
      Provider<Application> applicationProvider) {
    return new SynchronizationModule_Companion_ProvideUserSessionFeatureApiServiceFactory(applicationProvider);
  }

  public static UserSessionFeatureApi provideUserSessionFeatureApiService(Application application) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SynchronizationModule.Companion.provideUserSessionFeatureApiService(application));
  }
}
