/*
 * Obtains a CallFeatureApi from the Android Application. get() takes the Application from its
 * provider and passes it to LogoutInteractionModule.Companion.provideCallFeatureApi. The result
 * has the same type that the call data cleaner factory consumes. The factory is built only through
 * create().
 */
package net.calmelor.library.logout_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.call_api.CallFeatureApi;

public final class LogoutInteractionModule_Companion_ProvideCallFeatureApiFactory implements Factory<CallFeatureApi> {
  private final Provider<Application> applicationProvider;

  private LogoutInteractionModule_Companion_ProvideCallFeatureApiFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CallFeatureApi get() {
    // The Application is fetched from the provider on every get(), and the feature API is resolved
    // anew each time.
    return provideCallFeatureApi(applicationProvider.get());
  }

  public static LogoutInteractionModule_Companion_ProvideCallFeatureApiFactory create(
      Provider<Application> applicationProvider) {
    return new LogoutInteractionModule_Companion_ProvideCallFeatureApiFactory(applicationProvider);
  }

  public static CallFeatureApi provideCallFeatureApi(Application application) {
    // A null feature API from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LogoutInteractionModule.Companion.provideCallFeatureApi(application));
  }
}
