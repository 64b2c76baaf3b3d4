/*
 * Supplies, as a Dagger Factory, a RemoteConfigApi that
 * ServicesModule.Companion.provideRemoteConfigApi builds from the Application.
 */
package net.calmelor.feature.services_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

public final class ServicesModule_Companion_ProvideRemoteConfigApiFactory implements Factory<RemoteConfigApi> {
  private final Provider<Application> appProvider;

  private ServicesModule_Companion_ProvideRemoteConfigApiFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public RemoteConfigApi get() {
    // Resolves the Application again on each get() and calls the module again each time; this
    // factory keeps no result.
    return provideRemoteConfigApi(appProvider.get());
  }

  public static ServicesModule_Companion_ProvideRemoteConfigApiFactory create(
      Provider<Application> appProvider) {
    return new ServicesModule_Companion_ProvideRemoteConfigApiFactory(appProvider);
  }

  /**
   * Can be called directly without a factory. A null result from the module throws a
   * NullPointerException instead of being returned.
   */
  public static RemoteConfigApi provideRemoteConfigApi(Application app) {
    return Preconditions.checkNotNullFromProvides(ServicesModule.Companion.provideRemoteConfigApi(app));
  }
}
