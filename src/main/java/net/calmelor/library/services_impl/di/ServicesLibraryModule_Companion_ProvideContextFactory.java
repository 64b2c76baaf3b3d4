package net.calmelor.library.services_impl.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the Context from the Application. Each get() reads the provider and calls the module
 * method again, keeping nothing between calls.
 */
public final class ServicesLibraryModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> appProvider;

  private ServicesLibraryModule_Companion_ProvideContextFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  public static ServicesLibraryModule_Companion_ProvideContextFactory create(
      Provider<Application> appProvider) {
    return new ServicesLibraryModule_Companion_ProvideContextFactory(appProvider);
  }

  /**
   * A null result throws NullPointerException.
   */
  public static Context provideContext(Application app) {
    return Preconditions.checkNotNullFromProvides(ServicesLibraryModule.Companion.provideContext(app));
  }
}
