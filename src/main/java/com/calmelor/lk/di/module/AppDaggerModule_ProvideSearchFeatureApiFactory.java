/*
 * Produces a SearchFeatureApi by passing the Application from appProvider into the module's
 * provideSearchFeatureApi and checking the result for null.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.search_api.SearchFeatureApi;

public final class AppDaggerModule_ProvideSearchFeatureApiFactory implements Factory<SearchFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideSearchFeatureApiFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SearchFeatureApi get() {
    // There is no caching: each get() resolves the Application again and re-invokes the module.
    return provideSearchFeatureApi(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideSearchFeatureApiFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    // The constructor is private, so create is the only way to get a factory; it only stores its
    // arguments.
    return new AppDaggerModule_ProvideSearchFeatureApiFactory(module, appProvider);
  }

  public static SearchFeatureApi provideSearchFeatureApi(AppDaggerModule module, Application app) {
    // A null from provideSearchFeatureApi leads to a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSearchFeatureApi(app));
  }
}
