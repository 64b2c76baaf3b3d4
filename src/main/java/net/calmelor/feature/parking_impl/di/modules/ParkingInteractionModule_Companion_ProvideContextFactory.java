package net.calmelor.feature.parking_impl.di.modules;

import android.app.Application;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the Application's base context through the companion's provideContext.
 */
public final class ParkingInteractionModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> appProvider;

  private ParkingInteractionModule_Companion_ProvideContextFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  public static ParkingInteractionModule_Companion_ProvideContextFactory create(
      Provider<Application> appProvider) {
    return new ParkingInteractionModule_Companion_ProvideContextFactory(appProvider);
  }

  public static Context provideContext(Application app) {
    return Preconditions.checkNotNullFromProvides(ParkingInteractionModule.Companion.provideContext(app));
  }
}
