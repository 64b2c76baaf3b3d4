/*
 * Hands out an OnBoardingFeatureApi: each get() fetches the Application from appProvider and calls
 * the module's provideOnBoardingFeatureApi, returning its result only if it is non-null. The
 * factory holds no instance, so any reuse of one OnBoardingFeatureApi depends on the module or on
 * how this factory is wrapped.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.onboarding_api.OnBoardingFeatureApi;

public final class AppDaggerModule_ProvideOnBoardingFeatureApiFactory implements Factory<OnBoardingFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideOnBoardingFeatureApiFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public OnBoardingFeatureApi get() {
    return provideOnBoardingFeatureApi(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideOnBoardingFeatureApiFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideOnBoardingFeatureApiFactory(module, appProvider);
  }

  /**
   * Static form of the same lookup for callers that already hold the module and an Application.
   */
  public static OnBoardingFeatureApi provideOnBoardingFeatureApi(AppDaggerModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnBoardingFeatureApi(app));
  }
}
