/*
 * Supplies the Context of the cinema dependency graph by passing the Application from its provider
 * to the module companion's provideContext on every get(). No module instance is held, because the
 * method lives on the companion object.
 */
package net.calmelor.feature.cinema_impl.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CinemaModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> appProvider;

  private CinemaModule_Companion_ProvideContextFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  public static CinemaModule_Companion_ProvideContextFactory create(
      Provider<Application> appProvider) {
    return new CinemaModule_Companion_ProvideContextFactory(appProvider);
  }

  /**
   * A null return is rejected by the Dagger not-null check.
   */
  public static Context provideContext(Application app) {
    return Preconditions.checkNotNullFromProvides(CinemaModule.Companion.provideContext(app));
  }
}
