/*
 * Supplies a TechSupportFeatureApi to Dagger by asking AppDaggerModule.provideTechSupport for it
 * with the current Application. get() pulls the Application from appProvider on every call and
 * passes both to the static provideTechSupport, so each call reaches the module method again.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.tech_support_api.TechSupportFeatureApi;

public final class AppDaggerModule_ProvideTechSupportFactory implements Factory<TechSupportFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideTechSupportFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public TechSupportFeatureApi get() {
    return provideTechSupport(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideTechSupportFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideTechSupportFactory(module, appProvider);
  }

  public static TechSupportFeatureApi provideTechSupport(AppDaggerModule instance,
      Application app) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException
    // here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideTechSupport(app));
  }
}
