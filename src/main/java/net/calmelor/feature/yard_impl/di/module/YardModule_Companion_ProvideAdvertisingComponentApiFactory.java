/*
 * Supplies an AdvertisingComponentApi to the Dagger graph. get() pulls the Application from the
 * stored provider and hands it to the companion module method, and a null return is rejected.
 */
package net.calmelor.feature.yard_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.advertising_api.AdvertisingComponentApi;

public final class YardModule_Companion_ProvideAdvertisingComponentApiFactory implements Factory<AdvertisingComponentApi> {
  private final Provider<Application> appProvider;

  private YardModule_Companion_ProvideAdvertisingComponentApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AdvertisingComponentApi get() {
    // Each call asks the provider again and reruns the module method, so this class keeps no
    // result between calls.
    return provideAdvertisingComponentApi(appProvider.get());
  }

  public static YardModule_Companion_ProvideAdvertisingComponentApiFactory create(
      Provider<Application> appProvider) {
    return new YardModule_Companion_ProvideAdvertisingComponentApiFactory(appProvider);
  }

  public static AdvertisingComponentApi provideAdvertisingComponentApi(Application app) {
    // checkNotNullFromProvides throws a NullPointerException instead of passing a null result on.
    return Preconditions.checkNotNullFromProvides(YardModule.Companion.provideAdvertisingComponentApi(app));
  }
}
