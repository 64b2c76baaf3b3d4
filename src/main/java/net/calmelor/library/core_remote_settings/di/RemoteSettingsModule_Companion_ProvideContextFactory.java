/*
 * Wraps RemoteSettingsModule.Companion.provideContext as a Dagger Factory. get pulls the
 * Application from the Provider given to create and hands it to the static provideContext. That
 * method passes the module's result through checkNotNullFromProvides, so a null from the module
 * throws.
 */
package net.calmelor.library.core_remote_settings.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RemoteSettingsModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> appProvider;

  private RemoteSettingsModule_Companion_ProvideContextFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  /**
   * This recomputes the Context on each call; the module's Singleton scope is applied outside this
   * class.
   */
  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  public static RemoteSettingsModule_Companion_ProvideContextFactory create(
      Provider<Application> appProvider) {
    return new RemoteSettingsModule_Companion_ProvideContextFactory(appProvider);
  }

  public static Context provideContext(Application app) {
    return Preconditions.checkNotNullFromProvides(RemoteSettingsModule.Companion.provideContext(app));
  }
}
