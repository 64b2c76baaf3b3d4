/*
 * Dagger factory that gets the Application from its provider and asks the module for the
 * ActionRequestFeatureApi on each get. Nothing is cached here, so every get calls the module
 * again.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.action_request_api.ActionRequestFeatureApi;

public final class AppDaggerModule_ProvideActionRequestFactory implements Factory<ActionRequestFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideActionRequestFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ActionRequestFeatureApi get() {
    return provideActionRequest(module, appProvider.get());
  }

  /**
   * create is the only way to build one, as the constructor is private.
   */
  public static AppDaggerModule_ProvideActionRequestFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideActionRequestFactory(module, appProvider);
  }

  public static ActionRequestFeatureApi provideActionRequest(AppDaggerModule instance, Application app) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActionRequest(app));
  }
}
