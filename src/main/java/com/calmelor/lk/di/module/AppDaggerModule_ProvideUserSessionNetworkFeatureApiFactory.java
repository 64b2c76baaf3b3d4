/*
 * Supplies UserSessionNetworkFeatureApi to Dagger by calling
 * AppDaggerModule.provideUserSessionNetworkFeatureApi with the Application from appProvider. The
 * factory keeps no result: each get() reads the provider and calls the module again, so whether
 * callers share one instance is not decided in this class.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi;

public final class AppDaggerModule_ProvideUserSessionNetworkFeatureApiFactory implements Factory<UserSessionNetworkFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideUserSessionNetworkFeatureApiFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionNetworkFeatureApi get() {
    return provideUserSessionNetworkFeatureApi(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideUserSessionNetworkFeatureApiFactory create(
      AppDaggerModule module, Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideUserSessionNetworkFeatureApiFactory(module, appProvider);
  }

  public static UserSessionNetworkFeatureApi provideUserSessionNetworkFeatureApi(
      AppDaggerModule instance, Application app) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // the binding never resolves to null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSessionNetworkFeatureApi(app));
  }
}
