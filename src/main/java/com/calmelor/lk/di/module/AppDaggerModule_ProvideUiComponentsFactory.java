/*
 * Supplies UiComponentsFeatureApi by passing the Application from appProvider to
 * AppDaggerModule.provideUiComponents. get() and the static provideUiComponents share one path, so
 * the null check applies whether the factory or a direct caller asks.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi;

public final class AppDaggerModule_ProvideUiComponentsFactory implements Factory<UiComponentsFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideUiComponentsFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public UiComponentsFeatureApi get() {
    // appProvider is read only here, not in create() or the constructor, so building the factory
    // does not touch the Application.
    return provideUiComponents(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideUiComponentsFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideUiComponentsFactory(module, appProvider);
  }

  public static UiComponentsFeatureApi provideUiComponents(AppDaggerModule instance,
      Application app) {
    // A null return from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUiComponents(app));
  }
}
