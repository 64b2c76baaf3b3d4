/*
 * Provides a RemoteConfigApi built from the Application, with the same shape as the advertising
 * factory. It holds an Application provider, has a private constructor reached through create, and
 * uses a static method that forwards to the companion and throws NullPointerException on a null
 * return.
 */
package net.calmelor.feature.profile_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

public final class ProfileFeatureModule_Companion_ProvideRemoteConfigApiFactory implements Factory<RemoteConfigApi> {
  private final Provider<Application> appProvider;

  private ProfileFeatureModule_Companion_ProvideRemoteConfigApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public RemoteConfigApi get() {
    // Nothing is memoized here, so two get calls run the companion method twice.
    return provideRemoteConfigApi(appProvider.get());
  }

  public static ProfileFeatureModule_Companion_ProvideRemoteConfigApiFactory create(
      Provider<Application> appProvider) {
    return new ProfileFeatureModule_Companion_ProvideRemoteConfigApiFactory(appProvider);
  }

  public static RemoteConfigApi provideRemoteConfigApi(Application app) {
    return Preconditions.checkNotNullFromProvides(ProfileFeatureModule.Companion.provideRemoteConfigApi(app));
  }
}
