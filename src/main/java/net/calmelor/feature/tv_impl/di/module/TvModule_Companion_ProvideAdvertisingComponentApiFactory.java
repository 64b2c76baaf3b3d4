/*
 * Supplies an AdvertisingComponentApi, built from the Application by
 * TvModule.Companion.provideAdvertisingComponentApi, through Dagger's Factory interface. Each
 * get() reads the Application provider and calls the module method again, because this class keeps
 * no instance between calls.
 */
package net.calmelor.feature.tv_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.advertising_api.AdvertisingComponentApi;

public final class TvModule_Companion_ProvideAdvertisingComponentApiFactory implements Factory<AdvertisingComponentApi> {
  private final Provider<Application> appProvider;

  /**
   * The constructor is private, so instances come only from create().
   */
  private TvModule_Companion_ProvideAdvertisingComponentApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AdvertisingComponentApi get() {
    return provideAdvertisingComponentApi(appProvider.get());
  }

  public static TvModule_Companion_ProvideAdvertisingComponentApiFactory create(
      Provider<Application> appProvider) {
    return new TvModule_Companion_ProvideAdvertisingComponentApiFactory(appProvider);
  }

  /**
   * A null from the module method throws a NullPointerException from checkNotNullFromProvides, so
   * neither this method nor get() ever returns null.
   */
  public static AdvertisingComponentApi provideAdvertisingComponentApi(Application app) {
    return Preconditions.checkNotNullFromProvides(TvModule.Companion.provideAdvertisingComponentApi(app));
  }
}
