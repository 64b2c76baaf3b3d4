/*
 * Supplies the CallFeatureApi binding by delegating to AppDaggerModule.provideVoip with the
 * Application from appProvider. get() fetches the Application and hands it, with the module, to
 * the static provideVoip.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.call_api.CallFeatureApi;

public final class AppDaggerModule_ProvideVoipFactory implements Factory<CallFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideVoipFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public CallFeatureApi get() {
    return provideVoip(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideVoipFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideVoipFactory(module, appProvider);
  }

  /**
   * Public and static so the null-checked module call can be reached without a factory, and a null
   * result throws NullPointerException.
   */
  public static CallFeatureApi provideVoip(AppDaggerModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideVoip(app));
  }
}
