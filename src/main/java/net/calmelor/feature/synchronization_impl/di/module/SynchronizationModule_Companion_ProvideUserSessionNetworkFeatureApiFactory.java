/*
 * Supplies a UserSessionNetworkFeatureApi built from the Application, following the same shape as
 * the other module factories. Each get() resolves the Application provider and calls
 * SynchronizationModule.Companion.provideUserSessionNetworkFeatureApi. The static provider method
 * lets the same result be produced from an Application the caller already holds.
 */
package net.calmelor.feature.synchronization_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynchronizationModule_Companion_ProvideUserSessionNetworkFeatureApiFactory implements Factory<UserSessionNetworkFeatureApi> {
  private final Provider<Application> applicationProvider;

  private SynchronizationModule_Companion_ProvideUserSessionNetworkFeatureApiFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserSessionNetworkFeatureApi get() {
    // Resolved again on each call, so any reuse of instances is up to the provider and the module.
    return provideUserSessionNetworkFeatureApi(applicationProvider.get());
  }

  public static SynchronizationModule_Companion_ProvideUserSessionNetworkFeatureApiFactory create(
      Provider<Application> applicationProvider) {
    return new SynchronizationModule_Companion_ProvideUserSessionNetworkFeatureApiFactory(applicationProvider);
  }

  public static UserSessionNetworkFeatureApi provideUserSessionNetworkFeatureApi(
      Application application) {
    // A null result from the module becomes a NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(SynchronizationModule.Companion.provideUserSessionNetworkFeatureApi(application));
  }
}
