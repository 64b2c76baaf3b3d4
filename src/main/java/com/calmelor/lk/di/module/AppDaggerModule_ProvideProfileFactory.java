/*
 * Produces a ProfileFeatureApi by calling the module's provideProfile with the Application taken
 * from appProvider.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.profile_api.ProfileFeatureApi;

public final class AppDaggerModule_ProvideProfileFactory implements Factory<ProfileFeatureApi> {
  /**
   * The module whose provideProfile builds the object; it is fixed when the factory is created and
   * used by every get() call.
   */
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideProfileFactory(AppDaggerModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ProfileFeatureApi get() {
    return provideProfile(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideProfileFactory create(AppDaggerModule module, Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideProfileFactory(module, appProvider);
  }

  public static ProfileFeatureApi provideProfile(AppDaggerModule module, Application app) {
    // A null from provideProfile becomes a NullPointerException, not a null binding.
    return Preconditions.checkNotNullFromProvides(module.provideProfile(app));
  }
}
