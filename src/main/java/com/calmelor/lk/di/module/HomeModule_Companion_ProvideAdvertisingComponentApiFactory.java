/*
 * Supplies an AdvertisingComponentApi for injection by taking an Application from its provider and
 * passing it to the HomeModule companion's provider method. get() and outside callers both go
 * through the static provideAdvertisingComponentApi, so the value can also be built without a
 * factory instance.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.advertising_api.AdvertisingComponentApi;

public final class HomeModule_Companion_ProvideAdvertisingComponentApiFactory implements Factory<AdvertisingComponentApi> {
  private final Provider<Application> appProvider;

  private HomeModule_Companion_ProvideAdvertisingComponentApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AdvertisingComponentApi get() {
    // Nothing is cached here, so each call fetches the Application again and asks the module for a
    // new result.
    return provideAdvertisingComponentApi(appProvider.get());
  }

  public static HomeModule_Companion_ProvideAdvertisingComponentApiFactory create(
      Provider<Application> appProvider) {
    return new HomeModule_Companion_ProvideAdvertisingComponentApiFactory(appProvider);
  }

  public static AdvertisingComponentApi provideAdvertisingComponentApi(Application app) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so null
    // never reaches the caller.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideAdvertisingComponentApi(app));
  }
}
