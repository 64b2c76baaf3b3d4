/*
 * Supplies an AdvertisingComponentApi to Dagger. It takes the Application from its provider,
 * passes it to the companion's provideAdvertisingComponentApi and rejects a null result. Callers
 * get an instance through create, then call get, which repeats the whole lookup on each call.
 */
package net.calmelor.feature.profile_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.advertising_api.AdvertisingComponentApi;

public final class ProfileFeatureModule_Companion_ProvideAdvertisingComponentApiFactory implements Factory<AdvertisingComponentApi> {
  /**
   * This provider is read once per get call, and the class caches neither the Application nor the
   * result.
   */
  private final Provider<Application> appProvider;

  private ProfileFeatureModule_Companion_ProvideAdvertisingComponentApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AdvertisingComponentApi get() {
    return provideAdvertisingComponentApi(appProvider.get());
  }

  public static ProfileFeatureModule_Companion_ProvideAdvertisingComponentApiFactory create(
      Provider<Application> appProvider) {
    return new ProfileFeatureModule_Companion_ProvideAdvertisingComponentApiFactory(appProvider);
  }

  public static AdvertisingComponentApi provideAdvertisingComponentApi(Application app) {
    return Preconditions.checkNotNullFromProvides(ProfileFeatureModule.Companion.provideAdvertisingComponentApi(app));
  }
}
