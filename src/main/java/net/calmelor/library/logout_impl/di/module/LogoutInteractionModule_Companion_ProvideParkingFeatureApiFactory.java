/*
 * Looks up a ParkingFeatureApi through the Android Application. get() fetches the Application from
 * its provider and calls LogoutInteractionModule.Companion.provideParkingFeatureApi. The result
 * has the type that the parking data cleaner factory consumes. Instances are made only through
 * create().
 */
package net.calmelor.library.logout_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.parking_api.ParkingFeatureApi;

public final class LogoutInteractionModule_Companion_ProvideParkingFeatureApiFactory implements Factory<ParkingFeatureApi> {
  private final Provider<Application> applicationProvider;

  private LogoutInteractionModule_Companion_ProvideParkingFeatureApiFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ParkingFeatureApi get() {
    // Each call repeats both the Application lookup and the module call; this factory caches
    // nothing.
    return provideParkingFeatureApi(applicationProvider.get());
  }

  public static LogoutInteractionModule_Companion_ProvideParkingFeatureApiFactory create(
      Provider<Application> applicationProvider) {
    return new LogoutInteractionModule_Companion_ProvideParkingFeatureApiFactory(applicationProvider);
  }

  public static ParkingFeatureApi provideParkingFeatureApi(Application application) {
    // A null feature API from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LogoutInteractionModule.Companion.provideParkingFeatureApi(application));
  }
}
