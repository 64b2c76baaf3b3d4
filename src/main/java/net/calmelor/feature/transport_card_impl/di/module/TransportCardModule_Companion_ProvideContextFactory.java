/*
 * Supplies a Context through a Dagger Factory: each get passes the Application from appProvider
 * through the module's provideContext.
 */
package net.calmelor.feature.transport_card_impl.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TransportCardModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> appProvider;

  private TransportCardModule_Companion_ProvideContextFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  public static TransportCardModule_Companion_ProvideContextFactory create(
      Provider<Application> appProvider) {
    return new TransportCardModule_Companion_ProvideContextFactory(appProvider);
  }

  /**
   * Static, so callers holding an Application can get the checked Context without a factory; a
   * null from the module throws NullPointerException.
   */
  public static Context provideContext(Application app) {
    return Preconditions.checkNotNullFromProvides(TransportCardModule.Companion.provideContext(app));
  }
}
