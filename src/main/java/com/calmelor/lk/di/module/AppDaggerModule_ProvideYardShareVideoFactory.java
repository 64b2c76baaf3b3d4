/*
 * Produces YardShareVideoFeatureApi by delegating to AppDaggerModule.provideYardShareVideo with
 * the Application from appProvider. get() reads the provider on each call, so nothing about the
 * Application is fixed when create() builds the factory. The static method then calls the module
 * and null-checks what comes back.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_share_video_api.YardShareVideoFeatureApi;

public final class AppDaggerModule_ProvideYardShareVideoFactory implements Factory<YardShareVideoFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideYardShareVideoFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public YardShareVideoFeatureApi get() {
    return provideYardShareVideo(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideYardShareVideoFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideYardShareVideoFactory(module, appProvider);
  }

  public static YardShareVideoFeatureApi provideYardShareVideo(AppDaggerModule instance,
      Application app) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideYardShareVideo(app));
  }
}
