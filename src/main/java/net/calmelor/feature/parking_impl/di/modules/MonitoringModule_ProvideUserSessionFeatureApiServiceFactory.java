/*
 * Supplies UserSessionFeatureApi by handing the Android Application to
 * MonitoringModule.provideUserSessionFeatureApiService. The factory keeps the module and an
 * Application provider from create. Every get resolves the Application and delegates through the
 * static helper, which refuses a null API. Nothing is cached, so repeated get calls each invoke
 * the module method.
 */
package net.calmelor.feature.parking_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class MonitoringModule_ProvideUserSessionFeatureApiServiceFactory implements Factory<UserSessionFeatureApi> {
  private final MonitoringModule module;

  /**
   * This Application provider is resolved lazily on each get, not when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  private MonitoringModule_ProvideUserSessionFeatureApiServiceFactory(MonitoringModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    return provideUserSessionFeatureApiService(module, applicationProvider.get());
  }

  public static MonitoringModule_ProvideUserSessionFeatureApiServiceFactory create(
      MonitoringModule module, Provider<Application> applicationProvider) {
    return new MonitoringModule_ProvideUserSessionFeatureApiServiceFactory(module, applicationProvider);
  }

  public static UserSessionFeatureApi provideUserSessionFeatureApiService(MonitoringModule instance,
      Application application) {
    // A null from the module raises a NullPointerException here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSessionFeatureApiService(application));
  }
}
