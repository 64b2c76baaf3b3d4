/*
 * Produces the TransportCardFeatureApi binding by delegating to
 * AppDaggerModule.provideTransportCardFeatureApi with the Application from appProvider. The
 * constructor is private, so instances come only from create(). get() then reads the provider and
 * calls the static method on every request, returning whatever the module gives without keeping
 * it.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_api.TransportCardFeatureApi;

public final class AppDaggerModule_ProvideTransportCardFeatureApiFactory implements Factory<TransportCardFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideTransportCardFeatureApiFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public TransportCardFeatureApi get() {
    return provideTransportCardFeatureApi(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideTransportCardFeatureApiFactory create(
      AppDaggerModule module, Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideTransportCardFeatureApiFactory(module, appProvider);
  }

  public static TransportCardFeatureApi provideTransportCardFeatureApi(AppDaggerModule instance,
      Application app) {
    // Null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideTransportCardFeatureApi(app));
  }
}
