/*
 * Provides a PayOfferComponentApi: get() reads the Application from appProvider and delegates to
 * the module's providePayOfferComponentApi, rejecting a null result.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.pay_offer_api.PayOfferComponentApi;

public final class AppDaggerModule_ProvidePayOfferComponentApiFactory implements Factory<PayOfferComponentApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvidePayOfferComponentApiFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PayOfferComponentApi get() {
    // No instance is kept between calls; every get() resolves the Application again and lets the
    // module build or return its object.
    return providePayOfferComponentApi(module, appProvider.get());
  }

  public static AppDaggerModule_ProvidePayOfferComponentApiFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvidePayOfferComponentApiFactory(module, appProvider);
  }

  /**
   * This is static, so a caller holding a module and an Application can get the value without
   * building a factory; the null check still applies.
   */
  public static PayOfferComponentApi providePayOfferComponentApi(AppDaggerModule module, Application app) {
    return Preconditions.checkNotNullFromProvides(module.providePayOfferComponentApi(app));
  }
}
