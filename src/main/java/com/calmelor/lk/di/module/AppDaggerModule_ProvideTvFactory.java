/*
 * Resolves TvFeatureApi for Dagger by calling AppDaggerModule.provideTv with the Application taken
 * from appProvider. The factory holds only the module and the provider, and each get() fetches the
 * Application anew and routes through the static provideTv.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.tv_api.TvFeatureApi;

public final class AppDaggerModule_ProvideTvFactory implements Factory<TvFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideTvFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public TvFeatureApi get() {
    return provideTv(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideTvFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideTvFactory(module, appProvider);
  }

  /**
   * Static so the same null-checked call can be made without a factory instance, and a null result
   * throws NullPointerException.
   */
  public static TvFeatureApi provideTv(AppDaggerModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideTv(app));
  }
}
