/*
 * Produces a RemoteConfigApi from the Application by delegating to
 * NotificationsFeatureModule.Companion.provideRemoteConfigApi. get resolves the application
 * provider on every call, and the static provideRemoteConfigApi throws a NullPointerException if
 * the module returns null.
 */
package net.calmelor.feature.notifications_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

public final class NotificationsFeatureModule_Companion_ProvideRemoteConfigApiFactory implements Factory<RemoteConfigApi> {
  private final Provider<Application> appProvider;

  private NotificationsFeatureModule_Companion_ProvideRemoteConfigApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public RemoteConfigApi get() {
    // Nothing is stored, so each get() calls the module method again.
    return provideRemoteConfigApi(appProvider.get());
  }

  public static NotificationsFeatureModule_Companion_ProvideRemoteConfigApiFactory create(
      Provider<Application> appProvider) {
    return new NotificationsFeatureModule_Companion_ProvideRemoteConfigApiFactory(appProvider);
  }

  /**
   * Usable without a provider when an Application is already at hand.
   */
  public static RemoteConfigApi provideRemoteConfigApi(Application app) {
    return Preconditions.checkNotNullFromProvides(NotificationsFeatureModule.Companion.provideRemoteConfigApi(app));
  }
}
