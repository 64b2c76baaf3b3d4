/*
 * Supplies a CallFeatureApi built from the Application. create() only stores the Application
 * provider and does not resolve it. Each get() resolves the Application at that moment and passes
 * it to SynchronizationModule.Companion.provideCallFeatureApi. The static provideCallFeatureApi
 * can also be called directly without a factory instance.
 */
package net.calmelor.feature.synchronization_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.call_api.CallFeatureApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynchronizationModule_Companion_ProvideCallFeatureApiFactory implements Factory<CallFeatureApi> {
  private final Provider<Application> applicationProvider;

  private SynchronizationModule_Companion_ProvideCallFeatureApiFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CallFeatureApi get() {
    // Not cached: every get() runs the module method again with a freshly resolved Application.
    return provideCallFeatureApi(applicationProvider.get());
  }

  public static SynchronizationModule_Companion_ProvideCallFeatureApiFactory create(
      Provider<Application> applicationProvider) {
    return new SynchronizationModule_Companion_ProvideCallFeatureApiFactory(applicationProvider);
  }

  public static CallFeatureApi provideCallFeatureApi(Application application) {
    // A null return from the module method is turned into a NullPointerException here, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(SynchronizationModule.Companion.provideCallFeatureApi(application));
  }
}
