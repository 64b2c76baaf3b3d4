/*
 * Supplies UserSessionFeatureApi from AppDaggerModule.provideUserSessionFeatureApi, feeding it the
 * Application from appProvider. The private constructor forces construction through create(),
 * which only stores both references. All the work happens in get(), which repeats the provider
 * lookup and the module call on each invocation.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AppDaggerModule_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideUserSessionFeatureApiFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    return provideUserSessionFeatureApi(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideUserSessionFeatureApiFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideUserSessionFeatureApiFactory(module, appProvider);
  }

  public static UserSessionFeatureApi provideUserSessionFeatureApi(AppDaggerModule instance,
      Application app) {
    // Null from the module is rejected with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSessionFeatureApi(app));
  }
}
