/*
 * Supplies the profile feature's Context to Dagger. get reads the Application from appProvider on
 * every call and hands it to provideContext. create is the only way to build the factory, because
 * the constructor is private.
 */
package net.calmelor.feature.profile_impl.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProfileFeatureModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> appProvider;

  private ProfileFeatureModule_Companion_ProvideContextFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  public static ProfileFeatureModule_Companion_ProvideContextFactory create(
      Provider<Application> appProvider) {
    return new ProfileFeatureModule_Companion_ProvideContextFactory(appProvider);
  }

  public static Context provideContext(Application app) {
    // checkNotNullFromProvides throws if the module's method returns null, so a null Context never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(ProfileFeatureModule.Companion.provideContext(app));
  }
}
