/*
 * Supplies the ZhkhFeatureApi binding by giving AppDaggerModule.provideZhkhFeatureApi the
 * Application taken from appProvider. create() stores the module and provider, and each get()
 * resolves the Application again and routes through the static, null-checked call.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_api.ZhkhFeatureApi;

public final class AppDaggerModule_ProvideZhkhFeatureApiFactory implements Factory<ZhkhFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideZhkhFeatureApiFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ZhkhFeatureApi get() {
    return provideZhkhFeatureApi(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideZhkhFeatureApiFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideZhkhFeatureApiFactory(module, appProvider);
  }

  public static ZhkhFeatureApi provideZhkhFeatureApi(AppDaggerModule instance, Application app) {
    // Any null returned by the module becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideZhkhFeatureApi(app));
  }
}
