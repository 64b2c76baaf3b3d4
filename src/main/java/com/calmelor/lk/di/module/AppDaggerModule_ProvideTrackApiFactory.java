/*
 * Hands Dagger a TrackApi built by AppDaggerModule.provideTrackApi from the Application held by
 * appProvider. Nothing is kept between calls: get() resolves the Application again and calls the
 * static helper, which can also be called directly with a module and Application.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.TrackApi;

public final class AppDaggerModule_ProvideTrackApiFactory implements Factory<TrackApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideTrackApiFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public TrackApi get() {
    return provideTrackApi(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideTrackApiFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideTrackApiFactory(module, appProvider);
  }

  public static TrackApi provideTrackApi(AppDaggerModule instance, Application app) {
    // A null from the module method fails here with a NullPointerException rather than reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackApi(app));
  }
}
