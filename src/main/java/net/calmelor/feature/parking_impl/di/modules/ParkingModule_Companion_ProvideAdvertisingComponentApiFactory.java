/*
 * Turns the Android Application into an AdvertisingComponentApi through ParkingModule.Companion.
 * The factory keeps just an Application provider. Each get resolves it and forwards it to the
 * static helper, which null-checks what the Companion returns.
 */
package net.calmelor.feature.parking_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.advertising_api.AdvertisingComponentApi;

public final class ParkingModule_Companion_ProvideAdvertisingComponentApiFactory implements Factory<AdvertisingComponentApi> {
  private final Provider<Application> appProvider;

  private ParkingModule_Companion_ProvideAdvertisingComponentApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AdvertisingComponentApi get() {
    // Each call resolves the Application afresh and runs the Companion method again.
    return provideAdvertisingComponentApi(appProvider.get());
  }

  public static ParkingModule_Companion_ProvideAdvertisingComponentApiFactory create(
      Provider<Application> appProvider) {
    return new ParkingModule_Companion_ProvideAdvertisingComponentApiFactory(appProvider);
  }

  /**
   * Callable without a factory instance when the Application is already at hand.
   */
  public static AdvertisingComponentApi provideAdvertisingComponentApi(Application app) {
    return Preconditions.checkNotNullFromProvides(ParkingModule.Companion.provideAdvertisingComponentApi(app));
  }
}
