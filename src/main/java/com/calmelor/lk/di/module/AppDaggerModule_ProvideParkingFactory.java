/*
 * Builds a ParkingFeatureApi for Dagger by passing the Application from appProvider into the
 * module's provideParking and returning the checked result.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.parking_api.ParkingFeatureApi;

public final class AppDaggerModule_ProvideParkingFactory implements Factory<ParkingFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideParkingFactory(AppDaggerModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ParkingFeatureApi get() {
    return provideParking(module, appProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to get this factory; it stores the
   * module and provider and calls neither.
   */
  public static AppDaggerModule_ProvideParkingFactory create(AppDaggerModule module, Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideParkingFactory(module, appProvider);
  }

  public static ParkingFeatureApi provideParking(AppDaggerModule module, Application app) {
    // A null from module.provideParking raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideParking(app));
  }
}
